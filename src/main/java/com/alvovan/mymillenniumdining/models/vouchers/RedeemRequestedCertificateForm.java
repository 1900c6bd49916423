/*
 * Request body for redeeming a voucher request: its request_id and a PIN sent under the
 * single-word key pincode. Both are text, so a PIN with leading zeros keeps them.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class RedeemRequestedCertificateForm extends BaseParameters {
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("pincode")
    private String pinCode;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
