/*
 * Holds one member's profile as received from the server; every field except the int id is a
 * String, including ids and points. The SerializedName annotation binds the JSON key
 * can_change_name to canChangeName. Two values are converted on access: profile_complete is
 * exposed as an int and canChangeName as a boolean. The Parceler annotation with BEAN
 * serialization makes the generated ProfileResponseDataMember$$Parcelable copy the object through
 * these public getters and setters. As a result, those two converting accessors decide what
 * survives a trip through a Parcel.
 */
package com.alvovan.mymillenniumdining.models.profile;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(analyze = ProfileResponseDataMember.class, value = Parcel.Serialization.BEAN)
public class ProfileResponseDataMember {

    /**
     * The only numeric field; everything else, including ids and profile_complete, is text.
     */
    private int id;
    private String card;
    private String email;
    /**
     * Holds the server's raw text. getCanChangeName treats only "1" as true, so values such as
     * "true" or "yes" read as false.
     */
    @SerializedName("can_change_name")
    private String canChangeName;
    private String title;
    private String gender;
    private String first_name;
    private String last_name;
    private String dob;
    private String nationality;
    private String marital_status;
    private String business_number;
    private String business_country_code;

    /**
     * These contact fields, like the address and billing ones below, have pass-through accessors.
     * They are written to a Parcel in the wrapper's own order, not in the order declared here, so
     * reordering fields in this class does not change the parcel layout.
     */
    private String mobile_number;
    private String mobile_country_code;
    private String phone_number;
    private String phone_country_code;

    private String country;
    private String city;
    private String area;
    private String street;
    private String building;
    private String land_mark;
    private String floor;
    private String apartment_num;

    /**
     * The id-suffixed fields are kept as text, and nothing in this class parses or checks them, so
     * an empty or null id passes through unchanged.
     */
    private String country_id;
    private String gender_id;
    private String city_id;
    private String title_id;
    private String nationality_id;
    private String marital_status_id;
    private String expiry_date;
    /**
     * Stored as text so any server format is accepted; getProfile_complete and setProfile_complete
     * convert it to and from int.
     */
    private String profile_complete;
    private String photo;
    private String billing_email;
    private String billing_mobile_code;
    private String billing_mobile_number;

    private String billing_country;
    private String billing_city;
    private String billing_area;
    private String billing_street;
    private String billing_building;
    private String billing_floor;
    private String billing_apartment_num;
    private String billing_company_name;

    private String billing_country_id;
    private String billing_city_id;

    /**
     * Kept as text and copied as-is by getPoints, setPoints and the parcel wrapper; no numeric
     * parsing happens in this class.
     */
    private String points;


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getApartment_num() {
        return apartment_num;
    }

    public void setApartment_num(String apartment_num) {
        this.apartment_num = apartment_num;
    }

    public String getLand_mark() {
        return land_mark;
    }

    public void setLand_mark(String land_mark) {
        this.land_mark = land_mark;
    }

    public String getBusiness_country_code() {
        return business_country_code;
    }

    public void setBusiness_country_code(String business_country_code) {
        this.business_country_code = business_country_code;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhone_country_code() {
        return phone_country_code;
    }

    public void setPhone_country_code(String phone_country_code) {
        this.phone_country_code = phone_country_code;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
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

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getMarital_status_id() {
        return marital_status_id;
    }

    public void setMarital_status_id(String marital_status_id) {
        this.marital_status_id = marital_status_id;
    }

    public String getNationality_id() {
        return nationality_id;
    }

    public void setNationality_id(String nationality_id) {
        this.nationality_id = nationality_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returns 0 for null or empty text. Otherwise it removes every percent sign and parses the
     * rest, so "75%" and "75" both give 75. Surrounding spaces or other non-digit text such as
     * "75.5" make Integer.parseInt throw NumberFormatException, which reaches the caller,
     * including the parcel wrapper's write.
     */
    public int getProfile_complete() {
        if (profile_complete == null) {
            return 0;
        } else if (profile_complete.equals("")) {
            return 0;
        } else {
            return Integer.parseInt(this.profile_complete.replace("%", ""));
        }
    }

    /**
     * Stores the number as decimal text through string concatenation, dropping any percent sign
     * the server sent. For example, 40 becomes "40" and the getter turns it back into 40, so a
     * parcel round trip keeps the int value but not the original text.
     */
    public void setProfile_complete(int profile_complete) {
        this.profile_complete = profile_complete + "";
    }


    /**
     * Billing fields are stored separately from the contact and address fields; setting one never
     * changes its non-billing counterpart.
     */
    public String getBilling_country() {
        return billing_country;
    }

    public void setBilling_country(String billing_country) {
        this.billing_country = billing_country;
    }

    public String getBilling_country_id() {
        return billing_country_id;
    }

    public void setBilling_country_id(String billing_country_id) {
        this.billing_country_id = billing_country_id;
    }

    public String getBilling_city() {
        return billing_city;
    }

    public void setBilling_city(String billing_city) {
        this.billing_city = billing_city;
    }

    public String getBilling_city_id() {
        return billing_city_id;
    }

    public void setBilling_city_id(String billing_city_id) {
        this.billing_city_id = billing_city_id;
    }

    public String getBilling_area() {
        return billing_area;
    }

    public void setBilling_area(String billing_area) {
        this.billing_area = billing_area;
    }

    public String getBilling_street() {
        return billing_street;
    }

    public void setBilling_street(String billing_street) {
        this.billing_street = billing_street;
    }

    public String getBilling_building() {
        return billing_building;
    }

    public void setBilling_building(String billing_building) {
        this.billing_building = billing_building;
    }

    public String getBilling_floor() {
        return billing_floor;
    }

    public void setBilling_floor(String billing_floor) {
        this.billing_floor = billing_floor;
    }

    public String getBilling_apartment_num() {
        return billing_apartment_num;
    }

    public void setBilling_apartment_num(String billing_apartment_num) {
        this.billing_apartment_num = billing_apartment_num;
    }

    public String getBilling_company_name() {
        return billing_company_name;
    }

    public void setBilling_company_name(String billing_company_name) {
        this.billing_company_name = billing_company_name;
    }


    /**
     * Case-insensitive match against "1", so null, "0" and anything else give false. Calling
     * equalsIgnoreCase on the literal keeps a null field from throwing.
     */
    public boolean getCanChangeName() {
        return "1".equalsIgnoreCase(canChangeName);
    }

    // Stored as "1"/"0" to match the server's format read by getCanChangeName()
    public void setCanChangeName(boolean canChangeName) {
        this.canChangeName = canChangeName ? "1" : "0";
    }

    /**
     * Returns the server text unchanged, possibly null; the wrapper writes it with writeString,
     * which carries null through the parcel.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getBilling_email() {
        return billing_email;
    }

    public void setBilling_email(String billing_email) {
        this.billing_email = billing_email;
    }

    public String getBilling_mobile_code() {
        return billing_mobile_code;
    }

    public void setBilling_mobile_code(String billing_mobile_code) {
        this.billing_mobile_code = billing_mobile_code;
    }

    /**
     * A plain pass-through like the other billing accessors; the wrapper writes and reads this
     * value sixth, right after the nationality id.
     */
    public String getBilling_mobile_number() {
        return billing_mobile_number;
    }

    public void setBilling_mobile_number(String billing_mobile_number) {
        this.billing_mobile_number = billing_mobile_number;
    }
}
