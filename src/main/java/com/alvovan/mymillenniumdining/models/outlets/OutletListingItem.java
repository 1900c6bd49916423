package com.alvovan.mymillenniumdining.models.outlets;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.Helpers;

import java.util.ArrayList;

/**
 * An outlet entry from a listing or from a voucher's outlets. Numeric values such as points,
 * voucher values and coordinates are kept as strings.
 */
public class OutletListingItem {
    private int id;
    private String name;
    private String type;
    private String address;
    private String image;
    private String latitude;
    private String longitude;
    private String distance;
    /**
     * 0 none, 1 discount, 2 points, anything else both.
     */
    @SerializedName("discount_points")
    private String discountPoints;
    @SerializedName("voucher_value")
    private String voucherValue;
    @SerializedName("voucher_currency")
    private String voucherCurrency;
    @SerializedName("max_person")
    private String maxPeople;
    @SerializedName("minimum_days")
    private String minimumDays;
    @SerializedName("dates_unavailable")
    private ArrayList<String> unavailableDates;
    @SerializedName("cert_description")
    private String certificateDescription;
    private String country_id;

    /**
     * Null when latitude is missing or empty.
     */
    public LatLng getCoords() {
        if (latitude != null && latitude.length() > 0) {
            return new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude));
        }

        return null;
    }

    /**
     * Rounded to two decimals; a missing or unparseable distance gives 0.
     */
    public double getDistance() {
        try {
            return Helpers.round(Double.parseDouble(distance), 2);
        } catch (Exception e) {
            return 0;
        }
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDiscountPoints() {
        return discountPoints;
    }

    public void setDiscountPoints(String discountPoints) {
        this.discountPoints = discountPoints;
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
