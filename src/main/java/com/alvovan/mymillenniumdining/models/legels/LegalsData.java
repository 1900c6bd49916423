/*
 * Represents one legal text as a Realm row with a numeric id, an ident string, a display name and
 * the text body.
 */
package com.alvovan.mymillenniumdining.models.legels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LegalsData extends RealmObject {
    /**
     * id is the primary key, and an unset int is 0. Entries therefore need distinct ids, or they
     * land on the same row.
     */
    @PrimaryKey
    private int id;
    private String ident;
    private String name;
    private String text;

    public LegalsData() {
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
