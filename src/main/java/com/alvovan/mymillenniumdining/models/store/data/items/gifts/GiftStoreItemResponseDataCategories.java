package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

/**
 * A category a gift card belongs to.
 */
public class GiftStoreItemResponseDataCategories {
    private int id;
    private String name;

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
}
