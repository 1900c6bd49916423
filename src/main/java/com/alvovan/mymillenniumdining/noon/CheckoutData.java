/*
 * Wraps the gatewayHosted object of a checkout payload. Gson maps it by that exact key, and the
 * field stays null when the key is absent.
 */
package com.alvovan.mymillenniumdining.noon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  CheckoutData {

    @SerializedName("gatewayHosted")
    @Expose
    private GatewayHosted gatewayHosted;

    public GatewayHosted getGatewayHosted() {
        return gatewayHosted;
    }

    public void setGatewayHosted(GatewayHosted gatewayHosted) {
        this.gatewayHosted = gatewayHosted;
    }

}
