/*
 * Adds the member's tickets as an ArrayList in data on top of BaseResponse; data stays null if it
 * is never set.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.ArrayList;

public class MemberTicketsResponse extends BaseResponse {
    private ArrayList<Ticket> data;

    public ArrayList<Ticket> getData() {
        return data;
    }

    public void setData(ArrayList<Ticket> data) {
        this.data = data;
    }
}
