/*
 * Carries the fields of a new booker project to be serialized as the request body; RequestInfo
 * rows go into request_types in list order. Every value is sent as it was set, with no checks
 * here.
 */
package com.alvovan.mymillenniumdining.models.bookerProgram;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of create-project: the hotel, the requested types with their dates and notes, and the
 * project's description and dates.
 */
public class CreateProjectForm {
    /**
     * Left unset it stays 0, and 0 is what gets sent as hotel_id.
     */
    @SerializedName("hotel_id")
    private int hotelId;
    /**
     * This class does not drop rows still at id -1 or with empty dates.
     */
    @SerializedName("request_types")
    private ArrayList<RequestInfo> requestTypes;
    private String description;
    /**
     * Plain strings; no date format is parsed or checked here.
     */
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public ArrayList<RequestInfo> getRequestTypes() {
        return requestTypes;
    }

    public void setRequestTypes(ArrayList<RequestInfo> requestTypes) {
        this.requestTypes = requestTypes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
