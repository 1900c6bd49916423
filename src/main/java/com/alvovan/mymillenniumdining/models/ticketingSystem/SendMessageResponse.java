/*
 * Response for sending a ticket message: the BaseResponse fields plus the created
 * TicketingSystemMessage, read from the JSON key data.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class SendMessageResponse extends BaseResponse {
    private TicketingSystemMessage data;

    public TicketingSystemMessage getData() {
        return data;
    }

    public void setData(TicketingSystemMessage data) {
        this.data = data;
    }
}
