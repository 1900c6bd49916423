/*
 * Tour entry stored in Realm and read from the server. The name is the primary key, so it must be
 * unique among stored tours, and an update by primary key replaces the row that has the same name.
 */
package com.alvovan.mymillenniumdining.models.tours;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ToursResponseData extends RealmObject {

    @PrimaryKey
    private String name;
    private String photo;
    private String text;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
