package com.alvovan.mymillenniumdining.models.outlets;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingForm;

/**
 * Request body of an outlet, beauty, airport or attraction booking: a restaurant booking's fields
 * under the outlet's id. Counts are sent as the strings the pickers chose.
 */
public class OutletBookingForm extends BookingForm {
    @SerializedName("outlet_id")
    private String outletId;

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }
}
