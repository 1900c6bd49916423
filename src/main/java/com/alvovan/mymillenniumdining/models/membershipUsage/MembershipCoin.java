/*
 * Records one coin movement with its section, date, amount and type, all kept as strings. The
 * spouse flag is held as text but read and written through a boolean pair of methods.
 */
package com.alvovan.mymillenniumdining.models.membershipUsage;

import com.google.gson.annotations.SerializedName;

/**
 * One coin movement. A type of "add" is a credit, anything else a debit.
 */
public class MembershipCoin {
    private String section;
    private String date;
    private String coins;
    private String type;
    /**
     * "1" when the spouse made the movement.
     */
    @SerializedName("is_spouse")
    private String spouse;

    public boolean isSpouse() {
        // Only the exact string "1" counts as true; null, "0" or any other text reads as false.
        return "1".equals(spouse);
    }

    public void setSpouse(boolean spouse) {
        // Writes "1" or "0", so a value set here always reads back through isSpouse as the same
        // boolean.
        this.spouse = spouse ? "1" : "0";
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
