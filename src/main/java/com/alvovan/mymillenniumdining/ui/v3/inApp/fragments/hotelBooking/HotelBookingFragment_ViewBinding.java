/*
 * Wires a HotelBookingFragment to the views of an already inflated layout. The constructor looks
 * up each required view by id in the given source view, casts it to its declared widget type and
 * stores it in the matching fragment field. It then attaches debounced click listeners to ten of
 * those views, and all of them forward to the fragment's single onViewClicked(View) handler. The
 * clickable views are also kept in this object's own fields so that unbind() can later detach
 * their listeners. Construction must run on the UI thread, and unbind() may be called only once,
 * since a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking;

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
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Holds the fragment it bound plus one reference per clickable view; the fragment reference also
 * serves as the "still bound" flag that unbind() checks.
 */
public class HotelBookingFragment_ViewBinding implements Unbinder {
  private HotelBookingFragment target;

  /**
   * Each ...ClickTarget field keeps the exact view that received a listener in the constructor and
   * is read only by unbind() to reset that listener. The fragment fields cannot serve this purpose
   * because unbind() nulls them first.
   */
  private View backButtonClickTarget;

  private View roomTypeClickTarget;

  private View numberOfRoomsTypeClickTarget;

  private View checkinTypeClickTarget;

  private View checkoutTypeClickTarget;

  private View arrivalTimeTypeClickTarget;

  private View adultsTypeClickTarget;

  private View kidsTypeClickTarget;

  private View termsAndConditionsButtonClickTarget;

  private View bookHotelButtonClickTarget;

  /**
   * Views are bound one after another. If any id is absent from source, or its view has another
   * type, the Butter Knife Utils helpers throw an IllegalStateException whose message includes the
   * quoted description. The fragment is then left with only the fields assigned before the
   * failure.
   */
  @UiThread
  public HotelBookingFragment_ViewBinding(final HotelBookingFragment target, View source) {
    this.target = target;

    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", ImageButton.class);
    // Reused for each clickable view: the view is fetched untyped once so the same instance can be
    // cast into the fragment field and also stored as the click target.
    View view;
    // The description names both the field and the click method, so an error for a missing
    // back_button points at both bindings.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    backButtonClickTarget = view;
    // DebouncingOnClickListener uses one flag shared by every debounced listener, so a click on
    // any of these views is ignored until the main thread's next frame after an earlier one. A
    // fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view itself, so the fragment tells the ten sources
        // apart by id. The anonymous listener captures target, which is why unbind() must remove
        // it.
        target.onViewClicked(p0);
      }
    });
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", ImageButton.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", NexaBoldTextView.class);
    target.roomTypeImage = Utils.findRequiredViewAsType(source, R.id.room_type_image, "field 'roomTypeImage'", ImageView.class);
    target.roomTypeValue = Utils.findRequiredViewAsType(source, R.id.room_type_value, "field 'roomTypeValue'", NexaLightTextView.class);
    // For the room type row, the whole LinearLayout is the tap area; the image and value text
    // bound just above stay display-only fields with no listener.
    view = Utils.findRequiredView(source, R.id.room_type_view, "field 'roomTypeView' and method 'onViewClicked'");
    target.roomTypeView = Utils.castView(view, R.id.room_type_view, "field 'roomTypeView'", LinearLayout.class);
    roomTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same image, value and clickable row trio repeats for number of rooms, check-in,
    // check-out, arrival time, adults and kids, and each row view forwards to the same handler.
    target.numberOfRoomsTypeImage = Utils.findRequiredViewAsType(source, R.id.number_of_rooms_type_image, "field 'numberOfRoomsTypeImage'", ImageView.class);
    target.numberOfRoomsValue = Utils.findRequiredViewAsType(source, R.id.number_of_rooms_value, "field 'numberOfRoomsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.number_of_rooms_type_view, "field 'numberOfRoomsTypeView' and method 'onViewClicked'");
    target.numberOfRoomsTypeView = Utils.castView(view, R.id.number_of_rooms_type_view, "field 'numberOfRoomsTypeView'", LinearLayout.class);
    numberOfRoomsTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkinTypeImage = Utils.findRequiredViewAsType(source, R.id.checkin_type_image, "field 'checkinTypeImage'", ImageView.class);
    target.checkinValue = Utils.findRequiredViewAsType(source, R.id.checkin_value, "field 'checkinValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_type_view, "field 'checkinTypeView' and method 'onViewClicked'");
    target.checkinTypeView = Utils.castView(view, R.id.checkin_type_view, "field 'checkinTypeView'", LinearLayout.class);
    checkinTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkoutTypeImage = Utils.findRequiredViewAsType(source, R.id.checkout_type_image, "field 'checkoutTypeImage'", ImageView.class);
    target.checkoutValue = Utils.findRequiredViewAsType(source, R.id.checkout_value, "field 'checkoutValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.checkout_type_view, "field 'checkoutTypeView' and method 'onViewClicked'");
    target.checkoutTypeView = Utils.castView(view, R.id.checkout_type_view, "field 'checkoutTypeView'", LinearLayout.class);
    checkoutTypeClickTarget = view;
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
    arrivalTimeTypeClickTarget = view;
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
    adultsTypeClickTarget = view;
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
    kidsTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notesTypeImage = Utils.findRequiredViewAsType(source, R.id.notes_type_image, "field 'notesTypeImage'", ImageView.class);
    // The notes row breaks the pattern: notesValue is a NexaLightEditText, and neither it, its
    // image nor its row view gets a click listener here.
    target.notesValue = Utils.findRequiredViewAsType(source, R.id.notes_value, "field 'notesValue'", NexaLightEditText.class);
    target.notesTypeView = Utils.findRequiredViewAsType(source, R.id.notes_type_view, "field 'notesTypeView'", LinearLayout.class);
    // The terms and conditions and book hotel buttons are bound as NexaBoldTextView but still
    // forward clicks to onViewClicked, just like the rows.
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton' and method 'onViewClicked'");
    target.termsAndConditionsButton = Utils.castView(view, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton'", NexaBoldTextView.class);
    termsAndConditionsButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_hotel_button, "field 'bookHotelButton' and method 'onViewClicked'");
    target.bookHotelButton = Utils.castView(view, R.id.book_hotel_button, "field 'bookHotelButton'", NexaBoldTextView.class);
    bookHotelButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only for this binding; upgradeButton in particular receives
    // no listener here.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.hotelBookingHeaderTextView = Utils.findRequiredViewAsType(source, R.id.hotelBookingHeaderTextView, "field 'hotelBookingHeaderTextView'", TextView.class);
    target.upgradeButton = Utils.findRequiredViewAsType(source, R.id.upgrade_button, "field 'upgradeButton'", NexaBoldTextView.class);
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_layout, "field 'upgradeLayout'", RelativeLayout.class);
  }

  /**
   * Nulls every view field on the fragment and removes the ten listeners that close over it, so
   * the fragment no longer holds its old views and those views no longer hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotelBookingFragment target = this.target;
    // A second unbind() fails here because the first call cleared this.target. Without this check,
    // the click target fields below would already be null and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding counts as spent, while the local copy is
    // still used below.
    this.target = null;

    target.menuButton = null;
    target.backButton = null;
    target.searchButton = null;
    target.hotelName = null;
    target.roomTypeImage = null;
    target.roomTypeValue = null;
    target.roomTypeView = null;
    target.numberOfRoomsTypeImage = null;
    target.numberOfRoomsValue = null;
    target.numberOfRoomsTypeView = null;
    target.checkinTypeImage = null;
    target.checkinValue = null;
    target.checkinTypeView = null;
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
    target.hotelBookingHeaderTextView = null;
    target.upgradeButton = null;
    target.upgradeLayout = null;

    // Listeners are reset through the stored click targets rather than the fragment fields, which
    // were nulled just above. Each reference is dropped after its listener is cleared, so this
    // object holds no views afterwards.
    backButtonClickTarget.setOnClickListener(null);
    backButtonClickTarget = null;
    roomTypeClickTarget.setOnClickListener(null);
    roomTypeClickTarget = null;
    numberOfRoomsTypeClickTarget.setOnClickListener(null);
    numberOfRoomsTypeClickTarget = null;
    checkinTypeClickTarget.setOnClickListener(null);
    checkinTypeClickTarget = null;
    checkoutTypeClickTarget.setOnClickListener(null);
    checkoutTypeClickTarget = null;
    arrivalTimeTypeClickTarget.setOnClickListener(null);
    arrivalTimeTypeClickTarget = null;
    adultsTypeClickTarget.setOnClickListener(null);
    adultsTypeClickTarget = null;
    kidsTypeClickTarget.setOnClickListener(null);
    kidsTypeClickTarget = null;
    termsAndConditionsButtonClickTarget.setOnClickListener(null);
    termsAndConditionsButtonClickTarget = null;
    bookHotelButtonClickTarget.setOnClickListener(null);
    bookHotelButtonClickTarget = null;
  }
}
