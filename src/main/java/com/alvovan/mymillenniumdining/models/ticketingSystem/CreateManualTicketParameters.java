/*
 * Builds the body of a guest ticket for Gson. Plain setters fill the contact fields, the
 * constructor fills the coordinates, and field initializers fill the fixed device values.
 */
package com.alvovan.mymillenniumdining.models.ticketingSystem;

import android.content.Context;
import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Methods;

/**
 * A guest's ticket: the guest's contact details and first message instead of a member token. The
 * device fields and coordinates are filled as in CreateMemberTicketParameters.
 */
public class CreateManualTicketParameters {
    private String name;
    private String email;
    private String phone;
    private String membership;
    private String message;
    /**
     * Sent as the text "1", not as a number.
     */
    @SerializedName("reply_from")
    private String replyFrom = "1";
    @SerializedName("mobile_system")
    private String mobileSystem = "1";
    @SerializedName("android_version")
    private String androidVersion = EliteClubApp.appVersion;

    /**
     * Left null when no location was found; Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("lng")
    private String longitude;

    @SerializedName("lat")
    private String latitude;

    public CreateManualTicketParameters(Context context) {
        // Without a location the ticket is still built, just without coordinates.
        try {
            Location userLocation = Methods.getUserLocation(context);
            // Concatenating with "" turns the double into its decimal text, so 25.2 becomes
            // "25.2".
            latitude = userLocation.getLatitude() + "";
            longitude = userLocation.getLongitude() + "";
        } catch (Exception e) {
            // Any failure, including a null location, is only logged, and both coordinates stay
            // null.
            e.printStackTrace();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
