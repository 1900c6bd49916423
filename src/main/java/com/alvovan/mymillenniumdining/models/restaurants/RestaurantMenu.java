package com.alvovan.mymillenniumdining.models.restaurants;

import java.io.Serializable;

/**
 * One menu of a restaurant: its title and the address of its file.
 */
public class RestaurantMenu implements Serializable {
    private String name;
    private String file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
