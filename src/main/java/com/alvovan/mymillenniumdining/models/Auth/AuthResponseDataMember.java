/*
 * Data holder for a member's profile, loyalty balances and feature flags, with one getter and one
 * setter per field and no other logic. The class has no SerializedName annotations, so if Gson
 * reads it, as it reads the sibling responses, each JSON key binds to the field of exactly the
 * same name. Renaming any field, including the spelling feacbook_points, therefore changes which
 * key fills it. Every field except unread_notifications_count is a reference type and stays null
 * when its key is absent.
 */
package com.alvovan.mymillenniumdining.models.Auth;

public class AuthResponseDataMember {

    /**
     * Kept as raw text. Nothing here renders or decodes it.
     */
    private String qrcode;
    /**
     * Stored as an unparsed string. Callers must parse it themselves before comparing it with a
     * date, and must handle null.
     */
    private String expiry_date;
    private String mobile;
    private String last_name;
    private String first_name;
    private String card;
    private String email;
    /**
     * Balances such as points are text, not numbers. Arithmetic needs parsing first, which throws
     * on null or on non-numeric text; "120" parses to 120, while a missing key leaves null.
     */
    private String points;
    /**
     * The array reference is stored and returned without copying. Changing an element through the
     * getter changes this object, and the field is null when the key is absent.
     */
    private String[] membership;
    /**
     * The single type string is kept apart from the membership array. This class never checks that
     * the two agree.
     */
    private String membership_type;
    /**
     * Flag-like values such as facebook_connect are strings, not booleans. Callers compare the
     * text, and null means the key was missing.
     */
    private String facebook_connect;
    private String facebook_invite;
    private String refer_friend;
    private String rate_points;
    private String share_points;
    private String refer_points;
    private String share_contacts;
    /**
     * The field name keeps the spelling feacbook. Correcting it would stop the key of that
     * spelling from binding.
     */
    private String feacbook_points;
    private String invite_points;
    private String lang;
    private String currency;
    private String photo;
    private String app_rate;
    /**
     * Coins, discount and vouchers are text like points. Any sum or comparison needs the caller to
     * parse them first.
     */
    private String coins;
    private String discount;
    private String vouchers;
    /**
     * Stored as text rather than a boolean. Its meaning depends on the string value the caller
     * checks.
     */
    private String is_spouse;
    /**
     * The permission fields can_see_usage, can_see_vouchers, can_redeem_coins and
     * can_redeem_points are strings. Nothing here enforces them; callers decide by comparing
     * values.
     */
    private String can_see_usage;
    private String can_see_vouchers;
    private String can_redeem_coins;
    private String can_redeem_points;
    /**
     * The only primitive field. It reads 0 when the key is absent, so zero cannot tell "none
     * unread" from "not sent".
     */
    private int unread_notifications_count;

    public String getQrcode() {
        return qrcode;
    }
    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
    public String getExpiry_date() {
        return expiry_date;
    }
    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getLast_name() {
        return last_name;
    }
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }
    public String getFirst_name() {
        return first_name;
    }
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }
    public String getCard() {
        return card;
    }
    public void setCard(String card) {
        this.card = card;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getPoints() {
        return points;
    }
    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Returns the stored array itself, so changes made by callers are shared with this object.
     */
    public String[] getMembership() {
        return membership;
    }

    /**
     * Keeps the passed array reference without copying. Later changes the caller makes to that
     * array show up here.
     */
    public void setMembership(String[] membership) {
        this.membership = membership;
    }

    public String getMembership_type() {
        return membership_type;
    }

    public void setMembership_type(String membership_type) {
        this.membership_type = membership_type;
    }

    public String getFacebook_connect() {
        return facebook_connect;
    }

    public void setFacebook_connect(String facebook_connect) {
        this.facebook_connect = facebook_connect;
    }

    public String getFacebook_invite() {
        return facebook_invite;
    }

    public void setFacebook_invite(String facebook_invite) {
        this.facebook_invite = facebook_invite;
    }

    public String getRefer_friend() {
        return refer_friend;
    }

    public void setRefer_friend(String refer_friend) {
        this.refer_friend = refer_friend;
    }

    public String getRate_points() {
        return rate_points;
    }

    public void setRate_points(String rate_points) {
        this.rate_points = rate_points;
    }

    public String getShare_points() {
        return share_points;
    }

    public void setShare_points(String share_points) {
        this.share_points = share_points;
    }

    public String getRefer_points() {
        return refer_points;
    }

    public void setRefer_points(String refer_points) {
        this.refer_points = refer_points;
    }

    public String getShare_contacts() {
        return share_contacts;
    }

    public void setShare_contacts(String share_contacts) {
        this.share_contacts = share_contacts;
    }

    public String getFeacbook_points() {
        return feacbook_points;
    }

    public void setFeacbook_points(String feacbook_points) {
        this.feacbook_points = feacbook_points;
    }

    public String getInvite_points() {
        return invite_points;
    }

    public void setInvite_points(String invite_points) {
        this.invite_points = invite_points;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getApp_rate() {
        return app_rate;
    }

    public void setApp_rate(String app_rate) {
        this.app_rate = app_rate;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getVouchers() {
        return vouchers;
    }

    public void setVouchers(String vouchers) {
        this.vouchers = vouchers;
    }

    public String getIs_spouse() {
        return is_spouse;
    }

    public void setIs_spouse(String is_spouse) {
        this.is_spouse = is_spouse;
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

    /**
     * Returns 0 when the count was never set.
     */
    public int getUnread_notifications_count() {
        return unread_notifications_count;
    }

    public void setUnread_notifications_count(int unread_notifications_count) {
        this.unread_notifications_count = unread_notifications_count;
    }
}
