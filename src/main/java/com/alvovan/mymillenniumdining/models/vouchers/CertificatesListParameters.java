/*
 * Request body for the certificate list. Filters are built up as a JSON object through addPair and
 * cleared with removeAllPairs. They are sent with the order, the item id and the inherited
 * BaseParameters fields.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class CertificatesListParameters extends BaseParameters {
    private static final String TAG = "CertificatesListParamet";
    private JsonObject filters;
    private String order = "";
    private String itemId;

    public void print() {
        Log.d(TAG, "toJSONObject: " + new Gson().toJson(this));
    }

    /**
     * Creates the filters object on first use, and a later pair with the same key replaces the
     * earlier one. A value of "0" is sent as an empty string, e.g. ("category", "0") becomes
     * "category": "". A null pair or null value throws inside the try and is only printed.
     */
    public void addPair(Pair<String, String> pair) {
        try {
            if (filters == null) {
                filters = new JsonObject();
            }

            if (pair.second.equalsIgnoreCase("0")) {
                filters.addProperty(pair.first, "");
            } else {
                filters.addProperty(pair.first, pair.second);
            }
            Log.d(TAG, "addPair: FILTER PAIRS " + filters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves an empty object rather than null, so the request still carries a filters entry, now
     * empty.
     */
    public void removeAllPairs() {
        try {
            filters = new JsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
