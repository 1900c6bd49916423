/*
 * Wraps a list of StoreProgram entries as the data payload on top of the common BaseResponse
 * fields.
 */
package com.alvovan.mymillenniumdining.models.store;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

public class StoreResponse extends BaseResponse {

	private List<StoreProgram> data;

    public List<StoreProgram> getData() {
        return data;
    }

    public void setData(List<StoreProgram> data) {
        this.data = data;
    }
}
