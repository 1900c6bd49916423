/*
 * Holds the payload of a single-outlet response: the shared BaseResponse fields plus one
 * OutletDetails object under data.
 */
package com.alvovan.mymillenniumdining.models.outlets;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class OutletDetailsResponse extends BaseResponse {

    private OutletDetails data;

    public OutletDetails getData() {
        return data;
    }

    public void setData(OutletDetails data) {
        this.data = data;
    }
}
