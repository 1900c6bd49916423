/*
 * Holds checkout options that Gson maps one-to-one to JSON keys with the same names as the fields.
 * These are four boolean flags plus the returnUrl and locale strings.
 */
package com.alvovan.mymillenniumdining.noon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Configuration {

    /**
     * The boolean fields default to false. A flag that is never set is therefore sent as false
     * rather than left out.
     */
    @SerializedName("tokenizeCc")
    @Expose
    private boolean tokenizeCc;
    @SerializedName("offerDcc")
    @Expose
    private boolean offerDcc;
    /**
     * returnUrl and locale stay null until set. A default Gson then leaves them out of the output.
     */
    @SerializedName("returnUrl")
    @Expose
    private String returnUrl;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("collectShippingAddress")
    @Expose
    private boolean collectShippingAddress;
    /**
     * Each flag stands alone. Nothing in this class ties requireDelayedCapture to tokenizeCc or to
     * any other option, so callers must set each one they need.
     */
    @SerializedName("requireDelayedCapture")
    @Expose
    private boolean requireDelayedCapture;

    public boolean isTokenizeCc() {
        return tokenizeCc;
    }

    public void setTokenizeCc(boolean tokenizeCc) {
        this.tokenizeCc = tokenizeCc;
    }

    public boolean isOfferDcc() {
        return offerDcc;
    }

    public void setOfferDcc(boolean offerDcc) {
        this.offerDcc = offerDcc;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isCollectShippingAddress() {
        return collectShippingAddress;
    }

    public void setCollectShippingAddress(boolean collectShippingAddress) {
        this.collectShippingAddress = collectShippingAddress;
    }

    public boolean isRequireDelayedCapture() {
        return requireDelayedCapture;
    }

    public void setRequireDelayedCapture(boolean requireDelayedCapture) {
        this.requireDelayedCapture = requireDelayedCapture;
    }
}
