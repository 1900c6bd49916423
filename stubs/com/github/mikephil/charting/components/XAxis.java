// Stand-in for MPAndroidChart (no registry serves it): the axis of the entries' x values, which a
// horizontal bar chart lays out vertically, with its labels on the left (BOTTOM).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
