/*
 * Gson model of one deal entry in a list, and the base that HotDealDetails extends with the fields
 * only the details reply carries. Most values are kept exactly as the JSON sends them, and only
 * two getters derive something: getCoords turns the latitude and longitude strings into a map
 * position, and getDistance turns the distance string into a number. toDate is declared here but
 * formatted by HotDealDetails.getFormattedDates.
 */
package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.Helpers;

import java.io.Serializable;

/**
 * A deal entry from the deals or booked list. Prices, coins and quantities are kept as strings.
 */
public class HotDealListingItem implements Serializable {
    private int id;
    private String title;
    private String name;
    private String type;
    private String image;
    private String supplier_image;
    @SerializedName("hotel_name")
    private String hotelName;
    @SerializedName("hotel_address")
    private String hotelAddress;
    @SerializedName("outlet_address")
    private String outletAddress;
    private String latitude;
    private String longitude;
    private String distance;
    private String coins;
    private String currency;
    private String price;
    @SerializedName("discount_price")
    private String discountPrice;
    /**
     * Kept as text; callers that compare it with a number must parse it first.
     */
    @SerializedName("available_quantity")
    private String availableQuantity;
    private String quantity;
    /**
     * A missing key leaves this false, the default of a boolean field.
     */
    private boolean best_seller;
    private String duration_type;
    /**
     * Read by HotDealDetails.getFormattedDates through getToDate, as the end of a deal's validity
     * range.
     */
    @SerializedName("to_date")
    private String toDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSupplier_image() {
        return supplier_image;
    }

    public void setSupplier_image(String supplier_image) {
        this.supplier_image = supplier_image;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getOutletAddress() {
        return outletAddress;
    }

    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
    }

    /**
     * Null when latitude is missing or empty.
     */
    public LatLng getCoords() {
        // Only latitude is checked, so longitude must hold a number whenever latitude does;
        // otherwise Float.parseFloat throws, a NullPointerException for null or a
        // NumberFormatException for text.
        if (latitude != null && latitude.length() > 0) {
            // Parsing through float keeps about seven significant digits before LatLng widens them
            // to double, so 25.2048493 comes back close to 25.204849 rather than exactly.
            return new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude));
        }

        return null;
    }

    /**
     * Rounded to two decimals; a missing or unparseable distance gives 0.
     */
    public double getDistance() {
        try {
            // Double.parseDouble throws NullPointerException on a null distance and
            // NumberFormatException on text such as n/a; the catch turns both, and any failure in
            // Helpers.round, into 0, so a returned 0 cannot be told apart from a real zero
            // distance.
            return Helpers.round(Double.parseDouble(distance), 2);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The setter takes the raw string, and no getter returns it unconverted; only getDistance
     * reads it.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isBest_seller() {
        return best_seller;
    }

    public void setBest_seller(boolean best_seller) {
        this.best_seller = best_seller;
    }

    public String getDuration_type() {
        return duration_type;
    }

    public void setDuration_type(String duration_type) {
        this.duration_type = duration_type;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
