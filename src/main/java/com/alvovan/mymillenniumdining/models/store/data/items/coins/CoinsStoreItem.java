/*
 * Serializable record of one coin store offer, carrying prices with and without VAT, a coin
 * amount, an image link, identifiers, a wishlist flag, a discounted price, a description, a points
 * conversion rate and a points flag. Both price fields use the
 * CoinStoreItemsResponseDataPriceWithVat type, and every other field is a String or a primitive,
 * so each object reachable from an instance is serializable. Accessors only store and return
 * values and do no validation.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.coins;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding,
 * removing or retyping a field makes earlier serialized copies fail to deserialize.
 */
public class CoinsStoreItem implements Serializable {
    private CoinStoreItemsResponseDataPriceWithVat priceWithVat;
    /**
     * The coin amount is text, so any arithmetic on it needs parsing first.
     */
    private String coins;
    private String imageUrl;
    private int id;
    private String type;
    private String skuId;
    private boolean wishlist;
    private String priceAfterDiscount;
    /**
     * Uses the same type as the VAT-inclusive price, so both carry a string amount, an int points
     * price and a currency.
     */
    private CoinStoreItemsResponseDataPriceWithVat priceWithoutVat;
    private String description;
    /**
     * Stored as a float, so fractional rates are approximate: 0.1f, for example, is held as
     * 0.100000001490116119384765625.
     */
    private float currencyPointsRate;
    private boolean userPoints;

    public CoinStoreItemsResponseDataPriceWithVat getPriceWithVat() {
        return priceWithVat;
    }

    public void setPriceWithVat(CoinStoreItemsResponseDataPriceWithVat priceWithVat) {
        this.priceWithVat = priceWithVat;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public boolean isWishlist() {
        return wishlist;
    }

    public void setWishlist(boolean wishlist) {
        this.wishlist = wishlist;
    }

    public String getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public void setPriceAfterDiscount(String priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public CoinStoreItemsResponseDataPriceWithVat getPriceWithoutVat() {
        return priceWithoutVat;
    }

    public void setPriceWithoutVat(CoinStoreItemsResponseDataPriceWithVat priceWithoutVat) {
        this.priceWithoutVat = priceWithoutVat;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getCurrencyPointsRate() {
        return currencyPointsRate;
    }

    public void setCurrencyPointsRate(float currencyPointsRate) {
        this.currencyPointsRate = currencyPointsRate;
    }

    public boolean isUserPoints() {
        return userPoints;
    }

    public void setUserPoints(boolean userPoints) {
        this.userPoints = userPoints;
    }
}
