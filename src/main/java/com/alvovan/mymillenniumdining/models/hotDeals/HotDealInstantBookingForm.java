/*
 * Request body for booking a hot deal instantly, carrying the deal id, pin code and number of
 * persons together with the language, country, membership and program values inherited from
 * BaseParameters.
 */
package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class HotDealInstantBookingForm extends BaseParameters {
    @SerializedName("hotdeal_id")
    private int dealId;
    @SerializedName("pincode")
    private String pinCode;
    private int quantity;

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    /**
     * Persons is stored in the quantity field, so it travels under the quantity key.
     */
    public int getPersons() {
        return quantity;
    }

    public void setPersons(int quantity) {
        this.quantity = quantity;
    }
}
