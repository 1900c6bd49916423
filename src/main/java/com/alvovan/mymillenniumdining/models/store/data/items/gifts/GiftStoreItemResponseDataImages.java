/*
 * Holds a single image URL string with no format check. It is Serializable, so it can travel with
 * its holder.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

import java.io.Serializable;

/**
 * One picture of a gift card.
 */
public class GiftStoreItemResponseDataImages implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
