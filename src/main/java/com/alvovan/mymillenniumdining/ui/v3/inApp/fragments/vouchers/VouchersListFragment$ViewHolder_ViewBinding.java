/*
 * Wires and clears the four child views of a VouchersListFragment.ViewHolder. The constructor
 * looks each view up by id in the given source view and stores it on the holder, and unbind drops
 * the holder and sets those fields back to null.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class VouchersListFragment$ViewHolder_ViewBinding implements Unbinder {
  private VouchersListFragment.ViewHolder target;

  @UiThread
  public VouchersListFragment$ViewHolder_ViewBinding(VouchersListFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from source or the view has a different
    // type, so the layout must contain all four views.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaBoldTextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageButton.class);
    target.redeemBtn = Utils.findRequiredViewAsType(source, R.id.redeemBtn, "field 'redeemBtn'", NexaBoldTextView.class);
    target.redeemPanel = Utils.findRequiredViewAsType(source, R.id.redeemPanel, "field 'redeemPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VouchersListFragment.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.closeBtn = null;
    target.redeemBtn = null;
    target.redeemPanel = null;
  }
}
