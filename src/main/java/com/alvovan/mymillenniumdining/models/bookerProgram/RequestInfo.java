package com.alvovan.mymillenniumdining.models.bookerProgram;

import com.google.gson.annotations.SerializedName;

/**
 * A request type. The server lists the types by id and name; a row of the request form copies the
 * chosen id and adds its dates and note. A new row has id -1 and empty dates until filled in.
 */
public class RequestInfo {
    private int id = -1;
    @SerializedName("request_type")
    private String requestType;
    @SerializedName("request_start_date")
    private String requestStartDate = "";
    @SerializedName("request_end_date")
    private String requestEndDate = "";
    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestStartDate() {
        return requestStartDate;
    }

    public void setRequestStartDate(String requestStartDate) {
        this.requestStartDate = requestStartDate;
    }

    public String getRequestEndDate() {
        return requestEndDate;
    }

    public void setRequestEndDate(String requestEndDate) {
        this.requestEndDate = requestEndDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
