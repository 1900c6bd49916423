/*
 * Response body for the list of request types, with the entries held as an ArrayList in data.
 */
package com.alvovan.mymillenniumdining.models.bookerProgram;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.ArrayList;

public class RequestTypesResponse extends BaseResponse {
    /**
     * Null until set; the getter hands back the same list, not a copy.
     */
    private ArrayList<RequestInfo> data;

    public ArrayList<RequestInfo> getData() {
        return data;
    }

    public void setData(ArrayList<RequestInfo> data) {
        this.data = data;
    }
}
