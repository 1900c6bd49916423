package com.alvovan.mymillenniumdining.models.countries;

/**
 * Reply of the country lookup for the device's network: the ISO2 code of its country, which is
 * matched against Countries.iso2.
 */
public class County {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
