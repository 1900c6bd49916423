/*
 * Reports whether the device has a connected network right now, using ConnectivityManager's active
 * network.
 */
package com.alvovan.mymillenniumdining.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class GetInternetConnectionStatus {

    /**
     * True when a network (Wi-Fi, mobile or other) is connected.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the system service, the device counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, for example in airplane mode, this is null and the result is
        // false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
