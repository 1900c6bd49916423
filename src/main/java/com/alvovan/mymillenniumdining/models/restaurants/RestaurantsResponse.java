/*
 * Reply of a restaurant listing: whatever BaseResponse carries, plus a data object with the
 * filters to offer, the restaurants returned and the paging state. Gson maps each JSON key to the
 * field of the same name unless a SerializedName annotation gives another key.
 */
package com.alvovan.mymillenniumdining.models.restaurants;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class RestaurantsResponse extends BaseResponse {
    private RestaurantsDataObject data;

    public RestaurantsDataObject getData() {
        return data;
    }

    public void setData(RestaurantsDataObject data) {
        this.data = data;
    }

    /**
     * Non-static inner class that Gson fills while parsing the reply. Each list is null, not
     * empty, when its key is missing.
     */
    public class RestaurantsDataObject {
        private List<Filter> filters;
        private List<RestaurantListingItem> restaurants;
        /**
         * The payload spells this key "pagenation".
         */
        @SerializedName("pagenation")
        private Pagination pagination;

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public List<RestaurantListingItem> getRestaurants() {
            return restaurants;
        }

        public void setRestaurants(List<RestaurantListingItem> restaurants) {
            this.restaurants = restaurants;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
