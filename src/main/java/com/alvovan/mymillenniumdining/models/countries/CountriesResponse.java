/*
 * Realm-persisted wrapper for a countries response, holding a status code, a status string and a
 * RealmList of Countries.
 */
package com.alvovan.mymillenniumdining.models.countries;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CountriesResponse extends RealmObject {
    @PrimaryKey
    private int id;
    private int code;
    /**
     * Stored as links to Countries rows, each keyed by its own name.
     */
    private RealmList<Countries> data;
    private String status;

    /**
     * Every new instance gets primary key 0, so saving another response with copyToRealmOrUpdate
     * replaces the single cached row instead of adding one. Realm also needs this public
     * no-argument constructor to create instances.
     */
    public CountriesResponse() {
        this.id = 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RealmList<Countries> getData() {
        return data;
    }

    public void setData(RealmList<Countries> data) {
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
}
