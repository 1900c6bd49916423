/*
 * Tells whether the app holds a runtime permission, by comparing ContextCompat's result with
 * PERMISSION_GRANTED.
 */
package com.alvovan.mymillenniumdining.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class DeviceUtils {

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
