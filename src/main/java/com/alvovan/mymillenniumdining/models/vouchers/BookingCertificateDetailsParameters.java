package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

/**
 * Asks for a voucher's details; with a check-in date the hotels and outlets come with their
 * availability for that day.
 */
public class BookingCertificateDetailsParameters extends BaseParameters {
    private int id;
    @SerializedName("checkin_date")
    private String checkInDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }
}
