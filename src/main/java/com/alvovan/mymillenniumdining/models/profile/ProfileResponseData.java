/*
 * Plain bean for a profile payload: five lists (preferences, cities, countries, titles, moreinfo)
 * and one member object, all null until set. Its getters and setters are the access path the
 * ProfileResponseData$$Parcelable wrapper uses to write and rebuild it.
 */
package com.alvovan.mymillenniumdining.models.profile;

import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through getter and setter pairs rather than fields, so
 * renaming or removing an accessor changes what the wrapper reads and writes.
 */
@Parcel(analyze = ProfileResponseData.class, value = Parcel.Serialization.BEAN)
public class ProfileResponseData
{
    private List<ProfileResponseDataPreferences> preferences;
    private List<ProfileResponseDataCities> cities;
    private ProfileResponseDataMember member;
    private List<ProfileResponseDataCountries> countries;
    private List<ProfileResponseDataTitles> titles;
    /**
     * Holds ProfileResponseDataPreferences elements, the same type as preferences, and is parceled
     * with the same helper.
     */
    private List<ProfileResponseDataPreferences> moreinfo;

    public List<ProfileResponseDataPreferences> getPreferences ()
    {
        return preferences;
    }

    public void setPreferences (List<ProfileResponseDataPreferences> preferences)
    {
        this.preferences = preferences;
    }

    public List<ProfileResponseDataCities> getCities ()
    {
        return cities;
    }

    public void setCities (List<ProfileResponseDataCities> cities)
    {
        this.cities = cities;
    }

    public ProfileResponseDataMember getMember ()
    {
        return member;
    }

    public void setMember (ProfileResponseDataMember member)
    {
        this.member = member;
    }

    public List<ProfileResponseDataCountries> getCountries ()
    {
        return countries;
    }

    public void setCountries (List<ProfileResponseDataCountries> countries)
    {
        this.countries = countries;
    }

    public List<ProfileResponseDataTitles> getTitles ()
    {
        return titles;
    }

    public void setTitles (List<ProfileResponseDataTitles> titles)
    {
        this.titles = titles;
    }

    public List<ProfileResponseDataPreferences> getMoreinfo() {
        return moreinfo;
    }

    public void setMoreinfo(List<ProfileResponseDataPreferences> moreinfo) {
        this.moreinfo = moreinfo;
    }
}
