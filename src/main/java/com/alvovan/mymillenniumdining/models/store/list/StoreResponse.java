package com.alvovan.mymillenniumdining.models.store.list;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * The stores of the store list, one page each. data is null when the payload omits it.
 */
public class StoreResponse extends BaseResponse {
    private List<StoreResponseData> data;

    public List<StoreResponseData> getData() {
        return data;
    }

    public void setData(List<StoreResponseData> data) {
        this.data = data;
    }
}
