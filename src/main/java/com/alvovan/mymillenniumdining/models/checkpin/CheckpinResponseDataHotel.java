/*
 * Holds the place's id, name and Benefits cards as read from a PIN check reply.
 */
package com.alvovan.mymillenniumdining.models.checkpin;

import com.alvovan.mymillenniumdining.models.benefits.Benefits;

import java.util.List;

/**
 * The hotel or outlet whose PIN was checked, with the benefits it offers.
 */
public class CheckpinResponseDataHotel {
    /**
     * Stays 0 when the key is absent.
     */
    private int id;
    private String name;
    /**
     * Null when the reply has no benefits key; an empty list means the key came with no cards.
     */
    private List<Benefits> benefits;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Benefits> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<Benefits> benefits) {
        this.benefits = benefits;
    }
}
