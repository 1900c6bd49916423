/*
 * Ties RestaurantBookingFragment's fields to the views of its inflated layout and routes taps to
 * its onViewClicked. The constructor looks up each id under the given root and assigns the view to
 * the matching field, and ButterKnife's required lookups throw when a view is absent or has the
 * wrong type. Each of the seven clickable views gets a DebouncingOnClickListener that forwards to
 * onViewClicked and is also kept here. That lets unbind detach the listeners after it nulls every
 * field on the fragment. A second unbind call throws, because the target reference is cleared on
 * the first.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.restaurants;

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

/**
 * An instance of this class is what ButterKnife.bind hands back to the fragment and stores in its
 * unbinder field.
 */
public class RestaurantBookingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RestaurantBookingFragment target;

  /**
   * These seven fields keep the clickable views so that unbind can remove their listeners even
   * after the fragment's own fields are nulled.
   */
  private View backButtonView;
  private View checkoutTypeViewClickTarget;
  private View arrivalTimeTypeViewClickTarget;
  private View adultsTypeViewClickTarget;
  private View kidsTypeViewClickTarget;
  private View termsAndConditionsButtonView;
  private View bookHotelButtonView;

  /**
   * Must run on the main thread; source is the root view inflated in onCreateView, and every id
   * below is looked up under it.
   */
  @UiThread
  public RestaurantBookingFragment_ViewBinding(final RestaurantBookingFragment target,
      View source) {
    this.target = target;

    // Finds the view and casts it in one step; the quoted text names the field in the exception
    // thrown when the view is missing or of another type.
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", ImageButton.class);
    View view;
    // Clickable views are found first and cast separately, so the uncast View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, so one burst of
    // taps yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id to choose the action.
        target.onViewClicked(p0);
      }
    });
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", ImageButton.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", NexaBoldTextView.class);
    target.checkoutTypeImage = Utils.findRequiredViewAsType(source, R.id.checkout_type_image, "field 'checkoutTypeImage'", ImageView.class);
    target.checkoutValue = Utils.findRequiredViewAsType(source, R.id.checkout_value, "field 'checkoutValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.checkout_type_view, "field 'checkoutTypeView' and method 'onViewClicked'");
    target.checkoutTypeView = Utils.castView(view, R.id.checkout_type_view, "field 'checkoutTypeView'", LinearLayout.class);
    checkoutTypeViewClickTarget = view;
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
    arrivalTimeTypeViewClickTarget = view;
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
    adultsTypeViewClickTarget = view;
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
    kidsTypeViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notesTypeImage = Utils.findRequiredViewAsType(source, R.id.notes_type_image, "field 'notesTypeImage'", ImageView.class);
    target.notesValue = Utils.findRequiredViewAsType(source, R.id.notes_value, "field 'notesValue'", NexaLightEditText.class);
    // The notes row is bound without a listener, matching its absence from onViewClicked's id
    // list.
    target.notesTypeView = Utils.findRequiredViewAsType(source, R.id.notes_type_view, "field 'notesTypeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton' and method 'onViewClicked'");
    target.termsAndConditionsButton = Utils.castView(view, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton'", NexaBoldTextView.class);
    termsAndConditionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_hotel_button, "field 'bookHotelButton' and method 'onViewClicked'");
    target.bookHotelButton = Utils.castView(view, R.id.book_hotel_button, "field 'bookHotelButton'", NexaBoldTextView.class);
    bookHotelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only read or shown by the fragment, so they get plain lookups
    // without listeners.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title_text_view, "field 'screenTitleTextView'", NexaBoldTextView.class);
    target.upgradeButton = Utils.findRequiredViewAsType(source, R.id.upgrade_button, "field 'upgradeButton'", NexaBoldTextView.class);
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_layout, "field 'upgradeLayout'", RelativeLayout.class);
    target.restaurantBookingHeaderTextView = Utils.findRequiredViewAsType(source, R.id.restaurantBookingHeaderTextView, "field 'restaurantBookingHeaderTextView'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantBookingFragment target = this.target;
    // Guards against a second call, which would otherwise meet the nulled click-target fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else so that the guard above catches any later
    // call.
    this.target = null;

    // Nulls every bound field, so after onDestroyView the fragment holds no references to the old
    // views.
    target.menuButton = null;
    target.backButton = null;
    target.searchButton = null;
    target.hotelName = null;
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
    target.loadingView = null;
    target.screenTitleTextView = null;
    target.upgradeButton = null;
    target.upgradeLayout = null;
    target.restaurantBookingHeaderTextView = null;

    // Removing each listener stops the old views from calling back into the fragment if they
    // outlive it; each stored view is then dropped.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    checkoutTypeViewClickTarget.setOnClickListener(null);
    checkoutTypeViewClickTarget = null;
    arrivalTimeTypeViewClickTarget.setOnClickListener(null);
    arrivalTimeTypeViewClickTarget = null;
    adultsTypeViewClickTarget.setOnClickListener(null);
    adultsTypeViewClickTarget = null;
    kidsTypeViewClickTarget.setOnClickListener(null);
    kidsTypeViewClickTarget = null;
    termsAndConditionsButtonView.setOnClickListener(null);
    termsAndConditionsButtonView = null;
    bookHotelButtonView.setOnClickListener(null);
    bookHotelButtonView = null;
  }
}
