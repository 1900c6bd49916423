package com.alvovan.mymillenniumdining.models.outlets;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.airports.AirportDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;

import java.util.List;

/**
 * Full details of one outlet, with the lists shown in its tabs. Each list is null when its key
 * is absent.
 */
public class OutletDetails extends AirportDetails {
    private List<HotDealDetails> hotdeals;
    @SerializedName("outlet_hotdeals")
    private List<HotDealDetails> outletHotdeals;

    public List<HotDealDetails> getHotdeals() {
        return hotdeals;
    }

    public void setHotdeals(List<HotDealDetails> hotdeals) {
        this.hotdeals = hotdeals;
    }

    public List<HotDealDetails> getOutletHotdeals() {
        return outletHotdeals;
    }

    public void setOutletHotdeals(List<HotDealDetails> outletHotdeals) {
        this.outletHotdeals = outletHotdeals;
    }
}
