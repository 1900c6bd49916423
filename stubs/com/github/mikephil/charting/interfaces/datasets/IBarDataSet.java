// Stand-in for MPAndroidChart (no registry serves it): a set of bars with their colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at the index; the colours repeat when there are fewer. */
    int getColor(int index);
}
