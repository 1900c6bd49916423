/*
 * Looks up the fragment's required RecyclerView in the given root view and stores it on the
 * fragment, then clears that field again on unbind so the fragment no longer holds the view.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

/**
 * Binds MembershipUsageDataFragment's list from recycle_view_fragment.
 */
public class MembershipUsageDataFragment_ViewBinding implements Unbinder {
  private MembershipUsageDataFragment target;

  @UiThread
  public MembershipUsageDataFragment_ViewBinding(MembershipUsageDataFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipUsageDataFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
