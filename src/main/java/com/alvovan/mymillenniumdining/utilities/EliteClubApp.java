package com.alvovan.mymillenniumdining.utilities;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.facebook.FacebookSdk;
import com.github.tamir7.contacts.Contacts;
import com.onesignal.OneSignal;
import com.payfort.fort.android.sdk.base.FortSdk;

import io.realm.Realm;

import java.util.Locale;

/**
 * The Application. It holds the app context for the static helpers, the one JobManager the jobs
 * run on, and the version name sent with tickets; at start it sets up Realm, the Facebook SDK,
 * the contacts library and push, and records the device id and country the jobs send.
 */
public class EliteClubApp extends Application {

    public static String appVersion = "";

    private static EliteClubApp instance;

    private JobManager jobManager;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Realm.init(this);

        // The application id comes from the manifest; automatic event logging and the advertiser
        // id are switched off there.
        try {
            FacebookSdk.sdkInitialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Contacts.initialize(this);

        // Push starts here; once it has the device's ids, OnBoardingActivity registers the device.
        OneSignal.startInit(this).init();

        // The device id is the one the payment SDK reports, so login, logout and payment requests
        // all send the same id.
        AppRecord.put("devce.id", FortSdk.getDeviceId(this));
        AppRecord.put("my.country.code", getCountryCode());
    }

    /**
     * The two-letter country of the mobile network, or of the device locale when there is none.
     */
    private String getCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && telephonyManager.getNetworkCountryIso() != null
                && telephonyManager.getNetworkCountryIso().length() > 0) {
            return telephonyManager.getNetworkCountryIso();
        }
        return Locale.getDefault().getCountry();
    }

    /**
     * Built on first use. Its default network utility tells jobs that require the network to wait
     * until a connection is up.
     */
    public synchronized JobManager jobManager() {
        if (jobManager == null) {
            jobManager = new JobManager(new Configuration.Builder(this).build());
        }
        return jobManager;
    }
}
