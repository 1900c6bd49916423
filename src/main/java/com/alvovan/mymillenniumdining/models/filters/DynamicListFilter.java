/*
 * Builds a set of key/value filter pairs into a JSONObject. The object is created lazily by
 * addPair and reset to an empty object by removeAllPairs.
 */
package com.alvovan.mymillenniumdining.models.filters;

import android.util.Log;
import android.util.Pair;

import org.json.JSONObject;

public class DynamicListFilter {
    private static final String TAG = "DynamicListFilter";
    /**
     * Null until the first addPair or setFilterPairs call. After removeAllPairs it is an empty
     * object.
     */
    private JSONObject filterPairs;

    public DynamicListFilter() {
    }

    public void addPair(Pair<String, String> pair) {
        try {
            if (filterPairs == null) filterPairs = new JSONObject();
            // A value of "0" is stored as an empty string, so ("cuisine","0") yields
            // {"cuisine":""}. A repeated key overwrites its earlier value. A null value or key
            // throws inside the try, is only printed, and the pair is skipped.
            if (pair.second.equalsIgnoreCase("0")) filterPairs.put(pair.first, "");
            else filterPairs.put(pair.first, pair.second);

            Log.d(TAG, "addPair: FILTER PAIRS " + filterPairs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAllPairs() {
        try {
            filterPairs = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject getFilterPairs() {
        return filterPairs;
    }

    public void setFilterPairs(JSONObject filterPairs) {
        this.filterPairs = filterPairs;
    }
}
