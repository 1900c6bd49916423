// Stand-in for MPAndroidChart (no registry serves it): the bar data sets of a chart, with the width
// of a bar in x units and how values are written.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;
    private IValueFormatter valueFormatter;
    private float barWidth = 0.85f;
    private float valueTextSize = 9f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** In dp. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
