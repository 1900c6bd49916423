/*
 * Price option without VAT that has the same seven properties as EliteStoreItemResponseDataPrice,
 * except that price is a double and durationPeriod is a String. Unlike that class, it does not
 * implement Serializable. Accessors only store and return fields; until set, numbers are 0 and
 * strings are null.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

public class EliteStoreItemResponseDataPriceWithoutVat {
    /**
     * A double keeps about 15 to 17 significant digits against about 7 for a float, so 1234567.89
     * survives here but would become 1234567.875 as a float.
     */
    private double price;
    private int priceInPoints;
    private String currency;
    private String durationPackageName;
    /**
     * Kept as text, so a numeric period must be parsed before any arithmetic.
     */
    private String durationPeriod;
    private String durationType;
    private int durationPackageId;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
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

    public String getDurationPackageName() {
        return durationPackageName;
    }

    public void setDurationPackageName(String durationPackageName) {
        this.durationPackageName = durationPackageName;
    }

    public String getDurationPeriod() {
        return durationPeriod;
    }

    public void setDurationPeriod(String durationPeriod) {
        this.durationPeriod = durationPeriod;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public int getDurationPackageId() {
        return durationPackageId;
    }

    public void setDurationPackageId(int durationPackageId) {
        this.durationPackageId = durationPackageId;
    }
}
