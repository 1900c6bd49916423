/*
 * Extends the attraction entry with the outlet's type, voucher value and currency, booking limits,
 * blocked dates, certificate text and country id. Annotated fields take snake_case keys that
 * differ from their names. type and country_id carry no annotation, so they map by field name.
 */
package com.alvovan.mymillenniumdining.models.outlets;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;

import java.util.ArrayList;

/**
 * An outlet entry from a listing or from a voucher's outlets. Numeric values such as points,
 * voucher values and coordinates are kept as strings.
 */
public class OutletListingItem extends AttractionListingItem {
    private String type;
    @SerializedName("voucher_value")
    private String voucherValue;
    @SerializedName("voucher_currency")
    private String voucherCurrency;
    /**
     * Mapped from the key "max_person"; the field's plural name differs from that key.
     */
    @SerializedName("max_person")
    private String maxPeople;
    /**
     * A count of days held as text, so callers must parse it before comparing.
     */
    @SerializedName("minimum_days")
    private String minimumDays;
    /**
     * Dates that cannot be chosen, each kept as the string received; null when the key is absent,
     * not empty.
     */
    @SerializedName("dates_unavailable")
    private ArrayList<String> unavailableDates;
    @SerializedName("cert_description")
    private String certificateDescription;
    /**
     * Underscore name matches its key directly, which is why it has no annotation.
     */
    private String country_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVoucherValue() {
        return voucherValue;
    }

    public void setVoucherValue(String voucherValue) {
        this.voucherValue = voucherValue;
    }

    public String getVoucherCurrency() {
        return voucherCurrency;
    }

    public void setVoucherCurrency(String voucherCurrency) {
        this.voucherCurrency = voucherCurrency;
    }

    public String getMaxPeople() {
        return maxPeople;
    }

    public void setMaxPeople(String maxPeople) {
        this.maxPeople = maxPeople;
    }

    public String getMinimumDays() {
        return minimumDays;
    }

    public void setMinimumDays(String minimumDays) {
        this.minimumDays = minimumDays;
    }

    public ArrayList<String> getUnavailableDates() {
        return unavailableDates;
    }

    public void setUnavailableDates(ArrayList<String> unavailableDates) {
        this.unavailableDates = unavailableDates;
    }

    public String getCertificateDescription() {
        return certificateDescription;
    }

    public void setCertificateDescription(String certificateDescription) {
        this.certificateDescription = certificateDescription;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }
}
