package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

/**
 * One of the fixed prices of a gift card, VAT included. Its index matches the entry without VAT.
 */
public class GiftStoreItemResponseDataMultiplePriceWithVat {
    private float price;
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
