package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.facility.Facility;
import com.alvovan.mymillenniumdining.models.general.Image;
import com.alvovan.mymillenniumdining.utilities.Helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Full details of one deal. Prices, points, coins and quantities are kept as strings, as sent.
 * Dates arrive as day-month-year with dashes.
 */
public class HotDealDetails {
    private int id;
    private String title;
    private String name;
    private String type;
    private String status;
    private String description;
    private String image;
    private List<Image> photos;
    private String supplier_image;
    private boolean best_seller;
    @SerializedName("youtube_id")
    private String youtubeId;

    @SerializedName("outlet_name")
    private String outletName;
    @SerializedName("outlet_address")
    private String outletAddress;
    @SerializedName("outlet_mobile")
    private String outletMobile;
    @SerializedName("outlet_menu")
    private String outletMenu;
    @SerializedName("hotel_address")
    private String hotelAddress;
    private List<Facility> hotel_facilities;
    private String latitude;
    private String longitude;
    private String distance;

    private String points;
    private String coins;
    private String currency;
    @SerializedName("price_per_person")
    private String pricePerPerson;
    @SerializedName("discount_price")
    private String discountPrice;
    private String offer;
    private String persons;
    private int quantity_per_visit;
    @SerializedName("available_quantity")
    private String availableQuantity;
    private String quantity;

    /**
     * The booked date of a booked deal.
     */
    private String date;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    /**
     * "1" when the deal is valid on any day.
     */
    @SerializedName("valid_at_any_day")
    private String validAtAnyDay;
    @SerializedName("available_dates")
    private List<HotDealAvailableDate> availableDates;
    private List<String> terms;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Image> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Image> photos) {
        this.photos = photos;
    }

    public String getSupplier_image() {
        return supplier_image;
    }

    public void setSupplier_image(String supplier_image) {
        this.supplier_image = supplier_image;
    }

    public boolean isBest_seller() {
        return best_seller;
    }

    public void setBest_seller(boolean best_seller) {
        this.best_seller = best_seller;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletAddress() {
        return outletAddress;
    }

    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
    }

    public String getOutletMobile() {
        return outletMobile;
    }

    public void setOutletMobile(String outletMobile) {
        this.outletMobile = outletMobile;
    }

    public String getOutletMenu() {
        return outletMenu;
    }

    public void setOutletMenu(String outletMenu) {
        this.outletMenu = outletMenu;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public List<Facility> getHotel_facilities() {
        return hotel_facilities;
    }

    public void setHotel_facilities(List<Facility> hotel_facilities) {
        this.hotel_facilities = hotel_facilities;
    }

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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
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

    public String getPricePerPerson() {
        return pricePerPerson;
    }

    public void setPricePerPerson(String pricePerPerson) {
        this.pricePerPerson = pricePerPerson;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public int getQuantity_per_visit() {
        return quantity_per_visit;
    }

    public void setQuantity_per_visit(int quantity_per_visit) {
        this.quantity_per_visit = quantity_per_visit;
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

    /**
     * The booked date as "MMM dd, yyyy", or null when the deal has none.
     */
    public String getFormattedDate() {
        return formatDate(date);
    }

    /**
     * The validity range as "MMM dd, yyyy - MMM dd, yyyy". A missing end gives the start alone.
     */
    public String getFormattedDates() {
        String from = formatDate(fromDate);
        String to = formatDate(toDate);
        if (from == null) {
            return to;
        }
        if (to == null) {
            return from;
        }
        return from + " - " + to;
    }

    /**
     * A value that does not parse as day-month-year is returned unchanged.
     */
    private String formatDate(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat("dd-MM-yyyy").parse(value);
            return new SimpleDateFormat("MMM dd, yyyy").format(parsed);
        } catch (Exception e) {
            return value;
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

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

    public String getValidAtAnyDay() {
        return validAtAnyDay;
    }

    public void setValidAtAnyDay(String validAtAnyDay) {
        this.validAtAnyDay = validAtAnyDay;
    }

    public List<HotDealAvailableDate> getAvailableDates() {
        return availableDates;
    }

    public void setAvailableDates(List<HotDealAvailableDate> availableDates) {
        this.availableDates = availableDates;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }
}
