/*
 * Rate form whose generic id is mapped onto outlet_id, so code calling getId or setId through
 * GeneralEntityRateForm reads and writes the outlet id sent in the payload.
 */
package com.alvovan.mymillenniumdining.models.generalEntityRate;

import com.google.gson.annotations.SerializedName;

public class OutletEntityRateForm extends GeneralEntityRateForm {
    @SerializedName("outlet_id")
    private int outletId;

    @Override
    public int getId() {
        return getOutletId();
    }

    @Override
    public void setId(int id) {
        setOutletId(id);
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }
}
