/*
 * Connects a ReviewsViewHolder to its row layout. The constructor looks up the name, description
 * and date text views, the icon and the rating bar by id in the source view and assigns each to
 * the matching holder field. Every lookup is required, so construction fails if the layout is
 * missing any of the five views or holds one of the wrong type. unbind nulls the five fields and
 * the target.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ReviewsViewHolder_ViewBinding implements Unbinder {
    private ReviewsViewHolder target;

    @UiThread
    public ReviewsViewHolder_ViewBinding(ReviewsViewHolder target, View source) {
        this.target = target;

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaBoldTextView.class);
        target.descriptionsTextView = Utils.findRequiredViewAsType(source, R.id.descriptionsTextView, "field 'descriptionsTextView'", NexaLightTextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", NexaLightTextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewsViewHolder target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.descriptionsTextView = null;
        target.dateTextView = null;
        target.icon = null;
        target.ratingBar = null;
    }
}
