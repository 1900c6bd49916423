package com.alvovan.mymillenniumdining.models.contacts;

import java.util.List;

/**
 * The support contacts per country. An instance built with no arguments, posted when the request
 * fails, has success false and no data.
 */
public class ContactsResponse {
    private int code;
    private boolean success;
    private List<ContactsResponseData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ContactsResponseData> getData() {
        return data;
    }

    public void setData(List<ContactsResponseData> data) {
        this.data = data;
    }
}
