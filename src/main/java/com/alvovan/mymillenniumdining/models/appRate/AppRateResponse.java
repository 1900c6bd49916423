package com.alvovan.mymillenniumdining.models.appRate;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Reply to a review. data is the member's coin balance after the review.
 */
public class AppRateResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
