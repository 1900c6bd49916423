/*
 * Maps the details reply for one event: name, image, description and type, its date range, the
 * hotel and outlet contact fields, prices with their currency, and per-day hours. The class is
 * Serializable so the whole object, AvailableDates rows included, can be written as one; every
 * field is text or a list, left null when its key is missing.
 */
package com.alvovan.mymillenniumdining.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Full details of one event, held at a hotel or at an outlet; only the side that holds it has
 * its name set. Dates arrive as dd-MM-yyyy. available_dates lists the hours per day and is empty
 * when the event runs the whole range.
 */
public class EventDetails implements Serializable {
    private String name;
    private String image;
    private String description;
    /**
     * type is free text; nothing here checks its values.
     */
    private String type;
    /**
     * Annotated fields read the snake_case key named in SerializedName, while hotel_city,
     * hotel_country and the like carry the key in the field name itself, which is why their
     * getters keep the underscore.
     */
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("hotel_name")
    private String hotelName;
    /**
     * The hotel side has both a mobile and a phone; the outlet side below has only a mobile.
     */
    private String hotel_city;
    private String hotel_country;
    private String hotel_mobile;
    private String hotel_phone;
    @SerializedName("outlet_name")
    private String outletName;
    private String outlet_city;
    private String outlet_country;
    private String outlet_mobile;
    /**
     * Prices are text and carry no currency of their own; currency holds it for both, and any
     * comparison must parse them first.
     */
    @SerializedName("actual_price")
    private String actualPrice;
    @SerializedName("offer_price")
    private String offerPrice;
    private String currency;
    /**
     * Must hold Serializable items for the object to serialize; AvailableDates implements
     * Serializable, and the List that Gson builds is an ArrayList.
     */
    private List<AvailableDates> available_dates;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the dd-MM-yyyy text unparsed, so any date math needs a parser with that pattern.
     */
    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotel_city() {
        return hotel_city;
    }

    public void setHotel_city(String hotel_city) {
        this.hotel_city = hotel_city;
    }

    public String getHotel_country() {
        return hotel_country;
    }

    public void setHotel_country(String hotel_country) {
        this.hotel_country = hotel_country;
    }

    public String getHotel_mobile() {
        return hotel_mobile;
    }

    public void setHotel_mobile(String hotel_mobile) {
        this.hotel_mobile = hotel_mobile;
    }

    public String getHotel_phone() {
        return hotel_phone;
    }

    public void setHotel_phone(String hotel_phone) {
        this.hotel_phone = hotel_phone;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutlet_city() {
        return outlet_city;
    }

    public void setOutlet_city(String outlet_city) {
        this.outlet_city = outlet_city;
    }

    public String getOutlet_country() {
        return outlet_country;
    }

    public void setOutlet_country(String outlet_country) {
        this.outlet_country = outlet_country;
    }

    public String getOutlet_mobile() {
        return outlet_mobile;
    }

    public void setOutlet_mobile(String outlet_mobile) {
        this.outlet_mobile = outlet_mobile;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Null when the key is missing, which differs from the empty list that means the whole range,
     * so callers check for both.
     */
    public List<AvailableDates> getAvailable_dates() {
        return available_dates;
    }

    public void setAvailable_dates(List<AvailableDates> available_dates) {
        this.available_dates = available_dates;
    }
}
