package com.alvovan.mymillenniumdining.models.events;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An event entry from a listing, held at a hotel or at an outlet. Dates arrive as dd-MM-yyyy.
 */
public class EventListingItem extends RelatedEvent {
    private String latitude;
    private String longitude;
    @SerializedName("hotel_name")
    private String hotelName;
    @SerializedName("outlet_name")
    private String outletName;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;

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
     * The date range as shown on the details screen, for example "Mar 05,2024 - Mar 07,2024". A
     * missing date leaves the other alone, and one that does not parse is shown as it came.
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

    private String formatDate(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(value);
            return new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return value;
        }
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

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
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
}
