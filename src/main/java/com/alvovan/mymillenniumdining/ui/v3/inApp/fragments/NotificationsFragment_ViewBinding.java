/*
 * Binds the views of a NotificationsFragment layout to that fragment's fields and sends clicks on
 * the navigation and back buttons to its onViewClicked. The constructor looks up every view and
 * attaches the listeners, and unbind reverses all of it, once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  /**
   * Holds the navigation button so unbind can remove its listener, since the fragment has no field
   * for this button.
   */
  private View view7f0903b5;

  private View view7f09009b;

  @UiThread
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all five views.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.dataRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'dataRecycleView'", RecyclerView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", RelativeLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.navigationBtn, "method 'onViewClicked'");
    view7f0903b5 = view;
    // Both buttons call the same target method and pass the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.dataRecycleView = null;
    target.loading_view = null;
    target.hintTextView = null;
    target.hintLayout = null;

    // Removing the listeners detaches the anonymous listeners, which capture the fragment, from
    // the buttons.
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
