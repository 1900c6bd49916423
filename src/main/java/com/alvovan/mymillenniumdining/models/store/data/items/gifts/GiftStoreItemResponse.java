/*
 * Holds one gift store listing response: a response type, a numeric code, a success flag,
 * pagination details and a list of GiftStoreItem entries. Setters keep the references they receive
 * and getters return them unchanged, so callers share the data list. It is not Serializable; until
 * set, code is 0, success is false and the other fields are null.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

import java.util.List;

public class GiftStoreItemResponse {
    private String responseType;
    private int code;
    private GiftStoreItemResponsePagination pagination;
    private List<GiftStoreItem> data;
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

    public GiftStoreItemResponsePagination getPagination() {
        return pagination;
    }

    public void setPagination(GiftStoreItemResponsePagination pagination) {
        this.pagination = pagination;
    }

    public List<GiftStoreItem> getData() {
        return data;
    }

    public void setData(List<GiftStoreItem> data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
