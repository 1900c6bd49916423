// Stand-in for MPAndroidChart (no registry serves it): draws one horizontal bar per entry, the
// entry's x value giving its row (the lowest at the bottom) and its y value its length, with the
// x axis labels on the left and each value written at its bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * onDraw first measures all entries for the x and y ranges and the widest value text, reserves a
 * left margin for x labels and a right one for values, then gives each x a row counted from the
 * bottom, e.g. x from 0 to 2 in 300 px gives rows of 100 and x 0 centred at 250. With no data it
 * draws nothing, where MPAndroidChart writes its no-data text, and it never draws y axes, legend
 * or description, which the library draws by default, nor highlights bars on touch.
 */
public class HorizontalBarChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    /** The stand-in does not zoom, with or without pinching. */
    public void setPinchZoom(boolean pinchZoom) {
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.getValueTextSize(), getResources().getDisplayMetrics()));
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0, valueWidth = 0;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
                valueWidth = Math.max(valueWidth, paint.measureText(value(entry, s)));
            }
        }
        if (minX > maxX) {
            return;
        }
        minY = axisLeft.getAxisMinimum(minY);
        float pad = 4 * density;

        // The labels take the left edge, the values above the bars a margin on the right.
        float step = Math.max(xAxis.getGranularity(), 1e-3f);
        float left = getPaddingLeft();
        if (xAxis.isEnabled()) {
            for (float x = minX; x <= maxX; x += step) {
                left = Math.max(left, getPaddingLeft() + paint.measureText(xAxis.getFormattedLabel(x)) + 2 * pad);
            }
        }
        float right = getWidth() - getPaddingRight() - (drawValueAboveBar ? valueWidth + 2 * pad : 0);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        viewPortHandler.getContentRect().set(left, top, right, bottom);
        float rowHeight = (bottom - top) / (maxX - minX + 1);
        float range = maxY > minY ? maxY - minY : 1;

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        for (float x = minX; xAxis.isEnabled() && x <= maxX; x += step) {
            float center = bottom - (x - minX + 0.5f) * rowHeight;
            paint.setColor(Color.GRAY);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, center, right, center, paint);
            }
            paint.setColor(Color.DKGRAY);
            String label = xAxis.getFormattedLabel(x);
            canvas.drawText(label, left - pad - paint.measureText(label), center - (paint.ascent() + paint.descent()) / 2, paint);
        }

        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = bottom - (entry.getX() - minX + 0.5f) * rowHeight;
                float half = data.getBarWidth() * rowHeight / 2;
                float start = left + (Math.max(minY, 0) - minY) / range * (right - left);
                float end = left + (entry.getY() - minY) / range * (right - left);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, center - half, right, center + half, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(start, end), center - half, Math.max(start, end), center + half, paint);
                String text = value(entry, s);
                float width = paint.measureText(text);
                paint.setColor(drawValueAboveBar ? Color.DKGRAY : Color.WHITE);
                canvas.drawText(text, drawValueAboveBar ? end + pad : end - pad - width, center - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    private String value(BarEntry entry, int dataSetIndex) {
        return data.getValueFormatter() != null
                ? data.getValueFormatter().getFormattedValue(entry.getY(), entry, dataSetIndex, viewPortHandler)
                : String.valueOf(entry.getY());
    }
}
