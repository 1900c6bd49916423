package com.alvovan.mymillenniumdining.models.currency;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import io.realm.RealmList;

/**
 * The currency list; CurrencyJob copies data into Realm as it is.
 */
public class CurrencyResponse extends BaseResponse {
    private RealmList<CurrencyResponseData> data;

    public RealmList<CurrencyResponseData> getData() {
        return data;
    }

    public void setData(RealmList<CurrencyResponseData> data) {
        this.data = data;
    }
}
