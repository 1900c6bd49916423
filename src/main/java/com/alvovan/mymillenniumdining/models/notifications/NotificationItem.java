package com.alvovan.mymillenniumdining.models.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * One news item. The type tells what the data object is: a URL string for "External Link", or
 * the listing of a hotel, outlet, event, hot deal or voucher.
 */
public class NotificationItem {
    private String title;
    private String body;
    private String date;
    private String photo;
    private String type;
    /**
     * "read" or "unread".
     */
    private String status;
    private String relation_id;
    @SerializedName("data")
    private Object dataObject;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }
}
