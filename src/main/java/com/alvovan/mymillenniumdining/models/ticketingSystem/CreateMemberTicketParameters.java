/*
 * Request body for creating a member ticket, sent as JSON in which each @SerializedName sets the
 * key the server sees. The constructor looks up the device location once and stores it as strings.
 * The other fields are filled through setters before the object is serialized. Because of their
 * defaults, description, reply_from, mobile_system and android_version are never null unless a
 * setter clears them.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import android.content.Context;
import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Methods;

public class CreateMemberTicketParameters {
    private static final String TAG = "CreateMemberTicketParam";
    private String title;
    private String description = "";
    /**
     * Holds the ticket type id: the Java name is id but the JSON key is ticket_type_id, so
     * renaming the field does not change the request.
     */
    @SerializedName("ticket_type_id")
    private String id;
    @SerializedName("certificate_request_id")
    private String certificateRequestId;
    private String message;
    @SerializedName("reply_from")
    private String replyFrom = "1";
    @SerializedName("mobile_system")
    private String mobileSystem = "1";
    @SerializedName("android_version")
    private String androidVersion = EliteClubApp.appVersion;


    //region Device Coordinates
    @SerializedName("lng")
    private String longitude;

    @SerializedName("lat")
    private String latitude;
    //endregion


    public CreateMemberTicketParameters(Context context) {
        // If getUserLocation throws, or returns null so that getLatitude throws, the exception is
        // caught and only printed, and both coordinates stay null.
        try {
            Location userLocation = Methods.getUserLocation(context);
            // Concatenating with "" turns the double into its Java text form, e.g. 25.2 becomes
            // "25.2" and 0.0001 becomes "1.0E-4".
            latitude = userLocation.getLatitude() + "";
            longitude = userLocation.getLongitude() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCertificateRequestId() {
        return certificateRequestId;
    }

    public void setCertificateRequestId(String certificateRequestId) {
        this.certificateRequestId = certificateRequestId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReplyFrom() {
        return replyFrom;
    }

    public void setReplyFrom(String replyFrom) {
        this.replyFrom = replyFrom;
    }

    public String getMobileSystem() {
        return mobileSystem;
    }

    public void setMobileSystem(String mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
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
