package com.alvovan.mymillenniumdining.models.coins;

import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a coin purchase: the chosen package, with the language, program, country and
 * membership that BaseParameters fills in.
 */
public class BuyCoinsForm extends BaseParameters {
    @SerializedName("coin_id")
    private int coinId;

    public int getCoinId() {
        return coinId;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }
}
