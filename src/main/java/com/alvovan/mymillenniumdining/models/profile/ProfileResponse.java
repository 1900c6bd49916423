package com.alvovan.mymillenniumdining.models.profile;

import org.parceler.Parcel;

/**
 * The member's profile, posted on the EventBus and handed between the profile screens through
 * Parceler. An empty instance, as posted when the call fails, reads as unsuccessful with code 0.
 */
@Parcel(analyze = ProfileResponse.class, value = Parcel.Serialization.BEAN)
public class ProfileResponse {
    private boolean success;
    private int code;
    private ProfileResponseData data;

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

    public ProfileResponseData getData() {
        return data;
    }

    public void setData(ProfileResponseData data) {
        this.data = data;
    }
}
