package com.alvovan.mymillenniumdining.models.coins;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.ArrayList;

/**
 * The coin packages on sale; data is null when the payload omits it.
 */
public class CoinsResponse extends BaseResponse {
    private ArrayList<Coin> data;

    public ArrayList<Coin> getData() {
        return data;
    }

    public void setData(ArrayList<Coin> data) {
        this.data = data;
    }
}
