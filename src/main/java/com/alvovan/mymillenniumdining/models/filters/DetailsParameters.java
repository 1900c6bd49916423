package com.alvovan.mymillenniumdining.models.filters;

import android.content.Context;
import android.location.Location;

import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.utilities.Methods;

/**
 * Request body for the details endpoints: the item's id, with the user's location so that the
 * reply carries the distance to the item.
 */
public class DetailsParameters extends BaseParameters {
    private int id;
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Without a location both coordinates stay 0.
     */
    public DetailsParameters(Context context, int id) {
        this.id = id;
        try {
            Location location = Methods.getUserLocation(context);
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
