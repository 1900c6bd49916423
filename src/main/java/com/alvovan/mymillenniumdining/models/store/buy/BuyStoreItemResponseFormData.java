/*
 * Carries the payment form fields the server returns. Each is a string with a plain getter and
 * setter, and nothing is computed or checked on the device.
 */
package com.alvovan.mymillenniumdining.models.store.buy;

/**
 * The payment request the server prepared for PayFort. Field names are PayFort's keys as they
 * stand; the amount is kept as the text received.
 */
public class BuyStoreItemResponseFormData {
    private String amount;
    private String command;
    private String currency;
    /**
     * The getters and setters keep the underscored names, matching each field one to one.
     */
    private String customer_email;
    private String language;
    private String merchant_identifier;
    private String merchant_reference;
    private String order_description;
    /**
     * merchant_extra and merchant_extra1 are two separate keys; the trailing 1 is part of the
     * name, not an index.
     */
    private String merchant_extra;
    private String merchant_extra1;
    /**
     * This class neither computes nor checks the signature. It holds the value exactly as it was
     * set, alongside the other fields, with no link between them in code.
     */
    private String signature;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMerchant_identifier() {
        return merchant_identifier;
    }

    public void setMerchant_identifier(String merchant_identifier) {
        this.merchant_identifier = merchant_identifier;
    }

    public String getMerchant_reference() {
        return merchant_reference;
    }

    public void setMerchant_reference(String merchant_reference) {
        this.merchant_reference = merchant_reference;
    }

    public String getOrder_description() {
        return order_description;
    }

    public void setOrder_description(String order_description) {
        this.order_description = order_description;
    }

    public String getMerchant_extra() {
        return merchant_extra;
    }

    public void setMerchant_extra(String merchant_extra) {
        this.merchant_extra = merchant_extra;
    }

    public String getMerchant_extra1() {
        return merchant_extra1;
    }

    public void setMerchant_extra1(String merchant_extra1) {
        this.merchant_extra1 = merchant_extra1;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
