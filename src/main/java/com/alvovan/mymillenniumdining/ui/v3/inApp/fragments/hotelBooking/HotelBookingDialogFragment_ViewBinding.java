/*
 * Assigns HotelBookingDialogFragment's hotel name and three button fields from the inflated dialog
 * layout. It gives each button a debouncing click listener that forwards the tapped view, so a
 * single handler decides by id what happens. unbind clears the fields and listeners once; a second
 * call throws.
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
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Binds HotelBookingDialogFragment's views from hotel_booking_dialog_layout; close and both booking
 * buttons go to onViewClicked.
 */
public class HotelBookingDialogFragment_ViewBinding implements Unbinder {
  private HotelBookingDialogFragment target;

  /**
   * One reference per clickable view, each kept only so unbind can clear its listener.
   */
  private View viewCloseButton;
  private View viewOnlineBookingButton;
  private View viewBookHotelButton;

  @UiThread
  public HotelBookingDialogFragment_ViewBinding(final HotelBookingDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each listener captures target, not this variable.
    View view;
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id; close matches no
        // case and only dismisses.
        target.onViewClicked(p0);
      }
    });
    // Any missing or mistyped view throws here, so the dialog fails when it is bound rather than
    // on a later tap.
    view = Utils.findRequiredView(source, R.id.online_booking_button, "field 'onlineBookingButton' and method 'onViewClicked'");
    target.onlineBookingButton = Utils.castView(view, R.id.online_booking_button, "field 'onlineBookingButton'", NexaBoldTextView.class);
    viewOnlineBookingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_hotel_button, "field 'bookHotelButton' and method 'onViewClicked'");
    target.bookHotelButton = Utils.castView(view, R.id.book_hotel_button, "field 'bookHotelButton'", NexaBoldTextView.class);
    viewBookHotelButton = view;
    // Debouncing keeps a quick double tap from dismissing the dialog and opening the booking
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelBookingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    // Clearing the fields means the fragment keeps no old views after the dialog's view is
    // destroyed.
    target.hotelName = null;
    target.closeButton = null;
    target.onlineBookingButton = null;
    target.bookHotelButton = null;

    // Detaching the listeners drops their references to the fragment.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewOnlineBookingButton.setOnClickListener(null);
    viewOnlineBookingButton = null;
    viewBookHotelButton.setOnClickListener(null);
    viewBookHotelButton = null;
  }
}
