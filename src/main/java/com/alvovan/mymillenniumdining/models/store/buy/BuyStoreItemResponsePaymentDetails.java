/*
 * Holds the payment breakdown returned for a store purchase. It keeps a transaction id, the price
 * with and without VAT, the VAT rate, the cash and points paid, and the old member, new member and
 * total PoStrings values. Every field is a String, amounts and the rate included, and each getter
 * returns the stored text unchanged.
 */
package com.alvovan.mymillenniumdining.models.store.buy;

public class BuyStoreItemResponsePaymentDetails {
    private String transaction_id;
    /**
     * Amounts are text, so any arithmetic needs parsing first. A totalPrice of "115.00" must
     * become 115.00 before it can be summed or compared, and a null or non-numeric value makes
     * that parse throw.
     */
    private String priceWithoutVatInPoStrings;
    private String cashPaid;
    private String newMemberPoStrings;
    private String totalPrice;
    private String oldMemberPoStrings;
    /**
     * Kept without conversion, so this class does not fix whether the rate is a fraction or a
     * percentage.
     */
    private String vatRate;
    private String totalPriceInPoStrings;
    private String pointsPaid;
    private String priceWithoutVat;

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPriceWithoutVatInPoStrings() {
        return priceWithoutVatInPoStrings;
    }

    public void setPriceWithoutVatInPoStrings(String priceWithoutVatInPoStrings) {
        this.priceWithoutVatInPoStrings = priceWithoutVatInPoStrings;
    }

    public String getCashPaid() {
        return cashPaid;
    }

    public void setCashPaid(String cashPaid) {
        this.cashPaid = cashPaid;
    }

    public String getNewMemberPoStrings() {
        return newMemberPoStrings;
    }

    public void setNewMemberPoStrings(String newMemberPoStrings) {
        this.newMemberPoStrings = newMemberPoStrings;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOldMemberPoStrings() {
        return oldMemberPoStrings;
    }

    public void setOldMemberPoStrings(String oldMemberPoStrings) {
        this.oldMemberPoStrings = oldMemberPoStrings;
    }

    public String getVatRate() {
        return vatRate;
    }

    public void setVatRate(String vatRate) {
        this.vatRate = vatRate;
    }

    public String getTotalPriceInPoStrings() {
        return totalPriceInPoStrings;
    }

    public void setTotalPriceInPoStrings(String totalPriceInPoStrings) {
        this.totalPriceInPoStrings = totalPriceInPoStrings;
    }

    public String getPointsPaid() {
        return pointsPaid;
    }

    public void setPointsPaid(String pointsPaid) {
        this.pointsPaid = pointsPaid;
    }

    public String getPriceWithoutVat() {
        return priceWithoutVat;
    }

    public void setPriceWithoutVat(String priceWithoutVat) {
        this.priceWithoutVat = priceWithoutVat;
    }
}
