/*
 * Holds a venue's details as read from JSON, from contact fields and coordinates to the lists
 * behind each tab. Coordinates and distance arrive as text and are parsed only when read:
 * getCoords builds a LatLng from the two strings, and getDistance rounds the parsed distance. The
 * other members store and return values as given. Because it is Serializable, Java serialization
 * of an instance needs every list element type to be serializable too.
 */
package com.alvovan.mymillenniumdining.models.airports;

import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.events.RelatedEvent;
import com.alvovan.mymillenniumdining.models.facility.Facility;
import com.alvovan.mymillenniumdining.models.general.Image;
import com.alvovan.mymillenniumdining.models.hotDeals.RelatedHotDeal;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Full details of an airport lounge, with the lists shown in its tabs. Each list is null when its
 * key is absent. The details of the other venue kinds extend it; booking tells them apart by
 * instanceof, the subclasses first.
 */
public class AirportDetails implements Serializable {
    /**
     * Numeric id; 0 when the JSON has none.
     */
    private int id;
    private String name;
    private String type;
    private String description;
    private String country;
    private String city;
    private String address;
    private String phone;
    private String fax;
    private String website;
    /**
     * Latitude and longitude stay strings; getCoords converts them.
     */
    private String latitude;
    private String longitude;
    /**
     * False when the key is absent.
     */
    private boolean favorite;
    /**
     * Maps the JSON key youtube_id. The Java name may change without breaking parsing, but the key
     * may not.
     */
    @SerializedName("youtube_id")
    private String youtubeId;
    @SerializedName("trip_advisor_id")
    private String tripAdvisorId;
    /**
     * Null when "photos" is absent and empty when it is sent as [], so a reader has to allow for
     * both.
     */
    private List<Image> photos;
    private List<Facility> facilities;
    private List<ActivityListingItem> activities;
    private List<Benefits> benefits;
    private List<Reviews> reviews;
    /**
     * The Java name differs from its JSON key, reviews_statics; only the annotation links them.
     */
    @SerializedName("reviews_statics")
    private ReviewsStatics reviewsStatistics;
    @SerializedName("hot_deals")
    private List<RelatedHotDeal> hotDeals;
    private List<RelatedEvent> events;
    private List<CertificateListingItem> vouchers;
    /**
     * Text as sent; getDistance parses it and setDistance replaces it.
     */
    private String distance;

    /**
     * Null when latitude is missing or empty.
     */
    public LatLng getCoords() {
        // Only latitude is tested. When it is set, both strings go through Float.parseFloat, so a
        // non-numeric value or a null longitude throws out of this getter.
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
            // Same rule as in ActivityDetails: "abc" or null gives 0 through the catch, and a
            // number goes to Helpers.round with 2 places.
            return Helpers.round(Double.parseDouble(distance), 2);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Changes only this object; nothing here sends the change anywhere.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public String getTripAdvisorId() {
        return tripAdvisorId;
    }

    public void setTripAdvisorId(String tripAdvisorId) {
        this.tripAdvisorId = tripAdvisorId;
    }

    public List<Image> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Image> photos) {
        this.photos = photos;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public List<ActivityListingItem> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityListingItem> activities) {
        this.activities = activities;
    }

    public List<Benefits> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<Benefits> benefits) {
        this.benefits = benefits;
    }

    public List<Reviews> getReviews() {
        return reviews;
    }

    public void setReviews(List<Reviews> reviews) {
        this.reviews = reviews;
    }

    /**
     * Returned as stored; null when reviews_statics is absent.
     */
    public ReviewsStatics getReviewsStatistics() {
        return reviewsStatistics;
    }

    public void setReviewsStatistics(ReviewsStatics reviewsStatistics) {
        this.reviewsStatistics = reviewsStatistics;
    }

    public List<RelatedHotDeal> getHotDeals() {
        return hotDeals;
    }

    public void setHotDeals(List<RelatedHotDeal> hotDeals) {
        this.hotDeals = hotDeals;
    }

    public List<RelatedEvent> getEvents() {
        return events;
    }

    public void setEvents(List<RelatedEvent> events) {
        this.events = events;
    }

    public List<CertificateListingItem> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<CertificateListingItem> vouchers) {
        this.vouchers = vouchers;
    }
}
