package com.alvovan.mymillenniumdining.models.facility;

import java.io.Serializable;

/**
 * A facility of a place: its name and the address of its icon.
 */
public class Facility implements Serializable {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
