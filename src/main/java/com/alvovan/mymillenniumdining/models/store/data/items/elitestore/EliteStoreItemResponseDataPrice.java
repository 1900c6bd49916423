/*
 * Serializable price option for an elite store item. It pairs a float amount, an int points price
 * and a currency with a duration package, which has a name, a period count, a duration type and a
 * package id. Only getters and setters are defined, and nothing checks that the amount, the points
 * and the duration fit together.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

import java.io.Serializable;

public class EliteStoreItemResponseDataPrice implements Serializable {
    /**
     * Held as a float here but as a double in EliteStoreItemResponseDataPriceWithoutVat, so
     * copying from that class into this one needs an explicit narrowing cast.
     */
    private float price;
    private int priceInPoints;
    private String currency;
    private String durationPackageName;
    /**
     * An int here, while the without-VAT counterpart keeps the period as a String.
     */
    private int durationPeriod;
    private String durationType;
    private int durationPackageId;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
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

    public int getDurationPeriod() {
        return durationPeriod;
    }

    public void setDurationPeriod(int durationPeriod) {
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
