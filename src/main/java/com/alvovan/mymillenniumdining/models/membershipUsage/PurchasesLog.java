/*
 * Holds one purchase record: the item id and name, purchase id, date, type and currency, plus the
 * cash paid, item price, price in points and points paid. Every field is a String with a plain
 * getter and setter, so amounts and dates are never checked or converted here. Callers that add,
 * compare or sort purchases must parse the text first and handle values that fail to parse.
 */
package com.alvovan.mymillenniumdining.models.membershipUsage;

public class PurchasesLog {

    private String itemId;
    private String cashPaid;
    private String itemName;
    private String purchaseDate;
    private String itemPriceInPoints;
    private String purchaseId;
    private String currency;
    private String itemPrice;
    private String pointsPaid;
    private String type;



    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCashPaid() {
        return cashPaid;
    }

    public void setCashPaid(String cashPaid) {
        this.cashPaid = cashPaid;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getItemPriceInPoints() {
        return itemPriceInPoints;
    }

    public void setItemPriceInPoints(String itemPriceInPoints) {
        this.itemPriceInPoints = itemPriceInPoints;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getPointsPaid() {
        return pointsPaid;
    }

    public void setPointsPaid(String pointsPaid) {
        this.pointsPaid = pointsPaid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
