/*
 * Request parameters for list screens, serialized with Gson: a version flag, a search text, a sort
 * order, coordinates, a filter map and an item id. The constructor picks the sort order from the
 * user's location. addPair, removePair and removeAllPairs then edit the filters object before the
 * parameters are sent or printed.
 */
package com.alvovan.mymillenniumdining.models.filters;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.utilities.Methods;

public class ListParameters extends BaseParameters {
    private static final String TAG = "ListParameters";
    /**
     * Serialized under the key "new-version" and always true unless changed by reflection, because
     * no setter is given.
     */
    @SerializedName("new-version")
    private boolean newVersion = true;

    private String search = "";
    private String order = "default";
    private double latitude = 0;
    private double longitude = 0;
    /**
     * A Gson JsonObject, so it serializes as a nested object under "filters". It stays null, and
     * Gson omits it by default, until addPair or removeAllPairs runs.
     */
    private JsonObject filters;
    private String itemId;

    /**
     * If Methods.getUserLocation throws, or returns null so that getLatitude throws, the
     * coordinates stay 0 and order stays "default". Otherwise order is "nearby" with the user's
     * coordinates. A later setOrder still overrides either result.
     */
    public ListParameters(Context context) {
        try {
            Location location = Methods.getUserLocation(context);
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.order = "nearby";
        } catch (Exception e) {
            e.printStackTrace();
            this.order = "default";
        }
    }

    /**
     * Logs the whole object as Gson JSON, including newVersion and any inherited BaseParameters
     * fields.
     */
    public void print() {
        Log.d(TAG, "toJSONObject: " + new Gson().toJson(this));
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void addPair(Pair<String, String> pair) {
        try {
            if (filters == null) filters = new JsonObject();
            // As in DynamicListFilter, "0" is stored as an empty string and a repeated key
            // replaces its value. For example, ("price","0") then ("price","2") leaves
            // {"price":"2"}.
            if (pair.second.equalsIgnoreCase("0"))
                filters.addProperty(pair.first, "");
            else filters.addProperty(pair.first, pair.second);

            Log.d(TAG, "addPair: FILTER PAIRS " + filters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves an empty object rather than null, so the request then carries "filters":{}.
     */
    public void removeAllPairs() {
        try {
            filters = new JsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If no pair was ever added, filters is null and the exception is only printed. Removing an
     * absent key changes nothing.
     */
    public void removePair(String key) {
        try {
            filters.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until set, in which case Gson leaves it out of the JSON by default.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
