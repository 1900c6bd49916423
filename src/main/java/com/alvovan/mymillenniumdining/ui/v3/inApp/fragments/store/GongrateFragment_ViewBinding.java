/*
 * Binds the three labels of a GongrateFragment from its view and wires its main view and close
 * button to the fragment's handlers. It keeps those two views so unbind can detach their
 * listeners. A missing id throws at bind time; unbind clears the fields and views and throws if
 * called again.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class GongrateFragment_ViewBinding implements Unbinder {
  private GongrateFragment target;

  private View mainViewClickView;

  private View closeBtnClickView;

  @UiThread
  public GongrateFragment_ViewBinding(final GongrateFragment target, View source) {
    this.target = target;

    View view;
    target.thankYouLabel = Utils.findRequiredViewAsType(source, R.id.thankYouLabel, "field 'thankYouLabel'", NexaBoldTextView.class);
    target.sendMessageLabel = Utils.findRequiredViewAsType(source, R.id.sendMessageLabel, "field 'sendMessageLabel'", NexaLightTextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", NexaBoldTextView.class);
    // mainView and closeBtn are bound only for clicks, not as fields, so they are kept here solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.mainView, "method 'mainView'");
    mainViewClickView = view;
    // The debouncing listener ignores a click that comes while one is still being handled, so a
    // quick double tap on close calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainView();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onViewClicked'");
    closeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GongrateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thankYouLabel = null;
    target.sendMessageLabel = null;
    target.emailTextView = null;

    // Removing the listeners drops their captured reference to the fragment before the views are
    // released.
    mainViewClickView.setOnClickListener(null);
    mainViewClickView = null;
    closeBtnClickView.setOnClickListener(null);
    closeBtnClickView = null;
  }
}
