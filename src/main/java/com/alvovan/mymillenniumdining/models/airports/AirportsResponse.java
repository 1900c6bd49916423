/*
 * Airport listing response. Beside the BaseResponse fields, data bundles the available filters,
 * the current page of AirportListingItem outlets and the paging state. All lists and objects are
 * stored and returned as given, with no copying or validation, and any of them is null when its
 * key is absent.
 */
package com.alvovan.mymillenniumdining.models.airports;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class AirportsResponse extends BaseResponse {

    private AirportsDataObject data;

    public AirportsDataObject getData() {
        return data;
    }

    public void setData(AirportsDataObject data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AirportsResponse. It
     * groups the filters, outlets and pagination that arrive together under data.
     */
    public class AirportsDataObject {
        private List<Filter> filters;
        private List<AirportListingItem> outlets;
        /**
         * Binds the incoming key spelled pagenation to this field. The Java name can change
         * freely, but the annotation string must keep matching the key.
         */
        @SerializedName("pagenation")
        private Pagination pagination;

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public List<AirportListingItem> getOutlets() {
            return outlets;
        }

        public void setOutlets(List<AirportListingItem> outlets) {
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
