package com.alvovan.mymillenniumdining.models.attractions;

import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An attraction entry from a listing. discountPoints is a code: 0 none, 1 discount, 2 points, any
 * other value both. The listing entries of the other venue kinds extend it; the list adapter tells
 * them apart by instanceof, the subclasses first.
 */
public class AttractionListingItem implements Serializable {
    private int id;
    private String name;
    private String address;
    private String image;
    private String latitude;
    private String longitude;
    @SerializedName("discount_points")
    private String discountPoints;
    private String distance;

    /**
     * Null when latitude is missing or empty.
     */
    public LatLng getCoords() {
        if (latitude != null && latitude.length() > 0) {
            return new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude));
        }

        return null;
    }

    /**
     * Rounded to two decimals; a missing or unparseable distance gives 0.
     */
    public double getDistance() {
        try {
            return Helpers.round(Double.parseDouble(distance), 2);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDiscountPoints() {
        return discountPoints;
    }

    public void setDiscountPoints(String discountPoints) {
        this.discountPoints = discountPoints;
    }
}
