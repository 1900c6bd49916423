package com.alvovan.mymillenniumdining.models.hotDeals;

/**
 * A deal listed under a hotel, restaurant or outlet; its id opens the deal's details.
 */
public class RelatedHotDeal {
    private int id;
    private String name;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
