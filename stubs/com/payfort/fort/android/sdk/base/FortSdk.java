// Stand-in for the PayFort SDK (billing; no registry serves it): answers unpaid. Every payment
// ends in onFailure with a response saying that it was not made; none is ever paid.
package com.payfort.fort.android.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;

public class FortSdk {

    private static final FortSdk INSTANCE = new FortSdk();

    private FortSdk() {
    }

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void registerCallback(Activity activity, FortRequest fortRequest, String environment, int requestCode,
                                 FortCallBackManager callBackManager, FortInterfaces.OnTnxProcessed callback) {
        Map<String, String> request = fortRequest.getRequestMap();
        Map<String, String> response = new HashMap<>(request);
        response.put("response_message", "Payment not made: this build has no payment service.");
        callback.onFailure(request, response);
    }
}
