/*
 * Holds the tours reply's data list as a RealmList of ToursResponseData, read and replaced whole
 * through its two accessors.
 */
package com.alvovan.mymillenniumdining.models.tours;

import io.realm.RealmList;

public class ToursResponse {
    private RealmList<ToursResponseData> data;

    public RealmList<ToursResponseData> getData() {
        return data;
    }

    public void setData(RealmList<ToursResponseData> data) {
        this.data = data;
    }
}
