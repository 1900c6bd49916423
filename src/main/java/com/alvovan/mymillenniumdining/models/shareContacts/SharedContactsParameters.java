/*
 * Wraps a list of SharedContact entries under a single data field.
 */
package com.alvovan.mymillenniumdining.models.shareContacts;

import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

public class SharedContactsParameters{

    private static final String TAG = "SharedContactsParameter";
    private List<SharedContact> data;

    /**
     * Serializes this whole object, data list included, to JSON with a new Gson and writes it to
     * the debug log under TAG.
     */
    public void print() {
        Gson gson = new Gson();
        Log.d(TAG, "print: "+gson.toJson(this));
    }

    public List<SharedContact> getData() {
        return data;
    }

    public void setData(List<SharedContact> data) {
        this.data = data;
    }
}
