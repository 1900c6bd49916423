/*
 * Response body for a beauty and fitness listing, with the payload in data grouped as filters,
 * outlets and pagination. The inner OutletsDataObject holds those three parts, and Gson fills them
 * by field name. The one exception is pagination, whose JSON key is set by an annotation.
 */
package com.alvovan.mymillenniumdining.models.beautyandfitness;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class BeautyFitnessResponse extends BaseResponse {
    private OutletsDataObject data;

    public OutletsDataObject getData() {
        return data;
    }

    public void setData(OutletsDataObject data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing BeautyFitnessResponse. Any
     * field can be null when the key is absent from the JSON.
     */
    public class OutletsDataObject {
        private List<Filter> filters;
        private List<BeautyFitnessListingItem> outlets;
        /**
         * Gson reads the JSON key "pagenation" into this field. If the annotation string is edited
         * so it no longer matches the key the server sends, pagination stays null.
         */
        @SerializedName("pagenation")
        private Pagination pagination;

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public List<BeautyFitnessListingItem> getOutlets() {
            return outlets;
        }

        public void setOutlets(List<BeautyFitnessListingItem> outlets) {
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
