/*
 * Model of one deal's detail reply, layered on the listing fields inherited from
 * HotDealListingItem with the description, media, outlet contact, pricing and validity data that
 * only the details reply carries. Gson fills the fields by their annotated or declared names, and
 * the plain getters return them unchanged. The two formatting getters share formatDate, and
 * getFormattedDates pairs this class's fromDate with the toDate inherited from the listing item,
 * so both ends come out in the same pattern.
 */
package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.facility.Facility;
import com.alvovan.mymillenniumdining.models.general.Image;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Full details of one deal. Prices, points, coins and quantities are kept as strings, as sent.
 * Dates arrive as day-month-year with dashes. What a listing entry holds comes from
 * HotDealListingItem.
 */
public class HotDealDetails extends HotDealListingItem {
    private String status;
    private String description;
    private List<Image> photos;
    @SerializedName("youtube_id")
    private String youtubeId;

    @SerializedName("outlet_name")
    private String outletName;
    @SerializedName("outlet_mobile")
    private String outletMobile;
    @SerializedName("outlet_menu")
    private String outletMenu;
    private List<Facility> hotel_facilities;

    private String points;
    @SerializedName("price_per_person")
    private String pricePerPerson;
    private String offer;
    private String persons;
    /**
     * Unlike the string quantities, this one is an int, so a missing key reads as 0.
     */
    private int quantity_per_visit;

    /**
     * The booked date of a booked deal.
     */
    private String date;
    @SerializedName("from_date")
    private String fromDate;
    /**
     * "1" when the deal is valid on any day.
     */
    @SerializedName("valid_at_any_day")
    private String validAtAnyDay;
    @SerializedName("available_dates")
    private List<HotDealAvailableDate> availableDates;
    private List<String> terms;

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

    public List<Image> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Image> photos) {
        this.photos = photos;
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

    public List<Facility> getHotel_facilities() {
        return hotel_facilities;
    }

    public void setHotel_facilities(List<Facility> hotel_facilities) {
        this.hotel_facilities = hotel_facilities;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPricePerPerson() {
        return pricePerPerson;
    }

    public void setPricePerPerson(String pricePerPerson) {
        this.pricePerPerson = pricePerPerson;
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

    /**
     * The booked date as "MMM dd, yyyy", or null when the deal has none.
     */
    public String getFormattedDate() {
        // Example: 05-03-2024 gives Mar 05, 2024 under an English default locale.
        return formatDate(date);
    }

    /**
     * The validity range as "MMM dd, yyyy - MMM dd, yyyy". A missing end gives the start alone.
     */
    public String getFormattedDates() {
        String from = formatDate(fromDate);
        // toDate lives in HotDealListingItem, so it is read through the inherited getter; both
        // ends go through formatDate and share its fallbacks.
        String to = formatDate(getToDate());
        // A missing start returns the end alone, and when both are missing the result is null.
        // Example: from 01-06-2024 and to 30-06-2024 give Jun 01, 2024 - Jun 30, 2024.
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
        // Null and empty input both map to null, which is what lets getFormattedDates drop a
        // missing end instead of printing an empty side.
        if (value == null || value.length() == 0) {
            return null;
        }
        try {
            // The patterns carry no Locale, so month names follow the device's default locale, and
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32-01-2024
            // rolls over to Feb 01, 2024 instead of failing.
            Date parsed = new SimpleDateFormat("dd-MM-yyyy").parse(value);
            return new SimpleDateFormat("MMM dd, yyyy").format(parsed);
        } catch (Exception e) {
            // Any exception, including a ParseException for text such as tomorrow, falls back to
            // the raw value so the screen still shows something.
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
