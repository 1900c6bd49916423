/*
 * Butter Knife view binding for SupportContactsAdapter.ViewHolder. The constructor looks up each
 * annotated view in the row layout and assigns it to the holder's field. unbind() then clears
 * those fields and the held target, so each binding can be released only once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class SupportContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private SupportContactsAdapter.ViewHolder target;

  @UiThread
  public SupportContactsAdapter$ViewHolder_ViewBinding(SupportContactsAdapter.ViewHolder target,
      View source) {
    // Kept so unbind() can reach the same holder whose fields were filled here.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted field name appears in that error message.
    target.countryValueTextView = Utils.findRequiredViewAsType(source, R.id.countryValueTextView, "field 'countryValueTextView'", TextView.class);
    target.emergencyLineValueTextView = Utils.findRequiredViewAsType(source, R.id.emergencyLineValueTextView, "field 'emergencyLineValueTextView'", TextView.class);
    target.emergencyScheduleValueTextView = Utils.findRequiredViewAsType(source, R.id.emergencyScheduleValueTextView, "field 'emergencyScheduleValueTextView'", TextView.class);
    target.reservationLineValueTextView = Utils.findRequiredViewAsType(source, R.id.reservationLineValueTextView, "field 'reservationLineValueTextView'", TextView.class);
    target.reservationScheduleValueTextView = Utils.findRequiredViewAsType(source, R.id.reservationScheduleValueTextView, "field 'reservationScheduleValueTextView'", TextView.class);
    target.customerServiceLineValueTextView = Utils.findRequiredViewAsType(source, R.id.customerServiceLineValueTextView, "field 'customerServiceLineValueTextView'", TextView.class);
    target.customerServiceScheduleValueTextView = Utils.findRequiredViewAsType(source, R.id.customerServiceScheduleValueTextView, "field 'customerServiceScheduleValueTextView'", TextView.class);
    target.emailValueTextView = Utils.findRequiredViewAsType(source, R.id.emailValueTextView, "field 'emailValueTextView'", TextView.class);
    target.emergencyLineTextView = Utils.findRequiredViewAsType(source, R.id.emergencyLineTextView, "field 'emergencyLineTextView'", TextView.class);
    target.reservationDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.reservationDepartmentTextView, "field 'reservationDepartmentTextView'", TextView.class);
    target.customerServiceTextView = Utils.findRequiredViewAsType(source, R.id.customerServiceTextView, "field 'customerServiceTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
    // emailPanelBtn is looked up as a RelativeLayout, so the layout's view with this id must be a
    // RelativeLayout or a subclass of it.
    target.emailPanelBtn = Utils.findRequiredViewAsType(source, R.id.emailPanelBtn, "field 'emailPanelBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportContactsAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above trips on any later call.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // through these fields.
    target.countryValueTextView = null;
    target.emergencyLineValueTextView = null;
    target.emergencyScheduleValueTextView = null;
    target.reservationLineValueTextView = null;
    target.reservationScheduleValueTextView = null;
    target.customerServiceLineValueTextView = null;
    target.customerServiceScheduleValueTextView = null;
    target.emailValueTextView = null;
    target.emergencyLineTextView = null;
    target.reservationDepartmentTextView = null;
    target.customerServiceTextView = null;
    target.emailTextView = null;
    target.emailPanelBtn = null;
  }
}
