package com.alvovan.mymillenniumdining.delegates;

/**
 * Carries the list or grid mode chosen on a data list.
 */
public class UpdateDealDataView {
    private boolean isList;

    public UpdateDealDataView(boolean isList) {
        this.isList = isList;
    }

    public boolean isList() {
        return isList;
    }
}
