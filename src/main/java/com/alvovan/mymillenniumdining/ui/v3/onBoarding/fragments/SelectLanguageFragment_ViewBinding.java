/*
 * Connects SelectLanguageFragment's annotated fields to views of the shared selection layout by id
 * and sends submit and close clicks to its handlers. Each lookup is required, so a missing id or a
 * mismatched type fails when binding. unbind clears the fragment's fields and detaches both
 * listeners, and it may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class SelectLanguageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  private SelectLanguageFragment target;

  private View submitBtnView;

  private View closeBtnView;

  @UiThread
  public SelectLanguageFragment_ViewBinding(final SelectLanguageFragment target, View source) {
    this.target = target;

    View view;
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageButton.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The title view must be a NexaBoldTextView here, while the country screen accepts any
    // TextView for the same id.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // A single lookup feeds both the submitBtn field and its click handler.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", NexaBoldTextView.class);
    submitBtnView = view;
    // Debouncing collapses rapid repeat taps into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The close button is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguageFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBtn = null;
    target.recycleView = null;
    target.screenTitleTextView = null;
    target.submitBtn = null;

    // Detaching listeners drops the views' references to the fragment.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
