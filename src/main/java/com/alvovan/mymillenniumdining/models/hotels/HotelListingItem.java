/*
 * Hotel entry in a listing, filled from server data with most numeric values kept as strings.
 * Coordinates and distance are parsed only when asked for: getCoords builds a map LatLng from the
 * latitude and longitude strings, and getDistance parses and rounds the distance. copy builds a
 * new item field by field, and equality compares only id.
 */
package com.alvovan.mymillenniumdining.models.hotels;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.Helpers;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelListingItem implements Serializable {
    private int id;
    private String name;
    private String rate;
    private String latitude;
    private String longitude;
    private String address;
    private String image;

    /**
     * Points, voucher value, maximum people and minimum days stay strings as received; only
     * distance and coordinates are parsed, in their getters.
     */
    @SerializedName("discount_points")
    private String discountPoints;
    @SerializedName("voucher_value")
    private String voucherValue;
    @SerializedName("voucher_currency")
    private String voucherCurrency;
    @SerializedName("max_person")
    private String maxPeople;
    private String type;
    @SerializedName("minimum_days")
    private String minimumDays;
    private String distance;

    @SerializedName("dates_unavailable")
    private ArrayList<String> unavailableDates;

    @SerializedName("cert_description")
    private String certificateDescription;

    private String country_id;

    /**
     * Builds a new item by passing each getter's result to the matching setter, so a field added
     * to the class must also be added here or copies lose it; the unavailable dates list is passed
     * by reference, so both items share one list.
     */
    public static HotelListingItem copy(HotelListingItem item) {
        HotelListingItem copy = new HotelListingItem();
        copy.setId(item.getId());
        // getName trims, so the copy's name has no surrounding spaces, and a source with a null
        // name makes copy throw NullPointerException.
        copy.setName(item.getName());
        copy.setRate(item.getRate());
        copy.setAddress(item.getAddress());
        copy.setLongitude(item.getLongitude());
        copy.setLatitude(item.getLatitude());
        copy.setImage(item.getImage());
        // Distance goes through getDistance, so the copy holds the rounded number as text rather
        // than the original string; a null or unparseable distance becomes "0.0".
        copy.setDistance("" + item.getDistance());

        copy.setDiscountPoints(item.getDiscountPoints());
        copy.setVoucherValue(item.getVoucherValue());
        copy.setVoucherCurrency(item.getVoucherCurrency());
        copy.setMaxPeople(item.getMaxPeople());
        copy.setType(item.getType());
        copy.setMinimumDays(item.getMinimumDays());
        copy.setUnavailableDates(item.getUnavailableDates());
        copy.setCertificateDescription(item.getCertificateDescription());
        copy.setCountry_id(item.getCountry_id());

        return copy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        // Trims on every read; a null name throws NullPointerException here, and through toString
        // as well.
        return name.trim();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public LatLng getCoords() {
        // Only latitude is checked: a null or empty latitude gives null, while a present latitude
        // with a null or non-numeric longitude makes parseFloat throw. Both values are parsed as
        // float and widened to the doubles LatLng takes.
        if (latitude != null && latitude.length() > 0) {
            return new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude));
        }

        return null;
    }

    public double getDistance() {
        // Any parse failure, including a null distance, returns 0 instead of throwing; otherwise
        // the parsed value goes through Helpers.round with a precision argument of 2.
        try {
            return Helpers.round(Double.parseDouble(distance), 2);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // Returns the trimmed name, so anything that prints the item shows its name.
        return this.getName();
    }

    @Override
    public boolean equals(Object item) {
        // Equality depends on id alone; the argument is cast unchecked, so comparing with another
        // type throws ClassCastException and with null throws NullPointerException.
        HotelListingItem obj = (HotelListingItem) item;
        return this.id == obj.id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
