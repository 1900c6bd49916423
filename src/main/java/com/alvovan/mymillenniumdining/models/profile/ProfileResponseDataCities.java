package com.alvovan.mymillenniumdining.models.profile;

import org.parceler.Parcel;

/**
 * A city the profile forms offer, with the id of its country as text.
 */
@Parcel(analyze = ProfileResponseDataCities.class, value = Parcel.Serialization.BEAN)
public class ProfileResponseDataCities {
    private int id;
    private String name;
    private String country_id;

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

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    /**
     * The city chooser lists the names.
     */
    @Override
    public String toString() {
        return name;
    }
}
