/*
 * Wires an OutletBookingFragment to the views of its inflated layout and routes their clicks back
 * to it. The constructor looks up each view by id, casts it to the expected type and stores it in
 * a field of the fragment. It also attaches debounced click listeners that send taps on the back
 * button, the checkout, arrival time, adults and kids rows, the terms button and the book button
 * to the fragment's one onViewClicked(View). unbind() must come after the constructor and only
 * once: it nulls every view field, detaches the seven listeners and throws if called a second
 * time.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class OutletBookingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind() sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private OutletBookingFragment target;

  /**
   * This and the six fields below hold the views that received a click listener, only so that
   * unbind() can remove those listeners. The fragment keeps its own typed reference to each of the
   * same views.
   */
  private View checkoutTypeClickView;

  private View arrivalTimeTypeClickView;

  private View adultsTypeClickView;

  private View kidsTypeClickView;

  private View termsAndConditionsClickView;

  private View bookHotelClickView;

  private View backButtonClickView;

  /**
   * Each required lookup fails with an exception naming the quoted field if the id is missing from
   * source, so the layout must contain every id used here.
   */
  @UiThread
  public OutletBookingFragment_ViewBinding(final OutletBookingFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleImageView = Utils.findRequiredViewAsType(source, R.id.screen_title_image_view, "field 'screenTitleImageView'", ImageView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title_text_view, "field 'screenTitleTextView'", NexaBoldTextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", NexaLightEditText.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", ImageButton.class);
    // The view is fetched untyped and then cast, rather than using findRequiredViewAsType. The
    // plain View is still needed for the listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    backButtonClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, and the clicked view is passed on so the
        // fragment can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", ImageButton.class);
    target.outletName = Utils.findRequiredViewAsType(source, R.id.outlet_name, "field 'outletName'", NexaBoldTextView.class);
    target.outletBookingHeaderTextView = Utils.findRequiredViewAsType(source, R.id.outletBookingHeaderTextView, "field 'outletBookingHeaderTextView'", NexaLightTextView.class);
    target.checkoutTypeImage = Utils.findRequiredViewAsType(source, R.id.checkout_type_image, "field 'checkoutTypeImage'", ImageView.class);
    target.checkoutValue = Utils.findRequiredViewAsType(source, R.id.checkout_value, "field 'checkoutValue'", NexaLightTextView.class);
    // The checkout row is bound as a LinearLayout, so the whole row, not just its image or value,
    // is the click target. The arrival, adults and kids rows below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.checkout_type_view, "field 'checkoutTypeView' and method 'onViewClicked'");
    target.checkoutTypeView = Utils.castView(view, R.id.checkout_type_view, "field 'checkoutTypeView'", LinearLayout.class);
    checkoutTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrivalTimeTypeImage = Utils.findRequiredViewAsType(source, R.id.arrival_time_type_image, "field 'arrivalTimeTypeImage'", ImageView.class);
    target.arrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.arrival_time_value, "field 'arrivalTimeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.arrival_time_type_view, "field 'arrivalTimeTypeView' and method 'onViewClicked'");
    target.arrivalTimeTypeView = Utils.castView(view, R.id.arrival_time_type_view, "field 'arrivalTimeTypeView'", LinearLayout.class);
    arrivalTimeTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adultsTypeImage = Utils.findRequiredViewAsType(source, R.id.adults_type_image, "field 'adultsTypeImage'", ImageView.class);
    target.adultsValue = Utils.findRequiredViewAsType(source, R.id.adults_value, "field 'adultsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.adults_type_view, "field 'adultsTypeView' and method 'onViewClicked'");
    target.adultsTypeView = Utils.castView(view, R.id.adults_type_view, "field 'adultsTypeView'", LinearLayout.class);
    adultsTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kidsTypeImage = Utils.findRequiredViewAsType(source, R.id.kids_type_image, "field 'kidsTypeImage'", ImageView.class);
    target.kidsValue = Utils.findRequiredViewAsType(source, R.id.kids_value, "field 'kidsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.kids_type_view, "field 'kidsTypeView' and method 'onViewClicked'");
    target.kidsTypeView = Utils.castView(view, R.id.kids_type_view, "field 'kidsTypeView'", LinearLayout.class);
    kidsTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notes row gets no listener: notesValue is an edit text the user types into directly.
    target.notesTypeImage = Utils.findRequiredViewAsType(source, R.id.notes_type_image, "field 'notesTypeImage'", ImageView.class);
    target.notesValue = Utils.findRequiredViewAsType(source, R.id.notes_value, "field 'notesValue'", NexaLightEditText.class);
    target.notesTypeView = Utils.findRequiredViewAsType(source, R.id.notes_type_view, "field 'notesTypeView'", LinearLayout.class);
    // The terms button and the book button are text views made clickable by the listener, not
    // Button widgets.
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton' and method 'onViewClicked'");
    target.termsAndConditionsButton = Utils.castView(view, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton'", NexaBoldTextView.class);
    termsAndConditionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_hotel_button, "field 'bookHotelButton' and method 'onViewClicked'");
    target.bookHotelButton = Utils.castView(view, R.id.book_hotel_button, "field 'bookHotelButton'", NexaBoldTextView.class);
    bookHotelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The form container, loading overlay and upgrade views are only looked up here. Any
    // visibility switching between them is done by the fragment.
    target.hotelBookingFormLayout = Utils.findRequiredViewAsType(source, R.id.hotel_booking_form_layout, "field 'hotelBookingFormLayout'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.upgradeButton = Utils.findRequiredViewAsType(source, R.id.upgrade_button, "field 'upgradeButton'", NexaBoldTextView.class);
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_layout, "field 'upgradeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletBookingFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so the guard holds even if a later step throws.
    this.target = null;

    // Nulling each field stops the fragment from keeping the old view hierarchy alive after its
    // view is destroyed.
    target.screenTitleImageView = null;
    target.screenTitleTextView = null;
    target.searchEditText = null;
    target.menuButton = null;
    target.backButton = null;
    target.searchButton = null;
    target.outletName = null;
    target.outletBookingHeaderTextView = null;
    target.checkoutTypeImage = null;
    target.checkoutValue = null;
    target.checkoutTypeView = null;
    target.arrivalTimeTypeImage = null;
    target.arrivalTimeValue = null;
    target.arrivalTimeTypeView = null;
    target.adultsTypeImage = null;
    target.adultsValue = null;
    target.adultsTypeView = null;
    target.kidsTypeImage = null;
    target.kidsValue = null;
    target.kidsTypeView = null;
    target.notesTypeImage = null;
    target.notesValue = null;
    target.notesTypeView = null;
    target.termsAndConditionsButton = null;
    target.bookHotelButton = null;
    target.hotelBookingFormLayout = null;
    target.loadingView = null;
    target.upgradeButton = null;
    target.upgradeLayout = null;

    // Each listener is an anonymous class that captures target. Clearing it removes the last
    // reference from the views back to the fragment.
    checkoutTypeClickView.setOnClickListener(null);
    checkoutTypeClickView = null;
    arrivalTimeTypeClickView.setOnClickListener(null);
    arrivalTimeTypeClickView = null;
    adultsTypeClickView.setOnClickListener(null);
    adultsTypeClickView = null;
    kidsTypeClickView.setOnClickListener(null);
    kidsTypeClickView = null;
    termsAndConditionsClickView.setOnClickListener(null);
    termsAndConditionsClickView = null;
    bookHotelClickView.setOnClickListener(null);
    bookHotelClickView = null;
    // The back button was bound first in the constructor but is released last. The order does not
    // matter, because each pair of lines touches only its own view.
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
