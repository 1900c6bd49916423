/*
 * Adds one AirportDetails payload, held in data, to the shared BaseResponse fields. The payload is
 * null until it is set or deserialized.
 */
package com.alvovan.mymillenniumdining.models.airports;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class AirportDetailsResponse extends BaseResponse {

    private AirportDetails data;

    public AirportDetails getData() {
        return data;
    }

    public void setData(AirportDetails data) {
        this.data = data;
    }
}
