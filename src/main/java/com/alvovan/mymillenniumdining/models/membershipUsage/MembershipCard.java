package com.alvovan.mymillenniumdining.models.membershipUsage;

/**
 * One use of the membership card at a hotel, with the bill, the amount paid and the points
 * earned, all as text.
 */
public class MembershipCard {
    private String hotel;
    private String city;
    private String date;
    private String total;
    private String paid;
    private String points;

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
