/*
 * One certificate as it appears in a listing, read from the certificates array of
 * CertificatesResponse. It implements Serializable and holds only strings and an int, so a whole
 * item can travel through Java serialization, for example as an Intent or Bundle extra. All
 * quantity fields, including the per-hotel and per-outlet limits, are strings, so any arithmetic
 * on them needs parsing first.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateListingItem implements Serializable {
    private int id;
    private String name;
    @SerializedName("category")
    private String categoryId;
    private String image;
    @SerializedName("form_type")
    private String formType;
    @SerializedName("request_type")
    private String requestType;
    private String description;
    @SerializedName("can_book")
    private String canBook;
    /**
     * Unlike CertificateDetails, all_qty and used_qty are kept as strings here, so a numeric JSON
     * value such as 5 is held as "5".
     */
    @SerializedName("all_qty")
    private String allQuantity;
    @SerializedName("used_qty")
    private String usedQuantity;
    @SerializedName("action_name")
    private String actionName;
    @SerializedName("qty_per_hotel")
    private String quantityPerHotel;
    @SerializedName("qty_per_outlet")
    private String quantityPerOutlet;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCanBook() {
        return canBook;
    }

    public void setCanBook(String canBook) {
        this.canBook = canBook;
    }

    public String getAllQuantity() {
        return allQuantity;
    }

    public void setAllQuantity(String allQuantity) {
        this.allQuantity = allQuantity;
    }

    public String getUsedQuantity() {
        // A missing used_qty is replaced by "0" and written back into the field. This getter
        // therefore changes the object, and later reads, serialization included, see "0" rather
        // than null. getAllQuantity has no such default and can still return null.
        if (usedQuantity == null) {
            usedQuantity = "0";
        }
        return usedQuantity;
    }

    public void setUsedQuantity(String usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getQuantityPerHotel() {
        return quantityPerHotel;
    }

    public void setQuantityPerHotel(String quantityPerHotel) {
        this.quantityPerHotel = quantityPerHotel;
    }

    public String getQuantityPerOutlet() {
        return quantityPerOutlet;
    }

    public void setQuantityPerOutlet(String quantityPerOutlet) {
        this.quantityPerOutlet = quantityPerOutlet;
    }

}
