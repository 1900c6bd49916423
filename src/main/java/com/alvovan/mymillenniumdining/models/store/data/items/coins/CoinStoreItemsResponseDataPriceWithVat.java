/*
 * Serializable holder for one price: the amount as text, a whole-number price in points and a
 * currency string, each read and written through a plain getter and setter pair.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.coins;

import java.io.Serializable;

public class CoinStoreItemsResponseDataPriceWithVat implements Serializable {
    /**
     * Kept as a String, so no numeric parsing or rounding happens in this class.
     */
    private String price;
    private int priceInPoints;
    private String currency;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceInPoints() {
        return priceInPoints;
    }

    public void setPriceInPoints(int priceInPoints) {
        this.priceInPoints = priceInPoints;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
