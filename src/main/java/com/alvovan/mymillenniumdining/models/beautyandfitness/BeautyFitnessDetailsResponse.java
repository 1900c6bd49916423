/*
 * Response body for a single beauty and fitness entry; the detail object is held in data,
 * alongside whatever BaseResponse carries.
 */
package com.alvovan.mymillenniumdining.models.beautyandfitness;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * The data field is null until setData is called or the body is deserialized into it.
 */
public class BeautyFitnessDetailsResponse extends BaseResponse {
    private BeautyFitnessDetails data;

    public BeautyFitnessDetails getData() {
        return data;
    }

    public void setData(BeautyFitnessDetails data) {
        this.data = data;
    }
}
