/*
 * Holds one spouse record as plain fields, each with a getter and a setter. Phone, mobile and
 * business numbers are each split into a country code and a number, and title and nationality come
 * as both an id and a name. It also keeps names, two dates as raw strings, card, email, a status
 * and a set of permission flags. The class has no serialization annotations, so any name-based
 * mapping binds each field by its exact spelling, and renaming a field changes the key it reads.
 * Only status is converted on read, and every other getter returns the stored value unchanged.
 */
package com.alvovan.mymillenniumdining.models.spouse.data;

public class SpouseResponseDataData {
    /**
     * Each number pair (phone, mobile, business) stores the country code apart from the number, so
     * a full number needs both fields of its pair.
     */
    private String phone_country_code;
    /**
     * Reads as 0 when never set, because a primitive int has no null, and the same holds for
     * title_id.
     */
    private int nationality_id;
    private int title_id;
    private String business_number;
    private String last_name;
    private String mobile_country_code;
    private String nationality_name;
    private String business_country_code;
    /**
     * Both dates are kept as unparsed strings, and this class neither checks nor converts their
     * format.
     */
    private String dob;
    private String wedding_anniversay;
    private String phone_number;
    private String title_name;
    private String mobile_number;
    private String first_name;
    private String email;
    private String card;
    /**
     * Stored as text and read back only as a boolean through getStatus.
     */
    private String status;
    /**
     * The four can_ flags stay raw strings with plain getters, unlike status, so any true or false
     * test on them is left to the caller.
     */
    private String can_see_usage;
    private String can_see_vouchers;
    private String can_redeem_coins;
    private String can_redeem_points;

    public String getPhone_country_code() {
        return phone_country_code;
    }

    public void setPhone_country_code(String phone_country_code) {
        this.phone_country_code = phone_country_code;
    }

    public int getNationality_id() {
        return nationality_id;
    }

    public void setNationality_id(int nationality_id) {
        this.nationality_id = nationality_id;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public String getBusiness_number() {
        return business_number;
    }

    public void setBusiness_number(String business_number) {
        this.business_number = business_number;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile_country_code() {
        return mobile_country_code;
    }

    public void setMobile_country_code(String mobile_country_code) {
        this.mobile_country_code = mobile_country_code;
    }

    public String getNationality_name() {
        return nationality_name;
    }

    public void setNationality_name(String nationality_name) {
        this.nationality_name = nationality_name;
    }

    public String getBusiness_country_code() {
        return business_country_code;
    }

    public void setBusiness_country_code(String business_country_code) {
        this.business_country_code = business_country_code;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getWedding_anniversay() {
        return wedding_anniversay;
    }

    public void setWedding_anniversay(String wedding_anniversay) {
        this.wedding_anniversay = wedding_anniversay;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Returns true only when status equals "1" ignoring case, so "0", "true" or an empty string
     * all give false. Status must be set before this is called, because equalsIgnoreCase is
     * invoked on the field itself.
     */
    public boolean getStatus() {
        if (status.equalsIgnoreCase("1"))
            return true;
        return false;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCan_see_usage() {
        return can_see_usage;
    }

    public void setCan_see_usage(String can_see_usage) {
        this.can_see_usage = can_see_usage;
    }

    public String getCan_see_vouchers() {
        return can_see_vouchers;
    }

    public void setCan_see_vouchers(String can_see_vouchers) {
        this.can_see_vouchers = can_see_vouchers;
    }

    public String getCan_redeem_coins() {
        return can_redeem_coins;
    }

    public void setCan_redeem_coins(String can_redeem_coins) {
        this.can_redeem_coins = can_redeem_coins;
    }

    public String getCan_redeem_points() {
        return can_redeem_points;
    }

    public void setCan_redeem_points(String can_redeem_points) {
        this.can_redeem_points = can_redeem_points;
    }
}
