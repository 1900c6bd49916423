/*
 * Adds only the ticket in data to BaseResponse; data stays null if it is never set.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * A guest's ticket with its messages.
 */
public class ManualTicketDetailsResponse extends BaseResponse {
    private Ticket data;

    public Ticket getData() {
        return data;
    }

    public void setData(Ticket data) {
        this.data = data;
    }
}
