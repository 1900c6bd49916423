/*
 * Reads an add-coins reply: the BaseResponse fields plus a data object carrying the new coin
 * balance.
 */
package com.alvovan.mymillenniumdining.models.coins;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Reply to add-coins. data holds the member's coin balance after the award.
 */
public class AddCoinsResponse extends BaseResponse {
    private AddCoinsResponseData data;

    public AddCoinsResponseData getData() {
        return data;
    }

    public void setData(AddCoinsResponseData data) {
        this.data = data;
    }

    /**
     * Static, so it is built without an enclosing AddCoinsResponse; coins is text and needs
     * parsing before any arithmetic.
     */
    public static class AddCoinsResponseData {
        private String coins;

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }
    }
}
