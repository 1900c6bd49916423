/*
 * Request body that registers a device for push messages, filled entirely at construction from
 * stored and platform values; Gson writes each field under its annotated key.
 */
package com.alvovan.mymillenniumdining.models.general;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.payfort.fort.android.sdk.base.FortSdk;

/**
 * Registers this device for push messages: its OneSignal id and the same device id that login
 * and logout send.
 */
public class RegisterDeviceParameters {
    @SerializedName("onesignal_id")
    private String oneSignalId;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * A fixed string sent on every registration unless setMobileSystem replaces it.
     */
    @SerializedName("mobile_system")
    private String mobileSystem = "1";
    /**
     * Field initializers run before the constructor body, so this copies EliteClubApp.appVersion
     * as it stands when the object is built; a later change to that value does not reach an
     * existing instance.
     */
    @SerializedName("android_version")
    private String androidVersion = EliteClubApp.appVersion;

    public RegisterDeviceParameters(Context context) {
        oneSignalId = AppRecord.get("onesignal.id", "");
        deviceId = FortSdk.getDeviceId(context);
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobileSystem() {
        return mobileSystem;
    }

    public void setMobileSystem(String mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }
}
