/*
 * Holds an order's details for a payment request, all as text and with no key annotations, so a
 * JSON writer uses the field names as keys. The amount is a string, so whoever sets it chooses its
 * format; nothing here checks it.
 */
package com.alvovan.mymillenniumdining.noon;

public class NoonOrder {
    private String name;
    private String amount;
    private String currency;
    private String channel;
    private String category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
