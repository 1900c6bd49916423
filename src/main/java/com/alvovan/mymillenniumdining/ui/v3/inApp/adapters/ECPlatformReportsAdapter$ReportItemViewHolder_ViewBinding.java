/*
 * Binds the seven text views of ECPlatformReportsAdapter.ReportItemViewHolder to views found by id
 * in an item view, and clears them again. The constructor fills the holder's fields, and unbind
 * nulls them; unbind may run only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ECPlatformReportsAdapter$ReportItemViewHolder_ViewBinding implements Unbinder {
  private ECPlatformReportsAdapter.ReportItemViewHolder target;

  @UiThread
  public ECPlatformReportsAdapter$ReportItemViewHolder_ViewBinding(
      ECPlatformReportsAdapter.ReportItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different class, makes Butter Knife
    // throw with the field named in the message. Both report layouts therefore need all seven ids
    // with these view classes.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", NexaBoldTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", NexaLightTextView.class);
    target.outletNameTextView = Utils.findRequiredViewAsType(source, R.id.outlet_name_text_view, "field 'outletNameTextView'", NexaBoldTextView.class);
    target.certificateNameTextView = Utils.findRequiredViewAsType(source, R.id.certificate_name_text_view, "field 'certificateNameTextView'", NexaLightTextView.class);
    target.cardDiscountTextView = Utils.findRequiredViewAsType(source, R.id.card_discount_text_view, "field 'cardDiscountTextView'", NexaLightTextView.class);
    target.numberOfPersonsValueTextView = Utils.findRequiredViewAsType(source, R.id.number_of_persons_value_text_view, "field 'numberOfPersonsValueTextView'", NexaBoldTextView.class);
    target.numberOfPersonsTextTextView = Utils.findRequiredViewAsType(source, R.id.number_of_persons_text_text_view, "field 'numberOfPersonsTextTextView'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before anything else, so a second unbind finds null and
    // throws instead of clearing twice.
    ECPlatformReportsAdapter.ReportItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.nameTextView = null;
    target.dateTextView = null;
    target.outletNameTextView = null;
    target.certificateNameTextView = null;
    target.cardDiscountTextView = null;
    target.numberOfPersonsValueTextView = null;
    target.numberOfPersonsTextTextView = null;
  }
}
