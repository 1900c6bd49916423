/*
 * Binds a PointsStoreFragment's four view fields to views in its layout and sends back-button
 * clicks to the fragment's no-argument onViewClicked(). The back button view is kept here so that
 * unbind() can later detach its listener. unbind() nulls the fragment fields, clears that listener
 * and throws IllegalStateException if called twice.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class PointsStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null marks the binding as released.
   */
  private PointsStoreFragment target;

  /**
   * Held only so that unbind() can remove the listener.
   */
  private View backBtnClickView;

  @UiThread
  public PointsStoreFragment_ViewBinding(final PointsStoreFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // Fetched untyped and then cast, because the plain View is also needed for the listener. The
    // lookup fails with an exception if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument. The back button
        // is the only clickable view here.
        target.onViewClicked();
      }
    });
    target.constructionIcon = Utils.findRequiredViewAsType(source, R.id.construction_icon, "field 'constructionIcon'", ImageView.class);
    target.storeUnderConstructionText = Utils.findRequiredViewAsType(source, R.id.store_under_construction_text, "field 'storeUnderConstructionText'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsStoreFragment target = this.target;
    // A repeated unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.backBtn = null;
    target.constructionIcon = null;
    target.storeUnderConstructionText = null;

    // The listener captures target, so removing it keeps the view from holding on to the fragment.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
  }
}
