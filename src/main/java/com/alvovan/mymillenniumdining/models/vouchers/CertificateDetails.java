/*
 * Full details of one certificate, read from the data key of CertificateDetailsResponse. Besides
 * the certificate's own name, image and description, it carries booking and cancel messages and
 * the total and used quantity counters. It also holds the form and request type values and
 * can_book, plus lists of hotels, outlets, terms and countries.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.store.Country;

import java.util.List;

public class CertificateDetails {
    private String id;
    private String name;
    /**
     * The JSON key is category, but the value is kept as a string id, the same as in
     * CertificateListingItem.
     */
    @SerializedName("category")
    private String categoryId;
    private String image;
    private String description;
    @SerializedName("booking_message")
    private String bookingMessage;
    @SerializedName("cancel_message")
    private String cancelMessage;
    /**
     * Both counters are ints here, unlike CertificateListingItem, where the same all_qty and
     * used_qty keys are strings; a missing key leaves the counter at 0.
     */
    @SerializedName("all_qty")
    private int allQuantity;
    @SerializedName("used_qty")
    private int usedQuantity;
    @SerializedName("form_type")
    private String formType;
    @SerializedName("request_type")
    private String requestType;
    /**
     * Kept as the server's text rather than parsed into a boolean, so any check on it has to
     * compare strings.
     */
    @SerializedName("can_book")
    private String canBook;
    /**
     * Each of these lists is null when its key is absent from the JSON, so code that reads them
     * must check for null before iterating.
     */
    private List<HotelListingItem> hotels;
    private List<OutletListingItem> outlets;
    private List<String> terms;
    private List<Country> countries;


    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public void setBookingMessage(String bookingMessage) {
        this.bookingMessage = bookingMessage;
    }

    public String getCancelMessage() {
        return cancelMessage;
    }

    public void setCancelMessage(String cancelMessage) {
        this.cancelMessage = cancelMessage;
    }

    public int getAllQuantity() {
        return allQuantity;
    }

    public void setAllQuantity(int allQuantity) {
        this.allQuantity = allQuantity;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }

    public void setUsedQuantity(int usedQuantity) {
        this.usedQuantity = usedQuantity;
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

    public String getCanBook() {
        return canBook;
    }

    public void setCanBook(String canBook) {
        this.canBook = canBook;
    }

    public List<HotelListingItem> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelListingItem> hotels) {
        this.hotels = hotels;
    }

    public List<OutletListingItem> getOutlets() {
        return outlets;
    }

    public void setOutlets(List<OutletListingItem> outlets) {
        this.outlets = outlets;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }
}
