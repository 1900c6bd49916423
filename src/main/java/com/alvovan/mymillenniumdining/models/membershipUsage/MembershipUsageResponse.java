/*
 * Models a membership usage response: BaseResponse plus a data object grouping card usage, coins,
 * points, vouchers and purchase logs, each a List, together with their totals. The inner
 * MembershipUsageDate has accessors only. Its @SerializedName annotations map Gson keys such as
 * card_usage, voucher, total_voucher and total_save onto camelCase fields. Coins, points and
 * purchases are read under their own field names.
 */
package com.alvovan.mymillenniumdining.models.membershipUsage;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

public class MembershipUsageResponse extends BaseResponse {

    private MembershipUsageDate data;

    public MembershipUsageDate getData() {
        return data;
    }

    public void setData(MembershipUsageDate data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so an instance exists only together with an enclosing
     * MembershipUsageResponse.
     */
    public class MembershipUsageDate {

        /**
         * The JSON key is card_usage, not cards. Renaming the field is harmless, but changing the
         * annotation breaks the mapping.
         */
        @SerializedName("card_usage")
        private List<MembershipCard> cards;

        private List<MembershipCoin> coins;

        private List<MembershipPoint> points;

        /**
         * The coin and point totals are int. If their keys are missing, Gson leaves them at 0,
         * whereas missing lists stay null.
         */
        @SerializedName("total_coins")
        private int totalCoins;

        @SerializedName("total_points")
        private int totalPoints;

        @SerializedName("voucher")
        private List<MembershipVoucher> vouchers;

        /**
         * The voucher and saving totals are Strings, unlike the int totals. Their text is passed
         * through unparsed, so callers must convert it before doing arithmetic.
         */
        @SerializedName("total_voucher")
        private String totalVouchers;

        @SerializedName("total_save")
        private String totalSave;

        private List<PurchasesLog> purchases;

        public String getTotalSave() {
            return totalSave;
        }

        public void setTotalSave(String totalSave) {
            this.totalSave = totalSave;
        }

        public List<MembershipCard> getCards() {
            return cards;
        }

        public void setCards(List<MembershipCard> cards) {
            this.cards = cards;
        }

        public List<MembershipCoin> getCoins() {
            return coins;
        }

        public void setCoins(List<MembershipCoin> coins) {
            this.coins = coins;
        }

        public int getTotalCoins() {
            return totalCoins;
        }

        public void setTotalCoins(int totalCoins) {
            this.totalCoins = totalCoins;
        }

        public List<MembershipVoucher> getVouchers() {
            return vouchers;
        }

        public void setVouchers(List<MembershipVoucher> vouchers) {
            this.vouchers = vouchers;
        }

        public String getTotalVouchers() {
            return totalVouchers;
        }

        public void setTotalVouchers(String totalVouchers) {
            this.totalVouchers = totalVouchers;
        }

        public List<MembershipPoint> getPoints() {
            return points;
        }

        public void setPoints(List<MembershipPoint> points) {
            this.points = points;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public List<PurchasesLog> getPurchases() {
            return purchases;
        }

        public void setPurchases(List<PurchasesLog> purchases) {
            this.purchases = purchases;
        }
    }
}
