package com.alvovan.mymillenniumdining.models.membershipCode;

import com.google.gson.annotations.SerializedName;

/**
 * The member's code for a membership card and the address of its QR image.
 */
public class MembershipCodeResponse {
    private String code;
    @SerializedName("qrcode")
    private String qrCodeURL;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public void setQrCodeURL(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }
}
