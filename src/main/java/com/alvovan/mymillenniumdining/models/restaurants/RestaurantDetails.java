package com.alvovan.mymillenniumdining.models.restaurants;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;

import java.util.List;

/**
 * Full details of one restaurant, with its menus and cuisines and the lists shown in its tabs.
 * Each list is null when its key is absent.
 */
public class RestaurantDetails extends OutletDetails {
    private List<String> cuisines;
    @SerializedName("menu")
    private List<RestaurantMenu> restaurantMenu;

    public List<String> getCuisines() {
        return cuisines;
    }

    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    public List<RestaurantMenu> getRestaurantMenu() {
        return restaurantMenu;
    }

    public void setRestaurantMenu(List<RestaurantMenu> restaurantMenu) {
        this.restaurantMenu = restaurantMenu;
    }

    public ReviewsStatics getReviews_statics() {
        return getReviewsStatistics();
    }
}
