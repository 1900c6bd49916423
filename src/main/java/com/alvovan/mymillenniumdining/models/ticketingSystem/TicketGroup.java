/*
 * Groups tickets under a title for one list section. All three values come in through the
 * constructor, and the setters can replace any of them later.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import java.util.ArrayList;

/**
 * A titled section of the tickets list; status is "open" or "closed".
 */
public class TicketGroup {
    private String name;
    private String status;
    private ArrayList<Ticket> tickets;

    public TicketGroup(String name, String status, ArrayList<Ticket> tickets) {
        this.name = name;
        this.status = status;
        // The list is kept by reference, not copied, so the caller's later changes to it show in
        // the group.
        this.tickets = tickets;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<Ticket> tickets) {
        this.tickets = tickets;
    }
}
