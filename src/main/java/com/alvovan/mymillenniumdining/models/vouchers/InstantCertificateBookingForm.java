/*
 * Request body for an instant certificate booking, sent with the inherited BaseParameters fields
 * under the keys voucher, pincode, hotel_id and arrival_time.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class InstantCertificateBookingForm extends BaseParameters {
    /**
     * The ids are ints, so an unset voucher or hotel is sent as 0 rather than left out, while an
     * unset pin code or arrival time stays null.
     */
    @SerializedName("voucher")
    private int voucherId;
    @SerializedName("pincode")
    private String pinCode;
    @SerializedName("hotel_id")
    private int hotelId;
    @SerializedName("arrival_time")
    private String arrivalTime;

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
