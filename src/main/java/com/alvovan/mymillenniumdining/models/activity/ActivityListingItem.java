package com.alvovan.mymillenniumdining.models.activity;

import java.io.Serializable;

/**
 * An activity shown in the activities tab of a place; opening it loads its details by id.
 */
public class ActivityListingItem implements Serializable {
    private int id;
    private String name;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
