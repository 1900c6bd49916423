/*
 * Serializable fixed gift price with VAT: a float amount, a points price kept as a String and a
 * currency string, each behind a plain getter and setter.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

import java.io.Serializable;

public class GiftStoreItemResponseDataFixedPriceWithVat implements Serializable {
    private float price;
    /**
     * Text here, whereas the elite price classes store points as an int.
     */
    private String priceInPoints;
    private String currency;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPriceInPoints() {
        return priceInPoints;
    }

    public void setPriceInPoints(String priceInPoints) {
        this.priceInPoints = priceInPoints;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
