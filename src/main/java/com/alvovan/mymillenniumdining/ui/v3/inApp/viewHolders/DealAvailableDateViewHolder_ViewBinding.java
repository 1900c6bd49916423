/*
 * Wires DealAvailableDateViewHolder's three view fields to views found by id in the source view.
 * unbind releases them so the holder no longer refers to those views.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class DealAvailableDateViewHolder_ViewBinding implements Unbinder {
    private DealAvailableDateViewHolder target;

    @UiThread
    public DealAvailableDateViewHolder_ViewBinding(DealAvailableDateViewHolder target, View source) {
        this.target = target;
        // The typed lookups for the two text views check their class; separator is fetched as a
        // plain View with no type check.
        target.itemDay = Utils.findRequiredViewAsType(source, R.id.item_day, "field 'itemDay'", NexaBoldTextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", NexaLightTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealAvailableDateViewHolder target = this.target;
        // unbind runs once: target is nulled before the fields, so a repeated call throws
        // IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemDay = null;
        target.separator = null;
        target.itemTime = null;
    }
}
