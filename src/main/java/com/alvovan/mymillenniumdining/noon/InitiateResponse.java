/*
 * Gson reads the INITIATE reply into this object and reaches the checkout data through the nested
 * Result. Each step may be null when its key is missing, so callers must check getResult() before
 * getCheckoutData(). resultCode reads 0 when absent.
 */
package com.alvovan.mymillenniumdining.noon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reply to an INITIATE order call: its result code and message, and under result
 * the checkout data.
 */
public class InitiateResponse {

    @SerializedName("resultCode")
    @Expose
    private int resultCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static, so Gson can build it without an enclosing InitiateResponse.
     */
    public static class Result {
        @SerializedName("checkoutData")
        @Expose
        private CheckoutData checkoutData;

        public CheckoutData getCheckoutData() {
            return checkoutData;
        }

        public void setCheckoutData(CheckoutData checkoutData) {
            this.checkoutData = checkoutData;
        }
    }
}
