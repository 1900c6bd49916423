package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

/**
 * One picture of a gift card.
 */
public class GiftStoreItemResponseDataImages {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
