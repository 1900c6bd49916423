/*
 * Holds a Gson-mapped booking request for an outlet certificate voucher. It carries the voucher
 * id, one visit date and arrival time, the adult count, notes and a single outlet id.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class OutletCertificateBookingForm extends BaseParameters {

    /**
     * Shares the key "id" and the plain-string date format with the night booking form.
     */
    @SerializedName("id")
    private int voucherId;
    @SerializedName("checkin_date")
    private String checkInDate;
    private String notes;
    private int adults;

    /**
     * A single outlet_id takes the place of the three hotel fields in the night form. An unset
     * value is written as 0.
     */
    @SerializedName("outlet_id")
    private int outletId;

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

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
