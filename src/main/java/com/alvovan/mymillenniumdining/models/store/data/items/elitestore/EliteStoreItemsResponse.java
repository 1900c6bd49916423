/*
 * Wraps one elite store listing response: a response type, a numeric code, a success flag,
 * pagination details and a list of EliteClubStoreItem entries. Getters return the very list and
 * pagination objects that were passed to the setters. The class does not implement Serializable;
 * until set, code is 0, success is false and the other fields are null.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

import java.util.List;

public class EliteStoreItemsResponse {
    private String responseType;
    private int code;
    private EliteStoreItemResponsePagination pagination;
    private List<EliteClubStoreItem> data;
    private boolean success;

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public EliteStoreItemResponsePagination getPagination() {
        return pagination;
    }

    public void setPagination(EliteStoreItemResponsePagination pagination) {
        this.pagination = pagination;
    }

    public List<EliteClubStoreItem> getData() {
        return data;
    }

    public void setData(List<EliteClubStoreItem> data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
