package com.alvovan.mymillenniumdining.models.restaurants;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.Helpers;

/**
 * A restaurant entry from a listing. Numeric values such as points and coordinates are kept as
 * strings.
 */
public class RestaurantListingItem {
    private int id;
    private String name;
    private String address;
    private String image;
    private String latitude;
    private String longitude;
    private String distance;
    /**
     * 0 none, 1 discount, 2 points, anything else both.
     */
    @SerializedName("discount_points")
    private String discountPoints;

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

    public String getDiscountPoints() {
        return discountPoints;
    }

    public void setDiscountPoints(String discountPoints) {
        this.discountPoints = discountPoints;
    }
}
