/*
 * Rate form whose generic id is mapped onto hotel_id, so code calling getId or setId through
 * GeneralEntityRateForm reads and writes the hotel id sent in the payload.
 */
package com.alvovan.mymillenniumdining.models.generalEntityRate;

import com.google.gson.annotations.SerializedName;

public class HotelEntityRateForm extends GeneralEntityRateForm {
    @SerializedName("hotel_id")
    private int hotelId;

    @Override
    public int getId() {
        return getHotelId();
    }

    @Override
    public void setId(int id) {
        setHotelId(id);
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }
}
