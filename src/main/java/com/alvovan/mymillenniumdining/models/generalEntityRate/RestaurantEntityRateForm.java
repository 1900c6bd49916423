package com.alvovan.mymillenniumdining.models.generalEntityRate;

import com.google.gson.annotations.SerializedName;

public class RestaurantEntityRateForm extends GeneralEntityRateForm {
    @SerializedName("restaurant_id")
    private int restaurantId;

    /**
     * The generic id accessors read and write restaurantId, which Gson writes under the key
     * restaurant_id.
     */
    @Override
    public int getId() {
        return getRestaurantId();
    }

    @Override
    public void setId(int id) {
        setRestaurantId(id);
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }
}
