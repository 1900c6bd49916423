/*
 * Plain id and name pair. It is Serializable, so it can be written with Java serialization along
 * with the object that holds it.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

import java.io.Serializable;

/**
 * A category a gift card belongs to.
 */
public class GiftStoreItemResponseDataCategories implements Serializable {
    /**
     * Defaults to 0 when never set.
     */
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
