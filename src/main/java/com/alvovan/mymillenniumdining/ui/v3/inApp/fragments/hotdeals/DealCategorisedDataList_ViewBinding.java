/*
 * Fills DealCategorisedDataList's recycler view, hint text and hint layout fields from the
 * inflated layout by id, and fails if any of them is missing or of another type. unbind nulls
 * those three fields, and no click listeners are wired here.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class DealCategorisedDataList_ViewBinding implements Unbinder {
  private DealCategorisedDataList target;

  @UiThread
  public DealCategorisedDataList_ViewBinding(DealCategorisedDataList target, View source) {
    this.target = target;

    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_recycler_view, "field 'dataRecyclerView'", RecyclerView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealCategorisedDataList target = this.target;
    // Because target is nulled just below, a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;
    target.hintTextView = null;
    target.hintLayout = null;
  }
}
