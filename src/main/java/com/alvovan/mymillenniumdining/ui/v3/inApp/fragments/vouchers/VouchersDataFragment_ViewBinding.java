/*
 * Binds VouchersDataFragment's list, hint text and hint layout from the inflated view, and clears
 * those fields again on unbind.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class VouchersDataFragment_ViewBinding implements Unbinder {
  private VouchersDataFragment target;

  @UiThread
  public VouchersDataFragment_ViewBinding(VouchersDataFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class than its
    // field.
    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'dataRecyclerView'", RecyclerView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VouchersDataFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;
    target.hintTextView = null;
    target.hintLayout = null;
  }
}
