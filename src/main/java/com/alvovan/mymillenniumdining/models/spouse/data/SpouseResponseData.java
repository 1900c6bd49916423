package com.alvovan.mymillenniumdining.models.spouse.data;

import org.parceler.Parcel;

/**
 * The spouse's details, posted on the EventBus and kept through Parceler when the spouse screen
 * is recreated. An empty instance reads as unsuccessful with code 0 and no data.
 */
@Parcel(analyze = SpouseResponseData.class, value = Parcel.Serialization.BEAN)
public class SpouseResponseData {
    private boolean success;
    private int code;
    private SpouseResponseDataData data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SpouseResponseDataData getData() {
        return data;
    }

    public void setData(SpouseResponseDataData data) {
        this.data = data;
    }
}
