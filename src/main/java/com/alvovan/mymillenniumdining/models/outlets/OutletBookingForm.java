package com.alvovan.mymillenniumdining.models.outlets;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

/**
 * Request body of an outlet, beauty, airport or attraction booking. Counts are sent as the
 * strings the pickers chose.
 */
public class OutletBookingForm extends BaseParameters {
    @SerializedName("outlet_id")
    private String outletId;
    @SerializedName("reservation_date")
    private String reservationDate;
    @SerializedName("arrival_time")
    private String arrivalTime;
    private String adults;
    private String kids;
    private String notes;

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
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

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
