package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One message of a ticket's chat. file_type 0 is text, anything else a file at file_url.
 * reply_from is "1" for what the member sent from the app, as the app's own requests set it;
 * any other sender is the support side.
 */
public class TicketingSystemMessage {
    private String text;
    @SerializedName("file_type")
    private int fileType;
    @SerializedName("file_url")
    private String fileURL;
    @SerializedName("reply_from")
    private String replyFrom;
    @SerializedName("created_at")
    private String createdOn;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    /**
     * True for a message from the support side.
     */
    public boolean isSystem() {
        return !"1".equals(replyFrom);
    }

    /**
     * Formats created_at, seconds since the epoch, like Ticket.getCreatedOn; "0" when it is
     * missing or not a whole number.
     */
    public String getCreatedOn() {
        String parsedDate = "0";
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            Date date = new Date();
            date.setTime(Long.parseLong(createdOn) * 1000);
            parsedDate = dateFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
