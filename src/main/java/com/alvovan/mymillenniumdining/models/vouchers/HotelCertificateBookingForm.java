/*
 * Collects a hotel voucher booking as plain fields, each sent under the key written on it or,
 * without one, under its own name. The getters and setters add no checks, so an empty date or a
 * zero hotel id goes out as given.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

/**
 * Request body for booking a hotel voucher. It uses the same id, checkin_date, notes, adults
 * and arrival_time keys as the outlet and night forms, with one hotel_id.
 */
public class HotelCertificateBookingForm extends BaseParameters {
    /**
     * Named voucherId here but sent as id, the same key BookingCertificateDetailsParameters uses
     * for the voucher.
     */
    @SerializedName("id")
    private int voucherId;
    @SerializedName("checkin_date")
    private String checkInDate;
    private String notes;
    /**
     * An int, so an unset count is 0 rather than absent; the same holds for hotelId.
     */
    private int adults;
    @SerializedName("hotel_id")
    private int hotelId;
    @SerializedName("arrival_time")
    private String arrivalTime;

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
