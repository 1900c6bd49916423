package com.alvovan.mymillenniumdining.models.hotDeals;

/**
 * One weekday on which a deal can be used, with its opening and closing times as sent.
 */
public class HotDealAvailableDate {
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
