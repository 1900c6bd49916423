/*
 * Holds one activity's name, image, description and distance. The distance is kept as raw text,
 * and getDistance parses it on each read.
 */
package com.alvovan.mymillenniumdining.models.activity;

import com.alvovan.mymillenniumdining.utilities.Helpers;

import java.io.Serializable;

/**
 * Full details of one activity.
 */
public class ActivityDetails implements Serializable {
    private String name;
    private String image;
    private String description;
    /**
     * Kept as sent; no parsing happens until getDistance.
     */
    private String distance;

    /**
     * Rounded to two decimals; a missing or unparseable distance gives 0.
     */
    public double getDistance() {
        try {
            // Passes 2 places to Helpers.round. Null text throws NullPointerException and text
            // like "12 km" throws NumberFormatException; both are caught and turned into 0.
            return Helpers.round(Double.parseDouble(distance), 2);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
