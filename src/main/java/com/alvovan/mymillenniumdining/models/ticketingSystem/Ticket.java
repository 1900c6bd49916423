/*
 * A ticket as read from the server, with its nested messages and a last message; @SerializedName
 * maps the snake_case JSON keys onto the fields. The full constructor builds a ticket locally and
 * leaves agentId, statusId, lastMessage, createdOn and ticketToken at their defaults, while
 * deserialization uses the empty constructor. getCreatedOn turns the stored count of seconds into
 * display text instead of returning the raw value.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Ticket {

    private int id;
    private String title;
    private String description;
    private String status;
    @SerializedName("ticket_type")
    private String ticketType;
    @SerializedName("certificate_name")
    private String certificateName;
    @SerializedName("unread_messages")
    private int unreadMessages;
    @SerializedName("agent_id")
    private int agentId;
    @SerializedName("status_id")
    private int statusId;
    private ArrayList<TicketingSystemMessage> messages;
    private TicketingSystemMessage lastMessage;
    @SerializedName("created_at")
    private String createdOn;
    @SerializedName("ticket_token")
    private String ticketToken;

    public Ticket(int id, String title, String description, String ticketType, String certificateName, String status,
                  int unreadMessages, ArrayList<TicketingSystemMessage> messages) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.ticketType = ticketType;
        this.certificateName = certificateName;
        this.status = status;
        this.unreadMessages = unreadMessages;
        this.messages = messages;
    }

    public Ticket() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public TicketingSystemMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(TicketingSystemMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Returns "0" when createdOn is null or not a whole number, because Long.parseLong throws and
     * the catch keeps the default. Otherwise the seconds are multiplied by 1000 into milliseconds,
     * e.g. "90" becomes 90000. The result is formatted as hour:minute followed by day/month/year
     * in the device's default time zone. Values above about 9.2e15 seconds overflow the
     * multiplication without any error.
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

    public ArrayList<TicketingSystemMessage> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<TicketingSystemMessage> messages) {
        this.messages = messages;
    }

    public String getTicketToken() {
        return ticketToken;
    }

    public void setTicketToken(String ticketToken) {
        this.ticketToken = ticketToken;
    }

}
