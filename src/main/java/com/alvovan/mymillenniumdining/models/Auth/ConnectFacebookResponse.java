/*
 * Holds the coins value of a Facebook connect reply, kept as text.
 */
package com.alvovan.mymillenniumdining.models.Auth;

public class ConnectFacebookResponse {

    private String coins;

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }
}
