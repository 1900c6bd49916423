/*
 * Connects the booking fragment's annotated fields to views in its inflated layout and sends the
 * close and booking buttons' clicks to onViewClicked. The fragment's ButterKnife.bind call creates
 * it, and the returned Unbinder reverses it in onDestroyView. The constructor looks up every
 * required view, failing if one is missing or of the wrong type. It keeps the two clickable views
 * so unbind can detach their listeners.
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
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaBoldEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class RestaurantsBookingDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private RestaurantsBookingDialogFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View closeButtonView;

  private View bookingBtnView;

  @UiThread
  public RestaurantsBookingDialogFragment_ViewBinding(RestaurantsBookingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.restaurant_name = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'restaurant_name'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // ButterKnife's debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the fragment's switch on its id tells close from booking.
        target.onViewClicked(p0);
      }
    });
    target.dateEditText = Utils.findRequiredViewAsType(source, R.id.dateEditText, "field 'dateEditText'", NexaBoldTextView.class);
    target.timeEditText = Utils.findRequiredViewAsType(source, R.id.timeEditText, "field 'timeEditText'", NexaBoldTextView.class);
    target.adultsEditText = Utils.findRequiredViewAsType(source, R.id.adultsEditText, "field 'adultsEditText'", NexaBoldEditText.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.notesEditText, "field 'notesEditText'", NexaBoldEditText.class);
    target.kidsEditText = Utils.findRequiredViewAsType(source, R.id.kidsEditText, "field 'kidsEditText'", NexaBoldEditText.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "field 'bookingBtn' and method 'onViewClicked'");
    target.bookingBtn = Utils.castView(view, R.id.bookingBtn, "field 'bookingBtn'", NexaLightTextView.class);
    bookingBtnView = view;
    // Same debounced routing as the close button; onViewClicked picks the booking branch by id.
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
    RestaurantsBookingDialogFragment target = this.target;
    // The target is read and cleared first so a repeated call fails fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurant_name = null;
    target.closeButton = null;
    target.dateEditText = null;
    target.timeEditText = null;
    target.adultsEditText = null;
    target.notesEditText = null;
    target.kidsEditText = null;
    target.bookingBtn = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
  }
}
