/*
 * Holds one membership offer as plain fields, each with a getter and setter, and nothing is
 * checked or computed.
 */
package com.alvovan.mymillenniumdining.models.store;

/**
 * A membership on sale: its id, name and price in the given currency.
 */
public class StoreMembership {
    private int id;
    private String name;
    /**
     * A double, so amounts such as 0.1 are not held exactly; the currency travels separately as
     * text.
     */
    private double price;
    private String currency;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
