package com.alvovan.mymillenniumdining.delegates;

import org.json.JSONObject;

/**
 * Carries the Facebook profile (id, name, email) of a finished login. A null response means the
 * login was cancelled or failed.
 */
public class GraphRequestResponse {
    private JSONObject response;

    public GraphRequestResponse(JSONObject response) {
        this.response = response;
    }

    public JSONObject getResponse() {
        return response;
    }
}
