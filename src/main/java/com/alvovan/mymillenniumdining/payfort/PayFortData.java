package com.alvovan.mymillenniumdining.payfort;

import com.google.gson.annotations.SerializedName;

/**
 * The values of one PayFort purchase. The screens fill the request side before
 * PayFortPayment.requestForPayment; the SDK's response map, whose keys are snake_case, is parsed
 * back into a new instance by Gson, so each field carries the SDK's key.
 */
public class PayFortData {
    @SerializedName("command")
    public String command;
    @SerializedName("customer_email")
    public String customerEmail;
    @SerializedName("currency")
    public String currency;
    /**
     * In the smallest currency unit, as text: 25.50 is "2550".
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("language")
    public String language;
    @SerializedName("merchant_identifier")
    public String merchantIdentifier;
    @SerializedName("merchant_reference")
    public String merchantReference;
    @SerializedName("order_description")
    public String orderDescription;
    @SerializedName("merchant_extra")
    public String merchant_extra;
    @SerializedName("merchant_extra1")
    public String merchant_extra1;
    @SerializedName("sdk_token")
    public String sdkToken;
    @SerializedName("signature")
    public String signature;

    @SerializedName("fort_id")
    public String fortId;
    @SerializedName("authorization_code")
    public String authorizationCode;
    @SerializedName("response_message")
    public String responseMessage;

    /**
     * Chooses the live checkout host instead of the sandbox.
     */
    public boolean is_production;
    public String url;
    /**
     * The whole response map as JSON, kept beside the parsed fields.
     */
    public String paymentResponse;
}
