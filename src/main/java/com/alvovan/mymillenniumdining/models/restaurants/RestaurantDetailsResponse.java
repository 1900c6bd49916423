/*
 * Reply of a restaurant details call: whatever BaseResponse carries, plus the restaurant under
 * data, which is null when absent.
 */
package com.alvovan.mymillenniumdining.models.restaurants;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class RestaurantDetailsResponse extends BaseResponse {
    private RestaurantDetails data;

    public RestaurantDetails getData() {
        return data;
    }

    public void setData(RestaurantDetails data) {
        this.data = data;
    }
}
