/*
 * Fills ViewImageFragment's image and back-button fields from its layout and hooks the back button
 * to onViewClicked. unbind undoes both, and it may run only once per binding.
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

/**
 * Binds ViewImageFragment's image and back button from fragment_view_image.
 */
public class ViewImageFragment_ViewBinding implements Unbinder {
  private ViewImageFragment target;

  /**
   * Held so unbind can clear the click listener it set.
   */
  private View viewBackBtn;

  @UiThread
  public ViewImageFragment_ViewBinding(final ViewImageFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout has no image_view or it is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    viewBackBtn = view;
    // The debouncing listener lets one burst of taps trigger a single onViewClicked.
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
    ViewImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.imageView = null;
    target.backBtn = null;

    // Detaching the listeners drops their references to the fragment.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
