/*
 * Holds one elite store item as plain fields with getters and setters. Nothing here computes a
 * price or checks that the two price lists line up. It is Serializable, so it can be passed whole
 * through Java serialization, and every object it holds must be serializable too for that to
 * succeed.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

import java.io.Serializable;
import java.util.List;

/**
 * One elite store item: a membership package sold for one of several durations. price and
 * priceWithoutVat list the same durations in the same order, with and without VAT. userPoints and
 * priceAfterDiscount are set on the device when the member pays partly with points.
 */
public class EliteClubStoreItem implements Serializable {
    private int packageId;
    private String title;
    private String type;
    private String description;
    private EliteStoreItemResponseDataMembership membership;
    /**
     * Index i here and in priceWithoutVat names one duration: price.get(1) and
     * priceWithoutVat.get(1) are the same duration with and without VAT, so both lists must keep
     * the same length and order.
     */
    private List<EliteStoreItemResponseDataPrice> price;
    private List<EliteStoreItemResponseDataPrice> priceWithoutVat;
    /**
     * A float that this class only stores; no conversion between currency and points happens here.
     */
    private float currencyPointsRate;
    /**
     * Java default false until set.
     */
    private boolean wishlist;
    /**
     * Kept as text, not a number, and null until something sets it.
     */
    private String priceAfterDiscount;
    /**
     * Defaults to false, so an item that was never marked counts as paid without points.
     */
    private boolean userPoints;

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public EliteStoreItemResponseDataMembership getMembership() {
        return membership;
    }

    public void setMembership(EliteStoreItemResponseDataMembership membership) {
        this.membership = membership;
    }

    public List<EliteStoreItemResponseDataPrice> getPrice() {
        return price;
    }

    public void setPrice(List<EliteStoreItemResponseDataPrice> price) {
        this.price = price;
    }

    public List<EliteStoreItemResponseDataPrice> getPriceWithoutVat() {
        return priceWithoutVat;
    }

    public void setPriceWithoutVat(List<EliteStoreItemResponseDataPrice> priceWithoutVat) {
        this.priceWithoutVat = priceWithoutVat;
    }

    public float getCurrencyPointsRate() {
        return currencyPointsRate;
    }

    public void setCurrencyPointsRate(float currencyPointsRate) {
        this.currencyPointsRate = currencyPointsRate;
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

    public boolean isUserPoints() {
        return userPoints;
    }

    public void setUserPoints(boolean userPoints) {
        this.userPoints = userPoints;
    }
}
