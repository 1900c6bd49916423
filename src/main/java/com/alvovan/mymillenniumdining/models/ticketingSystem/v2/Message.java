/*
 * Ticket message payload in which the field names serve as the JSON keys as they stand, so
 * pn_apns, pn_gcm, message and ticket_id must match the incoming keys exactly. It carries the two
 * push sections, the TicketingSystemMessage itself and the id of its ticket as a string.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem.v2;

import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketingSystemMessage;

public class Message {


    private MessagePn_apns pn_apns;
    private MessagePn_gcm pn_gcm;
    private TicketingSystemMessage message;
    private String ticket_id;

    public MessagePn_apns getPn_apns() {
        return pn_apns;
    }

    public void setPn_apns(MessagePn_apns pn_apns) {
        this.pn_apns = pn_apns;
    }

    public MessagePn_gcm getPn_gcm() {
        return pn_gcm;
    }

    public void setPn_gcm(MessagePn_gcm pn_gcm) {
        this.pn_gcm = pn_gcm;
    }

    public TicketingSystemMessage getMessage() {
        return message;
    }

    public void setMessage(TicketingSystemMessage message) {
        this.message = message;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }
}
