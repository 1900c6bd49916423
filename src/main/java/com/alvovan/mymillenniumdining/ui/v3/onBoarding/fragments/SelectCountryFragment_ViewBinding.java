/*
 * Connects SelectCountryFragment's annotated fields to views of the inflated layout by id and
 * routes the submit and close clicks to the fragment's handlers. The constructor looks up each
 * view as required, so a missing id or a wrong view type fails at bind time rather than later.
 * unbind nulls those fields and detaches both click listeners. It may run only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class SelectCountryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state marks the binding as cleared.
   */
  private SelectCountryFragment target;

  /**
   * Kept so unbind can detach the submit listener; the fragment's own field is nulled first.
   */
  private View submitBtnView;

  /**
   * The close button has no field on the fragment, so this reference is the only way to remove its
   * listener.
   */
  private View closeBtnView;

  @UiThread
  public SelectCountryFragment_ViewBinding(final SelectCountryFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    // One lookup serves both the submitBtn field and the onViewClicked handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", NexaBoldTextView.class);
    submitBtnView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", NexaLightEditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageButton.class);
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
    SelectCountryFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.screenTitleTextView = null;
    target.submitBtn = null;
    target.editText = null;
    target.searchBtn = null;

    // Listeners are removed so the views no longer reference the fragment after the view is
    // destroyed.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
