// Stand-in for the Uber rides SDK (no registry serves it): a plain button. This build reaches no
// ride service, so loading ride information loads nothing and reports that through onError.
package com.uber.sdk.android.rides;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.uber.sdk.rides.client.ServerTokenSession;
import com.uber.sdk.rides.client.error.ApiError;

public class RideRequestButton extends Button {

    private RideParameters rideParameters;
    private RideRequestButtonCallback callback;

    public RideRequestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ride there with Uber");
    }

    public void setRideParameters(RideParameters rideParameters) {
        this.rideParameters = rideParameters;
    }

    public void setSession(ServerTokenSession session) {
    }

    public void setCallback(RideRequestButtonCallback callback) {
        this.callback = callback;
    }

    public void loadRideInformation() {
        if (callback != null) {
            callback.onError(new ApiError("No ride information for " + rideParameters + ": this build has no ride service."));
        }
    }
}
