/*
 * Holds the reply to a store purchase request. It carries a status code, a success flag and the
 * payfort flag, together with a form address and its form data, an sdk_token, an apiUrl, an
 * is_production flag and the payment details. Unlike StoreResponse it does not extend
 * BaseResponse, so it declares its own code and success.
 */
package com.alvovan.mymillenniumdining.models.store.buy;

public class BuyStoreItemResponse {

    /**
     * The primitive code and boolean fields default to 0 and false when never set, so an absent
     * success reads the same as a false one.
     */
    private int code;
    private String formUrl;
    private boolean success;
    private boolean payfort;
    private BuyStoreItemResponseFormData formData;
    private BuyStoreItemResponsePaymentDetails paymentDetails;
    private String sdk_token;
    private String apiUrl;
    private boolean is_production;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    /**
     * The boolean getters here use the get prefix, except isIs_production.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getPayfort() {
        return payfort;
    }

    public void setPayfort(boolean payfort) {
        this.payfort = payfort;
    }

    public BuyStoreItemResponseFormData getFormData() {
        return formData;
    }

    public void setFormData(BuyStoreItemResponseFormData formData) {
        this.formData = formData;
    }

    public BuyStoreItemResponsePaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(BuyStoreItemResponsePaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public String getSdk_token() {
        return sdk_token;
    }

    public void setSdk_token(String sdk_token) {
        this.sdk_token = sdk_token;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public boolean isIs_production() {
        return is_production;
    }

    public void setIs_production(boolean is_production) {
        this.is_production = is_production;
    }
}
