package com.alvovan.mymillenniumdining.models.restaurants.booking;

/**
 * Reply to a booking. An empty instance, as posted when the call fails, reads as unsuccessful.
 */
public class BookingResponse {
    private boolean success;
    private String[] messages;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String[] getMessages() {
        return messages;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }
}
