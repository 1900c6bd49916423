/*
 * Holds the fields of a night certificate booking request that Gson writes out as JSON. The keys
 * come from the @SerializedName values or, where there is none, from the field names. There are
 * stay dates, guest counts, a room number, three hotel choices, and upgrade and extra-bed values.
 * Fields inherited from BaseParameters travel with these.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class NightCertificateBookingForm extends BaseParameters {

    /**
     * Sent under the key "id". An int that is never set is written as 0 rather than left out, so
     * callers must set it before sending.
     */
    @SerializedName("id")
    private int voucherId;
    /**
     * Dates are kept as plain strings, and no format is checked here. The caller must pass the
     * format the receiving side parses.
     */
    @SerializedName("checkin_date")
    private String checkInDate;
    @SerializedName("checkout_date")
    private String checkOutDate;
    private String notes;
    private int adults;
    /**
     * Starts at 0, so a booking with no children still writes a zero count.
     */
    private int kids = 0;

    @SerializedName("arrival_time")
    private String arrivalTime;

    @SerializedName("room_number")
    private int roomNumber;

    /**
     * Up to three hotel choices, under the keys hotel1 to hotel3. Any choice left unset is written
     * as 0, not left out.
     */
    @SerializedName("hotel1")
    private int firstHotelId;

    @SerializedName("hotel2")
    private int secondHotelId;

    @SerializedName("hotel3")
    private int thirdHotelId;

    /**
     * Upgrade and extra bed are strings, not booleans, and both start as "0". The setters take any
     * string, so callers must use the same encoding as these defaults.
     */
    private String upgrade = "0";

    @SerializedName("extra_bed")
    private String extraBed = "0";

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public int getFirstHotelId() {
        return firstHotelId;
    }

    public void setFirstHotelId(int firstHotelId) {
        this.firstHotelId = firstHotelId;
    }

    public int getSecondHotelId() {
        return secondHotelId;
    }

    public void setSecondHotelId(int secondHotelId) {
        this.secondHotelId = secondHotelId;
    }

    public int getThirdHotelId() {
        return thirdHotelId;
    }

    public void setThirdHotelId(int thirdHotelId) {
        this.thirdHotelId = thirdHotelId;
    }

    public int getKids() {
        return kids;
    }

    public void setKids(int kids) {
        this.kids = kids;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getExtraBed() {
        return extraBed;
    }

    public void setExtraBed(String extraBed) {
        this.extraBed = extraBed;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    /**
     * Held as an int, so a room label with letters cannot be stored. It stays 0 until set.
     */
    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
