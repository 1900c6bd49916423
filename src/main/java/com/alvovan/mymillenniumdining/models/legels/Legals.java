/*
 * Wraps a BaseResponse whose data is a RealmList of LegalsData entries, exposed through one getter
 * and setter.
 */
package com.alvovan.mymillenniumdining.models.legels;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import io.realm.RealmList;

public class Legals extends BaseResponse {
    private RealmList<LegalsData> data;

    public RealmList<LegalsData> getData() {
        return data;
    }

    public void setData(RealmList<LegalsData> data) {
        this.data = data;
    }
}
