package com.alvovan.mymillenniumdining.models.store.list;

import java.io.Serializable;

/**
 * A category of a store, used to narrow its items.
 */
public class StoreResponseDataCategories implements Serializable {
    private int id;
    private String name;

    /**
     * The category dialog lists entries by toString, so it shows the name.
     */
    @Override
    public String toString() {
        return name;
    }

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
