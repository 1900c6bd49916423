/*
 * Response that adds a single hot deal's details, under data, to the status checks inherited from
 * BaseResponse.
 */
package com.alvovan.mymillenniumdining.models.hotDeals;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class HotDealDetailsResponse extends BaseResponse {
    private HotDealDetails data;

    public HotDealDetails getData() {
        return data;
    }

    public void setData(HotDealDetails data) {
        this.data = data;
    }
}
