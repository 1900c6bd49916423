package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

/**
 * Sends the deal under "hotdeal_id" and the persons under "quantity", as the instant booking form
 * does, plus the chosen date.
 */
public class HotDealBookingForm extends BaseParameters {
    @SerializedName("hotdeal_id")
    private int dealId;
    private String date;
    private int quantity;

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPersons() {
        return quantity;
    }

    public void setPersons(int quantity) {
        this.quantity = quantity;
    }
}
