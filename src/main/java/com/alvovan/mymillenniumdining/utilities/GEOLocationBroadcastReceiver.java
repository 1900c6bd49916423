/*
 * Runs on each alarm broadcast: it builds the heartbeat form from the context and, when the form
 * holds a location, posts it asynchronously with the stored token. The reply is ignored, and a
 * failure is only printed.
 */
package com.alvovan.mymillenniumdining.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.heartbeat.LocationHeartbeatForm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fired by HomeFragment's repeating alarm: sends the member's current location to the server
 * (POST v3/geo-location). Nothing is sent while no location is known.
 */
public class GEOLocationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationHeartbeatForm locationHeartbeatForm = new LocationHeartbeatForm(context);
        if (locationHeartbeatForm.getLocation() == null) {
            return;
        }
        // The token is read again on every broadcast; if none is stored, the empty default is
        // sent.
        NetworkService.getInstance().getAPI().locationHeartbeat(AppRecord.get("token", ""), locationHeartbeatForm).enqueue(new Callback<MessageResponse>() {
            // The server's reply is not read, whether it reports success or not.
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
