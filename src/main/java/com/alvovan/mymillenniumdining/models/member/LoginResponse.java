package com.alvovan.mymillenniumdining.models.member;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a login, social login or sign-up, posted as it is on the EventBus. An empty instance
 * reads as unsuccessful with code 0. Code 202 asks for the mobile number. The update flags are
 * "1" when the member still has to complete the profile or change the password.
 */
public class LoginResponse {
    private boolean success;
    private int code;
    private String token;
    private String[] errors;
    @SerializedName("update_profile")
    private String updateProfile;
    @SerializedName("update_password")
    private String updatePassword;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    public String getUpdateProfile() {
        return updateProfile;
    }

    public void setUpdateProfile(String updateProfile) {
        this.updateProfile = updateProfile;
    }

    public String getUpdatePassword() {
        return updatePassword;
    }

    public void setUpdatePassword(String updatePassword) {
        this.updatePassword = updatePassword;
    }
}
