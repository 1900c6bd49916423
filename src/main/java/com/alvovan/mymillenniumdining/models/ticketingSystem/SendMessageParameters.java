package com.alvovan.mymillenniumdining.models.ticketingSystem;

import android.content.Context;
import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Methods;

/**
 * A text message on a ticket, sent as JSON under the same keys as the image upload's form parts.
 * A guest adds the ticket token; a member sends the api_token in the URL instead.
 */
public class SendMessageParameters {
    @SerializedName("ticket_id")
    private String ticketId;
    @SerializedName("text")
    private String message;
    private String token;
    @SerializedName("file_type")
    private String fileType = "0";
    @SerializedName("reply_from")
    private String replyFrom = "1";
    @SerializedName("mobile_system")
    private String mobileSystem = "1";
    @SerializedName("android_version")
    private String androidVersion = EliteClubApp.appVersion;

    @SerializedName("lng")
    private String longitude;

    @SerializedName("lat")
    private String latitude;

    public SendMessageParameters(Context context) {
        // Without a location the message is still sent, just without coordinates.
        try {
            Location userLocation = Methods.getUserLocation(context);
            latitude = userLocation.getLatitude() + "";
            longitude = userLocation.getLongitude() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
