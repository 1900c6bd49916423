/*
 * Request body for redeeming a hot deal, sending the deal id under the key id and the pin code
 * under pincode, alongside the inherited BaseParameters values.
 */
package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class HotDealRedeemForm extends BaseParameters {
    @SerializedName("id")
    private int dealId;
    @SerializedName("pincode")
    private String pinCode;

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
}
