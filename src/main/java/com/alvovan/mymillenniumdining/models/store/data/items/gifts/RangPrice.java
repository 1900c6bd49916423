package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

import java.io.Serializable;

/**
 * The range a gift card of free amount may take. The bounds are kept as the text received, for
 * example "50" and "500".
 */
public class RangPrice implements Serializable {
    private String minValue;
    private String maxValue;
    private String currency;

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
