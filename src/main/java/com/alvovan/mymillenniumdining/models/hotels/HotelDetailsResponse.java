/*
 * Response that adds a single hotel's details, under data, to the status checks inherited from
 * BaseResponse.
 */
package com.alvovan.mymillenniumdining.models.hotels;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class HotelDetailsResponse extends BaseResponse {
    private HotelDetails data;

    public HotelDetails getData() {
        return data;
    }

    public void setData(HotelDetails data) {
        this.data = data;
    }
}
