// Stand-in for MPAndroidChart (no registry serves it): an axis of the entries' y values, whose
// minimum the bars start from; the stand-in draws no y labels.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }
}
