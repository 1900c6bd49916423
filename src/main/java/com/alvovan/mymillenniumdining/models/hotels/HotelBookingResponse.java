/*
 * Adds a list of message strings to the fields every BaseResponse carries; the list stays null
 * until something sets it.
 */
package com.alvovan.mymillenniumdining.models.hotels;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

public class HotelBookingResponse extends BaseResponse {
    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
