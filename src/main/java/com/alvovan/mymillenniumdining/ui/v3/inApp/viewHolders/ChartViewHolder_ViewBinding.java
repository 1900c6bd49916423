/*
 * Assigns ChartViewHolder's chart and view fields from the source view by id and nulls them on
 * unbind; unbinding twice throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.alvovan.mymillenniumdining.R;

public class ChartViewHolder_ViewBinding implements Unbinder {
    private ChartViewHolder target;

    @UiThread
    public ChartViewHolder_ViewBinding(ChartViewHolder target, View source) {
        this.target = target;
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", HorizontalBarChart.class);
        // findRequiredView is used here because the field is a plain View, so no type check is
        // needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at once.
        this.target = null;

        target.chart = null;
        target.view = null;
    }
}
