/*
 * Connects SingleIntroFragment's description field to its text view by id; unbind clears that
 * field once.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class SingleIntroFragment_ViewBinding implements Unbinder {
  private SingleIntroFragment target;

  @UiThread
  public SingleIntroFragment_ViewBinding(SingleIntroFragment target, View source) {
    this.target = target;

    // A required lookup, so it fails at bind time if the layout lacks this id or has another view
    // type.
    target.screenDescription = Utils.findRequiredViewAsType(source, R.id.screen_description, "field 'screenDescription'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleIntroFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenDescription = null;
  }
}
