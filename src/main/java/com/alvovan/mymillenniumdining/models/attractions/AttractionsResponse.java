/*
 * Attraction listing response. Beside the BaseResponse fields, data carries the filter options,
 * one page of AttractionListingItem outlets and the paging state. Lists are kept and returned by
 * reference, unchecked, and each is null when its key is missing.
 */
package com.alvovan.mymillenniumdining.models.attractions;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class AttractionsResponse extends BaseResponse {

    private OutletsDataObject data;

    public OutletsDataObject getData() {
        return data;
    }

    public void setData(OutletsDataObject data) {
        this.data = data;
    }

    /**
     * A non-static inner class bound to its enclosing AttractionsResponse. It holds the filters,
     * outlets and pagination delivered together under data.
     */
    public class OutletsDataObject {
        private List<Filter> filters;
        private List<AttractionListingItem> outlets;
        /**
         * Maps the key spelled pagenation onto pagination. Only the annotation string has to match
         * the incoming key; the field name is free to change.
         */
        @SerializedName("pagenation")
        private Pagination pagination;

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public List<AttractionListingItem> getOutlets() {
            return outlets;
        }

        public void setOutlets(List<AttractionListingItem> outlets) {
            this.outlets = outlets;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
