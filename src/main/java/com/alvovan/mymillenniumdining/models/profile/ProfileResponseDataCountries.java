/*
 * Plain bean with a country's numeric id and name; the Parceler annotation in bean mode makes
 * Parceler read and write it through these getters and setters.
 */
package com.alvovan.mymillenniumdining.models.profile;

import org.parceler.Parcel;

@Parcel(analyze = ProfileResponseDataCountries.class, value = Parcel.Serialization.BEAN)
public class ProfileResponseDataCountries {
    private int id;
    private String name;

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
}
