package com.alvovan.mymillenniumdining.models.store.wishlist;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * The member's wish list. data is null when the payload omits it.
 */
public class WishListResponse extends BaseResponse {
    private List<WishListResponseData> data;

    public List<WishListResponseData> getData() {
        return data;
    }

    public void setData(List<WishListResponseData> data) {
        this.data = data;
    }
}
