package com.alvovan.mymillenniumdining.models.hotels;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;

import java.io.Serializable;
import java.util.List;

/**
 * Full details of one hotel, with the lists shown in its tabs. Each list is null when its key
 * is absent. "hot_deals" holds the short related deals, "hotdeals" and "outlet_hotdeals" full
 * deal details.
 */
public class HotelDetails extends OutletDetails {
    private String rate;
    private String email;
    @SerializedName("booking_url")
    private String bookingURL;
    /**
     * Set only for hotels in the booker program; it adds the booker benefits tab.
     */
    @SerializedName("booker_benefits")
    private String bookerBenefits;
    private List<Room> rooms;
    private List<OutletListingItem> outlets;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBookingURL() {
        return bookingURL;
    }

    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    public String getBookerBenefits() {
        return bookerBenefits;
    }

    public void setBookerBenefits(String bookerBenefits) {
        this.bookerBenefits = bookerBenefits;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public List<OutletListingItem> getOutlets() {
        return outlets;
    }

    public void setOutlets(List<OutletListingItem> outlets) {
        this.outlets = outlets;
    }

    /**
     * A room type offered for booking. Its name is what the room chooser lists.
     */
    public static class Room implements Serializable {
        private int id;
        private String name;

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

        @Override
        public String toString() {
            return name;
        }
    }
}
