/*
 * Binds the four view fields of TermsAndConditionsDialogFragment from an inflated layout and
 * routes clicks on the confirmation and close buttons to its onViewClicked(View) through debounced
 * listeners. The two clickable views are also kept here so unbind() can remove their listeners
 * after it nulls the fragment fields. unbind() works once and throws on any later call.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class TermsAndConditionsDialogFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsDialogFragment target;

  private View confirmationButtonClickTarget;

  private View closeButtonClickTarget;

  /**
   * Missing ids, or views of another type, make the Butter Knife Utils helpers throw with the
   * quoted description. The text view and hotel_name are display-only and get no listener.
   */
  @UiThread
  public TermsAndConditionsDialogFragment_ViewBinding(final TermsAndConditionsDialogFragment target,
      View source) {
    this.target = target;

    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView'", NexaLightTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirmation_button, "field 'confirmationButton' and method 'onViewClicked'");
    target.confirmationButton = Utils.castView(view, R.id.confirmation_button, "field 'confirmationButton'", NexaLightTextView.class);
    confirmationButtonClickTarget = view;
    // The listener captures target and hands over the clicked view, whose id the fragment switches
    // on; repeat clicks in the same frame are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsDialogFragment target = this.target;
    // this.target also serves as the bound flag, so any call after the first unbind() stops here
    // instead of reaching the already-null click targets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsAndConditionsTextView = null;
    target.confirmationButton = null;
    target.closeButton = null;
    target.hotel_name = null;

    // Reset through the stored click targets because the fragment fields are already null at this
    // point; dropping each reference leaves this object holding no views.
    confirmationButtonClickTarget.setOnClickListener(null);
    confirmationButtonClickTarget = null;
    closeButtonClickTarget.setOnClickListener(null);
    closeButtonClickTarget = null;
  }
}
