package com.alvovan.mymillenniumdining.models.profile;

import org.parceler.Parcel;

import java.util.List;

/**
 * A preference or more-info question. type is "Text", "Select" or "Multi Select"; member_value
 * holds the member's answer: the text, or the chosen value ids joined by commas.
 */
@Parcel(analyze = ProfileResponseDataPreferences.class, value = Parcel.Serialization.BEAN)
public class ProfileResponseDataPreferences {
    private int id;
    private String name;
    private String type;
    private String member_value;
    private List<ProfileResponseDataPreferencesValues> values;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMember_value() {
        return member_value;
    }

    public void setMember_value(String member_value) {
        this.member_value = member_value;
    }

    public List<ProfileResponseDataPreferencesValues> getValues() {
        return values;
    }

    public void setValues(List<ProfileResponseDataPreferencesValues> values) {
        this.values = values;
    }
}
