/*
 * Carries one voucher request's id as text under the request_id key, on top of whatever
 * BaseParameters holds; this class adds nothing else.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

/**
 * Names the voucher request to confirm or cancel.
 */
public class EditRequestedCertificateForm extends BaseParameters {
    @SerializedName("request_id")
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
