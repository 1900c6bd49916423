// Stand-in for the PayFort SDK (billing; no registry serves it): the outcome callbacks of a
// payment.
package com.payfort.sdk.android.dependancies.base;

import java.util.Map;

public interface FortInterfaces {

    interface OnTnxProcessed {
        void onCancel(Map<String, String> requestParamsMap, Map<String, String> responseMap);

        void onSuccess(Map<String, String> requestParamsMap, Map<String, String> fortResponseMap);

        void onFailure(Map<String, String> requestParamsMap, Map<String, String> fortResponseMap);
    }
}
