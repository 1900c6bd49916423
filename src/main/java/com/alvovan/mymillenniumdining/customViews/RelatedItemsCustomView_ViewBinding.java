/*
 * Fills RelatedItemsCustomView's title and list fields by looking up their ids under a source
 * view, and unbind later clears both fields.
 */
package com.alvovan.mymillenniumdining.customViews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class RelatedItemsCustomView_ViewBinding implements Unbinder {
  private RelatedItemsCustomView target;

  @UiThread
  public RelatedItemsCustomView_ViewBinding(RelatedItemsCustomView target) {
    // The custom view is its own source, since the inflated children sit directly under it.
    this(target, target);
  }

  @UiThread
  public RelatedItemsCustomView_ViewBinding(RelatedItemsCustomView target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has a different type; the quoted field
    // name goes into that error message.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", NexaBoldTextView.class);
    target.itemDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_data_recycler_view, "field 'itemDataRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedItemsCustomView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemDataRecyclerView = null;
  }
}
