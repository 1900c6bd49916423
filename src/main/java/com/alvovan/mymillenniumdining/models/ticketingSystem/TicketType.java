package com.alvovan.mymillenniumdining.models.ticketingSystem;

import java.io.Serializable;

/**
 * A kind of support ticket. Types 1, 4, 5 and 6 concern a voucher.
 */
public class TicketType implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The type chooser lists the names.
     */
    @Override
    public String toString() {
        return name;
    }
}
