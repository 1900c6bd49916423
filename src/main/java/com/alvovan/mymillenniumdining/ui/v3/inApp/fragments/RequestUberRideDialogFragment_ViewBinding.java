/*
 * Binds the item name, close button and ride request button of the ride dialog into a
 * RequestUberRideDialogFragment and makes the close button call its onViewClicked. That method
 * takes no view, since only one view is clickable here. unbind may run only once: it clears the
 * three fields and then removes the close button's listener.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.uber.sdk.android.rides.RideRequestButton;

public class RequestUberRideDialogFragment_ViewBinding implements Unbinder {
  private RequestUberRideDialogFragment target;

  /**
   * Keeps the close button so unbind can detach its listener.
   */
  private View view2131296570;

  @UiThread
  public RequestUberRideDialogFragment_ViewBinding(final RequestUberRideDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rideRequestButton = Utils.findRequiredViewAsType(source, R.id.ride_request_button, "field 'rideRequestButton'", RideRequestButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestUberRideDialogFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.closeButton = null;
    target.rideRequestButton = null;

    view2131296570.setOnClickListener(null);
    view2131296570 = null;
  }
}
