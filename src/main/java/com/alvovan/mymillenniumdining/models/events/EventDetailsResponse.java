package com.alvovan.mymillenniumdining.models.events;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Response envelope carrying one EventDetails object in data.
 */
public class EventDetailsResponse extends BaseResponse {
    private EventDetails data;

    public EventDetails getData() {
        return data;
    }

    public void setData(EventDetails data) {
        this.data = data;
    }
}
