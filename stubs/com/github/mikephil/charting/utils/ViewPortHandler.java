// Stand-in for MPAndroidChart (no registry serves it): the chart's drawing area, handed to value
// formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
