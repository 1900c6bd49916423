/*
 * Holds the reply of a hotel listing call. The reply's fields sit in the nested data object: the
 * filters offered, one batch of hotel entries, and the paging state that the key annotation maps
 * from the payload. Fields stay null until set, so a reply without data leaves getData null.
 */
package com.alvovan.mymillenniumdining.models.hotels;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class HotelsResponse extends BaseResponse {

    /**
     * Null when the reply carries no data object, so callers check it before reading filters or
     * hotels.
     */
    private HotelsDataObject data;

    public HotelsDataObject getData() {
        return data;
    }

    public void setData(HotelsDataObject data) {
        this.data = data;
    }

    /**
     * Not static, so each instance is tied to an enclosing HotelsResponse rather than built on its
     * own.
     */
    public class HotelsDataObject {
        private List<Filter> filters;
        private List<HotelListingItem> hotels;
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

        public List<HotelListingItem> getHotels() {
            return hotels;
        }

        public void setHotels(List<HotelListingItem> hotels) {
            this.hotels = hotels;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
