/*
 * Gson reply for an events list: BaseResponse supplies the status, and data wraps the page of
 * events, the filters a list screen can offer and the paging state. The events are
 * EventListingItem objects, so each one formats its own coordinates and date range.
 */
package com.alvovan.mymillenniumdining.models.events;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.Pagination;

import java.util.List;

public class EventsResponse extends BaseResponse {

    /**
     * Stays null when the reply has no data object, so callers check it before reading events or
     * pagination.
     */
    private EventsDataObject data;

    public EventsDataObject getData() {
        return data;
    }

    public void setData(EventsDataObject data) {
        this.data = data;
    }

    /**
     * Events may come without filters, so filters can be null while events and pagination are set.
     */
    public class EventsDataObject {
        private List<Filter> filters;
        private List<EventListingItem> events;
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

        public List<EventListingItem> getEvents() {
            return events;
        }

        public void setEvents(List<EventListingItem> events) {
            this.events = events;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
