/*
 * Finds the four views a store voucher list ViewHolder needs in a given root view and stores them
 * in its fields, then clears them again on unbind. The constructor fails if any id is absent or
 * names a view of another type, and unbind may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.store;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class StoreVouchersListFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so its fields can be nulled; null afterwards marks the binding as cleared.
   */
  private StoreVouchersListFragment.ViewHolder target;

  @UiThread
  public StoreVouchersListFragment$ViewHolder_ViewBinding(StoreVouchersListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaBoldTextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageButton.class);
    target.redeemBtn = Utils.findRequiredViewAsType(source, R.id.redeemBtn, "field 'redeemBtn'", NexaBoldTextView.class);
    target.redeemPanel = Utils.findRequiredViewAsType(source, R.id.redeemPanel, "field 'redeemPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreVouchersListFragment.ViewHolder target = this.target;
    // A second unbind call finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.closeBtn = null;
    target.redeemBtn = null;
    target.redeemPanel = null;
  }
}
