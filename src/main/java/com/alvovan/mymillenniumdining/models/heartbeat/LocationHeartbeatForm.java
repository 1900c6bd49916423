package com.alvovan.mymillenniumdining.models.heartbeat;

import android.content.Context;
import android.location.Location;

import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.utilities.Methods;

/**
 * The member's current position, sent every ten minutes while the location service runs. The
 * Location itself is not sent, only its coordinates.
 */
public class LocationHeartbeatForm extends BaseParameters {
    private transient Location location;
    private double latitude;
    private double longitude;

    /**
     * Without a known location, getLocation returns null and both coordinates stay 0.
     */
    public LocationHeartbeatForm(Context context) {
        location = Methods.getUserLocation(context);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public Location getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
