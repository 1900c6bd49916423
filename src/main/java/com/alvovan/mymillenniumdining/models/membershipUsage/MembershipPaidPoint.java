/*
 * Holds one points payment: the deal name, its date and the points, each as an unparsed string
 * that is null until set.
 */
package com.alvovan.mymillenniumdining.models.membershipUsage;

/**
 * Points paid for a deal.
 */
public class MembershipPaidPoint {
    private String deal;
    private String date;
    private String points;

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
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
}
