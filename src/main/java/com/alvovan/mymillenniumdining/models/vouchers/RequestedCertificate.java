/*
 * Holds one voucher request as read from the server, with the places it names as HotelListingItem
 * and OutletListingItem objects and its status, dates and terms as plain text. Each field is
 * filled only from its own key, and Gson leaves a field at its default when the key is missing, so
 * any of them may be null. Because the class implements Serializable, its nested hotel and outlet
 * items must also be serializable for the whole object to be written.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;

import java.io.Serializable;
import java.util.List;

/**
 * A voucher the member, or the member's spouse, has requested. form_type tells which booking
 * form made it: "hotel" fills hotel, "outlet" fills outlet, "night" the three hotel choices and
 * later the selected hotel. Counts and limits are kept as text.
 */
public class RequestedCertificate implements Serializable {
    private String id;
    /**
     * A separate key from id; the two-argument constructor fills only id, so a wrapped plain
     * certificate has a null requestId.
     */
    @SerializedName("request_id")
    private String requestId;
    private String name;
    private String image;
    private String description;
    /**
     * Read from the category key and kept as text, while CertificateCategory.id is an int, so
     * comparing the two needs a conversion.
     */
    @SerializedName("category")
    private String categoryId;
    @SerializedName("form_type")
    private String formType;
    @SerializedName("request_type")
    private String requestType;
    private String status;
    @SerializedName("checkin_date")
    private String checkInDate;
    @SerializedName("arrival_time")
    private String arrivalTime;
    /**
     * Text here, while HotelCertificateBookingForm sends adults as an int, so reusing it in a form
     * needs parsing.
     */
    private String adults;
    /**
     * Days before arrival up to which the request may be cancelled.
     */
    @SerializedName("cancellation_allowed_before")
    private String cancellationAllowedBefore;
    /**
     * Value and currency come as separate strings; nothing here joins or formats them.
     */
    @SerializedName("voucher_value")
    private String voucherValue;
    @SerializedName("voucher_currency")
    private String voucherCurrency;
    private HotelListingItem hotel;
    private OutletListingItem outlet;
    @SerializedName("selected_hotel")
    private HotelListingItem selectedHotel;
    /**
     * The three choices of a night request, in the order sent; each is a separate object and any
     * of them may be null.
     */
    private HotelListingItem hotel1;
    private HotelListingItem hotel2;
    private HotelListingItem hotel3;
    /**
     * The terms as separate lines, in the order sent.
     */
    private List<String> terms;
    /**
     * Set by the list screen for the spouse's requests; not part of the payload.
     */
    private boolean spouseCertificate;

    /**
     * Gson creates instances through this no-argument constructor and then sets the fields from
     * the payload.
     */
    public RequestedCertificate() {
    }

    /**
     * Wraps a plain certificate so the ticket screen can offer it beside the requests.
     */
    public RequestedCertificate(String id, String name) {
        // Every other field stays null and spouseCertificate stays false, so code that reads
        // formType, requestId or status must allow for that.
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getAdults() {
        return adults;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public String getCancellationAllowedBefore() {
        return cancellationAllowedBefore;
    }

    public void setCancellationAllowedBefore(String cancellationAllowedBefore) {
        this.cancellationAllowedBefore = cancellationAllowedBefore;
    }

    public String getVoucherValue() {
        return voucherValue;
    }

    public void setVoucherValue(String voucherValue) {
        this.voucherValue = voucherValue;
    }

    public String getVoucherCurrency() {
        return voucherCurrency;
    }

    public void setVoucherCurrency(String voucherCurrency) {
        this.voucherCurrency = voucherCurrency;
    }

    public HotelListingItem getHotel() {
        return hotel;
    }

    public void setHotel(HotelListingItem hotel) {
        this.hotel = hotel;
    }

    public OutletListingItem getOutlet() {
        return outlet;
    }

    public void setOutlet(OutletListingItem outlet) {
        this.outlet = outlet;
    }

    public HotelListingItem getSelectedHotel() {
        return selectedHotel;
    }

    public void setSelectedHotel(HotelListingItem selectedHotel) {
        this.selectedHotel = selectedHotel;
    }

    public HotelListingItem getHotel1() {
        return hotel1;
    }

    public void setHotel1(HotelListingItem hotel1) {
        this.hotel1 = hotel1;
    }

    public HotelListingItem getHotel2() {
        return hotel2;
    }

    public void setHotel2(HotelListingItem hotel2) {
        this.hotel2 = hotel2;
    }

    public HotelListingItem getHotel3() {
        return hotel3;
    }

    public void setHotel3(HotelListingItem hotel3) {
        this.hotel3 = hotel3;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    /**
     * False unless setSpouseCertificate has been called; neither constructor sets it.
     */
    public boolean isSpouseCertificate() {
        return spouseCertificate;
    }

    public void setSpouseCertificate(boolean spouseCertificate) {
        this.spouseCertificate = spouseCertificate;
    }

    /**
     * The voucher chooser lists the names.
     */
    @Override
    public String toString() {
        // Returns name as is, so it is null for a request whose payload had no name.
        return name;
    }
}
