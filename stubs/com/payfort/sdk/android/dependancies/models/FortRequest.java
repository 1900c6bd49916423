// Stand-in for the PayFort SDK (billing; no registry serves it): the parameters of a payment.
package com.payfort.sdk.android.dependancies.models;

import java.util.HashMap;
import java.util.Map;

public class FortRequest {

    private Map<String, String> requestMap = new HashMap<>();
    private boolean showResponsePage;

    public Map<String, String> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, String> requestMap) {
        this.requestMap = requestMap;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
