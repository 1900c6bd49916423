/*
 * Connects DealBookingFragment's view fields to the views found by id in its inflated layout, and
 * routes clicks on four of them to onViewClicked. The constructor looks up every view and fails if
 * a required id is missing or has the wrong type. The back button, the check-in row, the adults
 * row and the book button also get click listeners, and they are kept in fields so that unbind can
 * detach them. unbind nulls the fragment's view fields, removes those listeners and can run only
 * once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class DealBookingFragment_ViewBinding implements Unbinder {
  /**
   * This is nulled by unbind, which is how a second unbind is detected.
   */
  private DealBookingFragment target;

  /**
   * Holds the back button, so unbind can remove its listener after the fragment's field is
   * cleared.
   */
  private View view7f09009e;

  private View view7f090128;

  private View view7f0900b8;

  private View view7f09006d;

  @UiThread
  public DealBookingFragment_ViewBinding(final DealBookingFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view is of another type.
    target.screenTitleImageView = Utils.findRequiredViewAsType(source, R.id.screen_title_image_view, "field 'screenTitleImageView'", ImageView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title_text_view, "field 'screenTitleTextView'", NexaBoldTextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", ImageButton.class);
    // The view is first found untyped and then cast, because the same reference is needed for the
    // listener and for the stored field.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    view7f09009e = view;
    // ButterKnife's debouncing listener shares one enabled flag among all its instances, so a
    // click landing right after another click on any bound view can be dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", ImageButton.class);
    target.dealName = Utils.findRequiredViewAsType(source, R.id.deal_name, "field 'dealName'", NexaBoldTextView.class);
    target.deal_booking_header = Utils.findRequiredViewAsType(source, R.id.deal_booking_header, "field 'deal_booking_header'", TextView.class);
    target.checkinTypeImage = Utils.findRequiredViewAsType(source, R.id.checkin_type_image, "field 'checkinTypeImage'", ImageView.class);
    target.checkinValue = Utils.findRequiredViewAsType(source, R.id.checkin_value, "field 'checkinValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_type_view, "field 'checkinTypeView' and method 'onViewClicked'");
    target.checkinTypeView = Utils.castView(view, R.id.checkin_type_view, "field 'checkinTypeView'", LinearLayout.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.adultsTypeImage = Utils.findRequiredViewAsType(source, R.id.adults_type_image, "field 'adultsTypeImage'", ImageView.class);
    target.adultsValue = Utils.findRequiredViewAsType(source, R.id.adults_value, "field 'adultsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.adults_type_view, "field 'adultsTypeView' and method 'onViewClicked'");
    target.adultsTypeView = Utils.castView(view, R.id.adults_type_view, "field 'adultsTypeView'", LinearLayout.class);
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dealBookingFormLayout = Utils.findRequiredViewAsType(source, R.id.deal_booking_form_layout, "field 'dealBookingFormLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.book_hotel_button, "field 'bookDealButton' and method 'onViewClicked'");
    target.bookDealButton = Utils.castView(view, R.id.book_hotel_button, "field 'bookDealButton'", NexaBoldTextView.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The loading overlay gets no listener; bookDeal only toggles its visibility.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealBookingFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so later unbind calls hit the check above.
    this.target = null;

    target.screenTitleImageView = null;
    target.screenTitleTextView = null;
    target.menuButton = null;
    target.backButton = null;
    target.searchButton = null;
    target.dealName = null;
    target.deal_booking_header = null;
    target.checkinTypeImage = null;
    target.checkinValue = null;
    target.checkinTypeView = null;
    target.adultsTypeImage = null;
    target.adultsValue = null;
    target.adultsTypeView = null;
    target.dealBookingFormLayout = null;
    target.bookDealButton = null;
    target.loadingView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
