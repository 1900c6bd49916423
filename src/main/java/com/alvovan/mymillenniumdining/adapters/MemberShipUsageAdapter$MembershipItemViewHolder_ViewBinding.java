/*
 * Connects the membership usage row holder to the views of its inflated row, and later disconnects
 * them. The constructor looks up each required view by id in the given row view, checks its type
 * and stores it in the matching holder field. unbind hands the holder back by setting those same
 * fields to null. The holder's constructor calls ButterKnife.bind, which reaches this class, so
 * the fields are set before any row data is bound.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberShipUsageAdapter$MembershipItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this class fills; unbind sets it to null to mark the bindings as released.
   */
  private MemberShipUsageAdapter.MembershipItemViewHolder target;

  @UiThread
  public MemberShipUsageAdapter$MembershipItemViewHolder_ViewBinding(
      MemberShipUsageAdapter.MembershipItemViewHolder target, View source) {
    this.target = target;

    // If a view is missing from the layout or has another type, findRequiredViewAsType throws,
    // naming the quoted field in its message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaBoldTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", NexaLightTextView.class);
    target.totalBillTextView = Utils.findRequiredViewAsType(source, R.id.total_bill_text_view, "field 'totalBillTextView'", NexaLightTextView.class);
    target.amountPaidTextView = Utils.findRequiredViewAsType(source, R.id.amount_paid_text_view, "field 'amountPaidTextView'", NexaLightTextView.class);
    target.earnedPointsTextView = Utils.findRequiredViewAsType(source, R.id.earned_points_text_view, "field 'earnedPointsTextView'", NexaLightTextView.class);
    target.spouseIcon = Utils.findRequiredViewAsType(source, R.id.spouseIcon, "field 'spouseIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipUsageAdapter.MembershipItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.totalBillTextView = null;
    target.amountPaidTextView = null;
    target.earnedPointsTextView = null;
    target.spouseIcon = null;
  }
}
