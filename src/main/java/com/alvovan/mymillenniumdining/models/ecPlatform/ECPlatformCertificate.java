/*
 * Maps one booked certificate from a day's listing: who booked it, when they arrive, where, which
 * certificate, how many guests, its status and the request it came from. Every field is a string
 * or an object filled by Gson, so a missing key leaves it null. The getters and setters only read
 * and write the fields.
 */
package com.alvovan.mymillenniumdining.models.ecPlatform;

import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.google.gson.annotations.SerializedName;

/**
 * A certificate booked at the platform's hotel or outlet, as listed for a day. status is "used"
 * once redeemed. Guest counts are kept as text.
 */
public class ECPlatformCertificate {
    /**
     * The SerializedName keys tie each field to its snake_case JSON name, so a Java field can be
     * renamed without changing what is read.
     */
    @SerializedName("member_name")
    private String memberName;
    /**
     * Date and time stay as the server sends them; nothing here parses or formats them.
     */
    @SerializedName("check_in_date")
    private String checkInDate;
    @SerializedName("arrival_time")
    private String arrivalTime;
    /**
     * Both names are read; nothing here picks one over the other.
     */
    @SerializedName("hotel_name")
    private String hotelName;
    @SerializedName("outlet_name")
    private String outletName;
    @SerializedName("certificate_name")
    private String certificateName;
    private String adults;
    private String kids;
    private String status;
    /**
     * The same RequestedCertificate type that the vouchers model uses, so changing that class
     * changes how this key is read here too.
     */
    @SerializedName("requested_certificate")
    private RequestedCertificate requestedCertificate;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getAdults() {
        return adults;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RequestedCertificate getRequestedCertificate() {
        return requestedCertificate;
    }

    public void setRequestedCertificate(RequestedCertificate requestedCertificate) {
        this.requestedCertificate = requestedCertificate;
    }
}
