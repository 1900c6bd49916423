/*
 * Binds the fragment's dataRecyclerView to the view with id data_recycler_view when constructed,
 * with Utils.findRequiredViewAsType requiring that view and its RecyclerView type, and unbind
 * clears both the field and the target reference.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class ItemRelatedDataFragment_ViewBinding implements Unbinder {
  private ItemRelatedDataFragment target;

  @UiThread
  public ItemRelatedDataFragment_ViewBinding(ItemRelatedDataFragment target, View source) {
    this.target = target;

    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_recycler_view, "field 'dataRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRelatedDataFragment target = this.target;
    // Since the first unbind nulls target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;
  }
}
