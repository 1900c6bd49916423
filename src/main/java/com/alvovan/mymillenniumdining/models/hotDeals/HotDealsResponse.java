/*
 * Response for the hot deals listing: the inherited status checks plus a data object holding two
 * lists of HotDealListingItem, deals and booked, the filters on offer and the pagination details.
 * Callers check status first, then read lists and paging from getData; data is null until it is
 * set or filled from the response.
 */
package com.alvovan.mymillenniumdining.models.hotDeals;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class HotDealsResponse extends BaseResponse {
    private HotDealsDataObject data;

    public HotDealsDataObject getData() {
        return data;
    }

    public void setData(HotDealsDataObject data) {
        this.data = data;
    }

    /**
     * Payload of the listing; deals and booked use the same item type, so one piece of handling
     * works for either list.
     */
    public class HotDealsDataObject {
        private List<HotDealListingItem> deals;
        private List<HotDealListingItem> booked;
        private List<Filter> filters;
        /**
         * The incoming key is spelled pagenation, so this annotation must keep that spelling or
         * pagination stays null after parsing.
         */
        @SerializedName("pagenation")
        private Pagination pagination;

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }

        public List<HotDealListingItem> getDeals() {
            return this.deals;
        }

        public void setDeals(List<HotDealListingItem> deals) {
            this.deals = deals;
        }

        public List<HotDealListingItem> getBooked() {
            return booked;
        }

        public void setBooked(List<HotDealListingItem> booked) {
            this.booked = booked;
        }
    }
}
