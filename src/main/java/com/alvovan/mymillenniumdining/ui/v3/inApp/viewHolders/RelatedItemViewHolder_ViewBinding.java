/*
 * Connects a RelatedItemViewHolder to whichever item layout it was inflated with. The image view
 * and the name text view are required, so a layout without them makes the constructor fail. The
 * title, instant icon, for icon, lock icon and coins text views are looked up as optional and left
 * null when absent. unbind nulls all seven fields and the stored target, and may run only once.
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
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RelatedItemViewHolder_ViewBinding implements Unbinder {
    private RelatedItemViewHolder target;

    @UiThread
    public RelatedItemViewHolder_ViewBinding(RelatedItemViewHolder target, View source) {
        this.target = target;

        target.relatedItemImageView = Utils.findRequiredViewAsType(source, R.id.related_item_image_view, "field 'relatedItemImageView'", ImageView.class);
        target.relatedItemNameTextView = Utils.findRequiredViewAsType(source, R.id.related_item_name, "field 'relatedItemNameTextView'", TextView.class);
        // These optional lookups still check the type of any view they find; only a missing id
        // yields null.
        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaBoldTextView.class);
        target.instantIcon = Utils.findOptionalViewAsType(source, R.id.instantIcon, "field 'instantIcon'", ImageView.class);
        target.forIcon = Utils.findOptionalViewAsType(source, R.id.forIcon, "field 'forIcon'", ImageView.class);
        target.lockIcon = Utils.findOptionalViewAsType(source, R.id.lockIcon, "field 'lockIcon'", ImageView.class);
        target.coinsNexaLightTextView = Utils.findOptionalViewAsType(source, R.id.coinsNexaLightTextView, "field 'coinsNexaLightTextView'", NexaLightTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelatedItemViewHolder target = this.target;
        // The held target is cleared before the fields, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relatedItemImageView = null;
        target.relatedItemNameTextView = null;
        target.titleTextView = null;
        target.instantIcon = null;
        target.forIcon = null;
        target.lockIcon = null;
        target.coinsNexaLightTextView = null;
    }
}
