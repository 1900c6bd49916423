/*
 * Keeps a language list response as one Realm object. It holds a numeric code, a status text, the
 * Languages list and a withDialog number that the one-argument constructor sets.
 */
package com.alvovan.mymillenniumdining.models.languages;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LanguagesResponse extends RealmObject {

    private int code;
    private String status;
    private RealmList<Languages> data;
    private int withDialog;
    /**
     * id starts at 0 and is the primary key. Unless setId is called, every instance shares key 0,
     * so storing a new one with update semantics replaces the previous row.
     */
    @PrimaryKey
    private int id = 0;

    public LanguagesResponse() {
    }

    public LanguagesResponse(int withDialog) {
        this.withDialog = withDialog;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RealmList<Languages> getData() {
        return data;
    }

    public void setData(RealmList<Languages> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWithDialog() {
        return withDialog;
    }

    public void setWithDialog(int withDialog) {
        this.withDialog = withDialog;
    }
}
