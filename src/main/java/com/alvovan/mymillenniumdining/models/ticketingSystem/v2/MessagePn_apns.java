/*
 * The pn_apns section of a v2 ticket message, with the keys aps, ticket_id and message taken from
 * the field names as written; aps and message are nested objects of their own types.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem.v2;

public class MessagePn_apns {
    private MessagePn_apnsAps aps;
    private String ticket_id;
    private MessagePn_apnsMessage message;

    public MessagePn_apnsAps getAps() {
        return aps;
    }

    public void setAps(MessagePn_apnsAps aps) {
        this.aps = aps;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public MessagePn_apnsMessage getMessage() {
        return message;
    }

    public void setMessage(MessagePn_apnsMessage message) {
        this.message = message;
    }
}
