package com.alvovan.mymillenniumdining.utilities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired once by HomeFragment's alarm: cancels the repeating heartbeat alarm whose PendingIntent
 * it carries as "geo_location", and records the service as stopped the way HomeFragment's stop
 * branch does.
 */
public class GEOLocationCancelerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PendingIntent geoLocationPendingIntent = intent.getParcelableExtra("geo_location");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (geoLocationPendingIntent != null && alarmManager != null) {
            alarmManager.cancel(geoLocationPendingIntent);
        }
        AppRecord.putBoolean("did_start_geo_location_service", false);
        AppRecord.putDouble("geo_location_service_start_time", System.currentTimeMillis());
    }
}
