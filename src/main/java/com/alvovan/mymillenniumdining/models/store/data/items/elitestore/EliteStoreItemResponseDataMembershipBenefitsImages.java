package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

import java.io.Serializable;

/**
 * The picture of one benefit group of a membership. type is "food", "hotel", "voucher" or "spa".
 */
public class EliteStoreItemResponseDataMembershipBenefitsImages implements Serializable {
    private String type;
    private String imageUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
