package com.alvovan.mymillenniumdining.models.store.wishlist;

/**
 * One wish list entry. item is left as parsed, since its class depends on type: an elite store,
 * coin store or gift store item.
 */
public class WishListResponseData {
    private String type;
    private Object item;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
