/*
 * Fills the five view fields of StoreDataFragment by looking each id up in the inflated view and
 * checking its type, then nulls them all on unbind. The fragment calls the binding in onCreateView
 * and unbinds it in onDestroyView, so these fields hold views only between those two calls.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class StoreDataFragment_ViewBinding implements Unbinder {
  private StoreDataFragment target;

  @UiThread
  public StoreDataFragment_ViewBinding(StoreDataFragment target, View source) {
    this.target = target;

    // A missing view or one of another class makes the lookup throw, naming the field in the
    // message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.filterByCategoryBtn = Utils.findRequiredViewAsType(source, R.id.filterByCategoryBtn, "field 'filterByCategoryBtn'", PercentLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDataFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.hintTextView = null;
    target.hintLayout = null;
    target.loadingView = null;
    target.filterByCategoryBtn = null;
  }
}
