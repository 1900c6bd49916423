/*
 * Models a paged outlet listing response: the BaseResponse fields plus a data object that carries
 * the filter list, the outlet list items and the pagination info.
 */
package com.alvovan.mymillenniumdining.models.outlets;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class OutletsResponse extends BaseResponse {

    private OutletsDataObject data;

    public OutletsDataObject getData() {
        return data;
    }

    public void setData(OutletsDataObject data) {
        this.data = data;
    }

    /**
     * This is an inner (non-static) class, so each instance is tied to an enclosing
     * OutletsResponse. Its getters return whatever lists were set, which may be null.
     */
    public class OutletsDataObject {

        private List<Filter> filters;
        private List<OutletListingItem> outlets;

        /**
         * Gson maps the JSON key "pagenation" onto this field, so changing the annotation string
         * stops pagination from being filled.
         */
        @SerializedName("pagenation")
        private Pagination pagination;

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public List<OutletListingItem> getOutlets() {
            return outlets;
        }

        public void setOutlets(List<OutletListingItem> outlets) {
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
