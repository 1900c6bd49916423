/*
 * Binds the dialog's title text, close button and holder layout into the fragment's fields, and
 * routes close-button clicks to onViewClicked, which dismisses the dialog. unbind undoes this and
 * throws if it is called a second time.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class MapDialogFragment_ViewBinding implements Unbinder {
  private MapDialogFragment target;

  /**
   * Keeps the close-button view so unbind can detach its click listener.
   */
  private View view7f09013a;

  @UiThread
  public MapDialogFragment_ViewBinding(final MapDialogFragment target, View source) {
    this.target = target;

    View view;
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", NexaLightTextView.class);
    // One lookup serves both the closeButton field and the click listener. The description string
    // names both uses, so either one appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    view7f09013a = view;
    // Debouncing drops a rapid second tap, so dismiss is not requested twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragmentHolderLayout = Utils.findRequiredViewAsType(source, R.id.fragment_holder_layout, "field 'fragmentHolderLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDialogFragment target = this.target;
    // The target is nulled after the first unbind, so a repeat call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.closeButton = null;
    target.fragmentHolderLayout = null;

    // Detaching the listener removes the listener's reference to the fragment.
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
  }
}
