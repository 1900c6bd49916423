package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * data is the ticket just created, with its id and the token a guest uses to reach it.
 */
public class CreateTicketResponse extends BaseResponse {
    private Ticket data;

    public Ticket getData() {
        return data;
    }

    public void setData(Ticket data) {
        this.data = data;
    }
}
