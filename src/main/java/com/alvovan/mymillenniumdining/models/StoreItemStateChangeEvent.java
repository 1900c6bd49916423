package com.alvovan.mymillenniumdining.models;

/**
 * Carries a store item's id and its new wishlist state after it was added to or removed from the
 * wishlist. Position -1 means the sender does not know where the item is listed.
 */
public class StoreItemStateChangeEvent {
    private String id;
    private int position;
    private boolean newWishListState;

    public StoreItemStateChangeEvent(String id, int position, boolean newWishListState) {
        this.id = id;
        this.position = position;
        this.newWishListState = newWishListState;
    }

    public String getId() {
        return id;
    }

    public boolean isNewWishListState() {
        return newWishListState;
    }
}
