package com.alvovan.mymillenniumdining.utilities;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device location, and why the location heartbeat cannot start.
 */
public class Methods {

    /**
     * The most recent last-known location of any provider, or null when location permission is
     * not granted or no provider has a fix yet.
     */
    public static Location getUserLocation(Context context) {
        if (!DeviceUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !DeviceUtils.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Null when the location service can run: location permission granted, a location provider
     * on and a network connection up. Otherwise the text to show for the first that fails.
     */
    public static String checkErrorsReason(Context context) {
        if (!DeviceUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !DeviceUtils.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return text("location_permission_required", "Please allow the app to use your location");
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null
                || (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            return text("location_services_disabled", "Please turn on location services");
        }
        if (!GetInternetConnectionStatus.haveNetworkConnection(context)) {
            return text(LanguageDictionary.no_internet, "No internet connection");
        }
        return null;
    }

    private static String text(String slug, String fallback) {
        String text = LanguageDictionary.getInstance().getText(slug);
        return text.length() > 0 ? text : fallback;
    }
}
