/*
 * Connects a RelatedFacilityItemViewHolder to its row layout. The constructor finds the image view
 * and the name text view by id in the source view and assigns them to the holder, and fails if
 * either is missing or of the wrong type. unbind nulls both fields and the stored target.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class RelatedFacilityItemViewHolder_ViewBinding implements Unbinder {
    private RelatedFacilityItemViewHolder target;

    @UiThread
    public RelatedFacilityItemViewHolder_ViewBinding(RelatedFacilityItemViewHolder target, View source) {
        this.target = target;

        target.itemImageView = Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelatedFacilityItemViewHolder target = this.target;
        // Calling unbind twice throws, because the first call has already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImageView = null;
        target.itemName = null;
    }
}
