/*
 * Fills FilterView's view fields by id from a source view and sets them back to null on unbind.
 * The one-argument constructor uses the target itself as the source view.
 */
package com.alvovan.mymillenniumdining.customViews.filters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  @UiThread
  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  @UiThread
  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    target.filterIcon = Utils.findOptionalViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageView.class);
    target.filterNameTextView = Utils.findOptionalViewAsType(source, R.id.filter_name_text_view, "field 'filterNameTextView'", NexaBoldTextView.class);
    // filter_header is looked up as required, so binding throws when the layout lacks it. The
    // other six lookups are optional and leave their fields null when the view is absent.
    target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_header, "field 'filterHeader'", RelativeLayout.class);
    target.filterValueTextView = Utils.findOptionalViewAsType(source, R.id.filter_value_text_view, "field 'filterValueTextView'", NexaLightTextView.class);
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.filterBtn = Utils.findOptionalViewAsType(source, R.id.filterBtn, "field 'filterBtn'", ImageButton.class);
    target.show_values_button = Utils.findOptionalViewAsType(source, R.id.show_values_button, "field 'show_values_button'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterView target = this.target;
    // A second unbind throws, because the first one sets target to null; clearing the fields drops
    // this view's references to its children.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIcon = null;
    target.filterNameTextView = null;
    target.filterHeader = null;
    target.filterValueTextView = null;
    target.ratingBar = null;
    target.filterBtn = null;
    target.show_values_button = null;
  }
}
