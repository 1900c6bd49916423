/*
 * Connects a RelatedDetailsItemViewHolder to its item layout and later releases it. The
 * constructor finds the key and value text views by id in the given source view and stores them in
 * the holder's fields, and fails if either view is missing or of another type. unbind then clears
 * both fields and the held target.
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

public class RelatedDetailsItemViewHolder_ViewBinding implements Unbinder {
    private RelatedDetailsItemViewHolder target;

    @UiThread
    public RelatedDetailsItemViewHolder_ViewBinding(RelatedDetailsItemViewHolder target, View source) {
        this.target = target;

        target.itemKeyTextView = Utils.findRequiredViewAsType(source, R.id.item_key_text_view, "field 'itemKeyTextView'", NexaBoldTextView.class);
        target.itemValueTextView = Utils.findRequiredViewAsType(source, R.id.item_value_text_view, "field 'itemValueTextView'", NexaLightTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelatedDetailsItemViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemKeyTextView = null;
        target.itemValueTextView = null;
    }
}
