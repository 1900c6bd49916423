package com.alvovan.mymillenniumdining.models.events;

import java.io.Serializable;

/**
 * The hours of an event on one day, for example day "Monday", from "18:00", to "23:00".
 */
public class AvailableDates implements Serializable {
    private String day;
    private String from;
    private String to;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
