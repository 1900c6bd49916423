package com.alvovan.mymillenniumdining.models.store.list;

import java.io.Serializable;
import java.util.List;

/**
 * One store of the store list. type is "ELITESTORE", "COINSSTORE" or a gift store type, and picks
 * the call that loads its items.
 */
public class StoreResponseData implements Serializable {
    private int id;
    private String name;
    private String type;
    private List<StoreResponseDataCategories> categories;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<StoreResponseDataCategories> getCategories() {
        return categories;
    }

    public void setCategories(List<StoreResponseDataCategories> categories) {
        this.categories = categories;
    }
}
