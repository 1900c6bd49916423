/*
 * Holds one point movement with its section, date, amount and type. Every value stays the string
 * it arrived as, so callers parse points and compare type themselves.
 */
package com.alvovan.mymillenniumdining.models.membershipUsage;

/**
 * One point movement. A type of "add" is a credit, anything else a debit.
 */
public class MembershipPoint {
    private String section;
    private String date;
    /**
     * Text, not a number, so any sign or formatting is kept exactly as received.
     */
    private String points;
    private String type;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
