/*
 * Request body for booking a hotel, filled through setters and written by Gson under the annotated
 * snake_case keys. The dates and arrival time are plain strings, and nothing in the class checks
 * their format, their order or the guest counts.
 */
package com.alvovan.mymillenniumdining.models.hotels;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

/**
 * Request body of a hotel booking. Unset ints are still sent as 0.
 */
public class HotelBookingForm extends BaseParameters {
    @SerializedName("hotel_id")
    private int hotelId;
    @SerializedName("room_type")
    private int roomType;
    @SerializedName("room_number")
    private int roomNumber;
    /**
     * Sent exactly as set; nothing here ensures the check-in date comes before the check-out date.
     */
    @SerializedName("checkin_date")
    private String checkInDate;
    @SerializedName("checkout_date")
    private String checkOutDate;
    /**
     * Plain text with no time type behind it, so its format is whatever the caller set.
     */
    @SerializedName("arrival_time")
    private String arrivalTime;
    /**
     * Any int is accepted, including negative counts; adults and kids are only stored and sent.
     */
    private int adults;
    private int kids;
    /**
     * Free text passed through unchanged; null when never set.
     */
    private String notes;

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getKids() {
        return kids;
    }

    public void setKids(int kids) {
        this.kids = kids;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
