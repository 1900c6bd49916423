/*
 * Plain holder for one set of contact details: a country, reservation, customer service and
 * emergency phone lines with their schedules, and an email. Every field is a String that starts
 * null. Getters and setters pass values through without checking or converting them.
 */
package com.alvovan.mymillenniumdining.models.contacts;

public class ContactsResponseData {
    private String country;
    /**
     * Each line has its own schedule field. Reservation, customer service and emergency values can
     * therefore be present or absent independently.
     */
    private String reservation_line;
    private String reservation_schedule;
    private String emergency_line;
    private String customer_service_line;
    private String customer_service_schedule;
    private String emergency_schedule;
    private String email;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getReservation_line() {
        return reservation_line;
    }

    public void setReservation_line(String reservation_line) {
        this.reservation_line = reservation_line;
    }

    public String getReservation_schedule() {
        return reservation_schedule;
    }

    public void setReservation_schedule(String reservation_schedule) {
        this.reservation_schedule = reservation_schedule;
    }

    public String getEmergency_line() {
        return emergency_line;
    }

    public void setEmergency_line(String emergency_line) {
        this.emergency_line = emergency_line;
    }

    public String getCustomer_service_line() {
        return customer_service_line;
    }

    public void setCustomer_service_line(String customer_service_line) {
        this.customer_service_line = customer_service_line;
    }

    public String getCustomer_service_schedule() {
        return customer_service_schedule;
    }

    public void setCustomer_service_schedule(String customer_service_schedule) {
        this.customer_service_schedule = customer_service_schedule;
    }

    public String getEmergency_schedule() {
        return emergency_schedule;
    }

    public void setEmergency_schedule(String emergency_schedule) {
        this.emergency_schedule = emergency_schedule;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
