/*
 * Holds one voucher use: its name, date and value, all strings that stay null until set.
 */
package com.alvovan.mymillenniumdining.models.membershipUsage;

/**
 * One used voucher and its value as text.
 */
public class MembershipVoucher {
    private String name;
    private String date;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
