/*
 * Response that lists the available ticket types under the JSON key data, on top of the common
 * BaseResponse fields.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.ArrayList;

public class TicketTypesResponse extends BaseResponse {
    private ArrayList<TicketType> data;

    public ArrayList<TicketType> getData() {
        return data;
    }

    public void setData(ArrayList<TicketType> data) {
        this.data = data;
    }
}
