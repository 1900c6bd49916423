/*
 * Pairs the shared BaseResponse fields with a single ActivityDetails payload in data. That payload
 * is null until it is set or deserialized.
 */
package com.alvovan.mymillenniumdining.models.activity;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class ActivityDetailsResponse extends BaseResponse {

    private ActivityDetails data;

    public ActivityDetails getData() {
        return data;
    }

    public void setData(ActivityDetails data) {
        this.data = data;
    }
}
