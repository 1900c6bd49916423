package com.alvovan.mymillenniumdining.utilities;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Writes the value at a bar as a whole number, e.g. 12.0 as "12".
 */
public class MyYAxisValueFormatter implements IValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value);
    }
}
