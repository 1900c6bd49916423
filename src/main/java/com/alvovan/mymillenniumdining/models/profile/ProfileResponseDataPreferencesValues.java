/*
 * Bean for one choice of a preference, a numeric id and a display name, read and written by
 * Parceler through its getters and setters in bean mode.
 */
package com.alvovan.mymillenniumdining.models.profile;

import org.parceler.Parcel;

/**
 * One choice of a preference.
 */
@Parcel(analyze = ProfileResponseDataPreferencesValues.class, value = Parcel.Serialization.BEAN)
public class ProfileResponseDataPreferencesValues {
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
