/*
 * Connects a VoucherDetailsFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id inside the source view, casts it to the widget class the fragment field
 * expects and stores it in that field. It also attaches a click listener to the tappable rows and
 * buttons. Every one of those listeners forwards the tapped view to the fragment's single
 * onViewClicked method, so the fragment must branch on which view it receives. unbind reverses all
 * of this exactly once: it drops the fragment, nulls every field it set and detaches every
 * listener, and a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Holds the fragment plus a second reference to each view that received a listener. The extra
 * references are needed because unbind nulls the fragment's fields first and still needs the views
 * afterwards to detach their listeners.
 */
public class VoucherDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is non-null from construction until unbind,
   * and its null state is what makes a repeated unbind fail.
   */
  private VoucherDetailsFragment target;

  /**
   * Each clickable field below holds the same View object as one fragment field that was bound
   * together with a listener. unbind uses these fields, not the fragment's, to call
   * setOnClickListener(null).
   */
  private View clickableBackBtn;

  /**
   * The hotel, outlet and night groups each keep their own check-in, type or hotel, and adults row
   * references, so the same kind of row in two groups is detached separately.
   */
  private View clickableHotelCheckinTypeView;

  private View clickableHotelTypeView;

  private View clickableHotelAdultsTypeView;

  private View clickableOutletCheckinTypeView;

  private View clickableOutletTypeView;

  private View clickableOutletAdultsTypeView;

  /**
   * The night group alone has a check-out row, and it has three hotel-choice rows instead of one
   * type row.
   */
  private View clickableNightCheckinTypeView;

  private View clickableNightCheckoutTypeView;

  private View clickableNightFirstHotelTypeView;

  private View clickableNightSecondHotelTypeView;

  private View clickableNightThirdHotelTypeView;

  private View clickableNightAdultsTypeView;

  /**
   * The kids row reference has no hotel, outlet or night prefix; only one kids row is bound.
   */
  private View clickableKidsTypeView;

  private View clickableLocationLayout;

  /**
   * Submit, confirm, cancel and redeem are bound as text views, not Button widgets.
   * setOnClickListener also marks a view clickable, so the listener attached in the constructor is
   * what lets them react to taps.
   */
  private View clickableSubmitButton;

  private View clickableTermsLayout;

  private View clickableNightNumberOfRoomsTypeView;

  /**
   * Confirm, cancel and redeem are listed after the rooms row here and are detached in that same
   * order in unbind.
   */
  private View clickableConfirmButton;

  private View clickableCancelButton;

  private View clickableRedeemButton;

  /**
   * Arrival-time rows exist for all three groups and are referenced here in hotel, outlet, night
   * order.
   */
  private View clickableHotelArrivalTimeView;

  private View clickableOutletArrivalTimeView;

  private View clickableNightArrivalTimeView;

  /**
   * Country rows are referenced in hotel, night, outlet order, which differs from the arrival-time
   * order above; the constructor and unbind follow this order.
   */
  private View clickableHotelCountryView;

  private View clickableNightCountryView;

  private View clickableOutletCountryView;

  /**
   * The info button is the last view given a listener and the last one detached.
   */
  private View clickableInfoButton;

  /**
   * Must run on the main thread after the layout has been inflated into source, and source must
   * contain every id used here. Each lookup is required: it throws IllegalStateException naming
   * the field when an id is absent. castView fails in the same way when the view it finds is not
   * the expected class. A failure part-way through leaves the fields bound before it set and the
   * remaining fields untouched.
   */
  @UiThread
  public VoucherDetailsFragment_ViewBinding(final VoucherDetailsFragment target, View source) {
    // Stored before any lookup so unbind can find the fragment later. The anonymous listeners
    // capture the final parameter rather than this field, so they keep reaching the fragment until
    // they are detached.
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is found once as a
    // plain View, cast into the fragment field, then kept in the matching clickable field and
    // given the listener.
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong class.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // The description names both the field and onViewClicked because a missing backBtn breaks the
    // field binding and the click handler together.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    // Kept as the uncast View so unbind can detach the listener after target.backBtn has been
    // nulled.
    clickableBackBtn = view;
    // DebouncingOnClickListener lets one click through and then ignores clicks on every debounced
    // view until a re-enable task posted on the clicked view runs. As a result, a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Receives the tapped view itself. Every clickable view here calls this same method, so
        // the fragment decides what to do from the view it is given.
        target.onViewClicked(clicked);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaLightTextView.class);
    // The layout must declare an id spelled exactly item_descritpion, or this lookup throws when
    // binding.
    target.itemDescritpion = Utils.findRequiredViewAsType(source, R.id.item_descritpion, "field 'itemDescritpion'", NexaLightTextView.class);
    // Each hotel form row follows one pattern: an icon image, a value text and a tappable
    // LinearLayout row. Only the row view gets a listener here; the image and value views are
    // bound for display only.
    target.hotelCheckinTypeImage = Utils.findRequiredViewAsType(source, R.id.hotel_checkin_type_image, "field 'hotelCheckinTypeImage'", ImageView.class);
    target.hotelCheckinValue = Utils.findRequiredViewAsType(source, R.id.hotel_checkin_value, "field 'hotelCheckinValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_checkin_type_view, "field 'hotelCheckinTypeView' and method 'onViewClicked'");
    // Cast to LinearLayout. If the layout changes this row to another container class, binding
    // fails here with IllegalStateException rather than with a ClassCastException later in the
    // fragment.
    target.hotelCheckinTypeView = Utils.castView(view, R.id.hotel_checkin_type_view, "field 'hotelCheckinTypeView'", LinearLayout.class);
    clickableHotelCheckinTypeView = view;
    // A separate listener instance per row, but each one forwards to the same onViewClicked
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The hotel type row uses the same image, value, row sequence as the check-in row above it.
    target.hotelTypeImage = Utils.findRequiredViewAsType(source, R.id.hotel_type_image, "field 'hotelTypeImage'", ImageView.class);
    target.hotelTypeValue = Utils.findRequiredViewAsType(source, R.id.hotel_type_value, "field 'hotelTypeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_type_view, "field 'hotelTypeView' and method 'onViewClicked'");
    target.hotelTypeView = Utils.castView(view, R.id.hotel_type_view, "field 'hotelTypeView'", LinearLayout.class);
    clickableHotelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The hotel adults row completes the three tappable hotel rows before the hotel container is
    // bound.
    target.hotelAdultsTypeImage = Utils.findRequiredViewAsType(source, R.id.hotel_adults_type_image, "field 'hotelAdultsTypeImage'", ImageView.class);
    target.hotelAdultsValue = Utils.findRequiredViewAsType(source, R.id.hotel_adults_value, "field 'hotelAdultsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_adults_type_view, "field 'hotelAdultsTypeView' and method 'onViewClicked'");
    target.hotelAdultsTypeView = Utils.castView(view, R.id.hotel_adults_type_view, "field 'hotelAdultsTypeView'", LinearLayout.class);
    clickableHotelAdultsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The hotel form container is bound as a plain LinearLayout with no listener. It serves only
    // as a reference to the whole hotel group.
    target.hotelFormLayout = Utils.findRequiredViewAsType(source, R.id.hotel_form_layout, "field 'hotelFormLayout'", LinearLayout.class);
    // Outlet rows repeat the hotel pattern with their own ids. The hotel and outlet check-in, type
    // and adults rows are therefore distinct views and fields, even though all of them report to
    // onViewClicked.
    target.outletCheckinTypeImage = Utils.findRequiredViewAsType(source, R.id.outlet_checkin_type_image, "field 'outletCheckinTypeImage'", ImageView.class);
    target.outletCheckinValue = Utils.findRequiredViewAsType(source, R.id.outlet_checkin_value, "field 'outletCheckinValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.outlet_checkin_type_view, "field 'outletCheckinTypeView' and method 'onViewClicked'");
    target.outletCheckinTypeView = Utils.castView(view, R.id.outlet_checkin_type_view, "field 'outletCheckinTypeView'", LinearLayout.class);
    clickableOutletCheckinTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The outlet type row is bound like the hotel type row, with its own image, value and
    // LinearLayout row.
    target.outletTypeImage = Utils.findRequiredViewAsType(source, R.id.outlet_type_image, "field 'outletTypeImage'", ImageView.class);
    target.outletTypeValue = Utils.findRequiredViewAsType(source, R.id.outlet_type_value, "field 'outletTypeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.outlet_type_view, "field 'outletTypeView' and method 'onViewClicked'");
    target.outletTypeView = Utils.castView(view, R.id.outlet_type_view, "field 'outletTypeView'", LinearLayout.class);
    clickableOutletTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The outlet adults row is the last tappable outlet form row bound before the notes row.
    target.outletAdultsTypeImage = Utils.findRequiredViewAsType(source, R.id.outlet_adults_type_image, "field 'outletAdultsTypeImage'", ImageView.class);
    target.outletAdultsValue = Utils.findRequiredViewAsType(source, R.id.outlet_adults_value, "field 'outletAdultsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.outlet_adults_type_view, "field 'outletAdultsTypeView' and method 'onViewClicked'");
    target.outletAdultsTypeView = Utils.castView(view, R.id.outlet_adults_type_view, "field 'outletAdultsTypeView'", LinearLayout.class);
    clickableOutletAdultsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The outlet notes row holds an editable NexaLightEditText in a plain row container with no
    // listener. Text entry is handled by the edit text itself, not routed through onViewClicked.
    target.outletNotesTypeImage = Utils.findRequiredViewAsType(source, R.id.outlet_notes_type_image, "field 'outletNotesTypeImage'", ImageView.class);
    target.outletNotesValue = Utils.findRequiredViewAsType(source, R.id.outlet_notes_value, "field 'outletNotesValue'", NexaLightEditText.class);
    target.outletNotesTypeView = Utils.findRequiredViewAsType(source, R.id.outlet_notes_type_view, "field 'outletNotesTypeView'", LinearLayout.class);
    target.outletFormLayout = Utils.findRequiredViewAsType(source, R.id.outlet_form_layout, "field 'outletFormLayout'", LinearLayout.class);
    // The night group binds check-in and check-out rows, then three hotel-choice rows, then
    // adults. Each row has its own image, value and tappable LinearLayout.
    target.nightCheckinTypeImage = Utils.findRequiredViewAsType(source, R.id.night_checkin_type_image, "field 'nightCheckinTypeImage'", ImageView.class);
    target.nightCheckinValue = Utils.findRequiredViewAsType(source, R.id.night_checkin_value, "field 'nightCheckinValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.night_checkin_type_view, "field 'nightCheckinTypeView' and method 'onViewClicked'");
    target.nightCheckinTypeView = Utils.castView(view, R.id.night_checkin_type_view, "field 'nightCheckinTypeView'", LinearLayout.class);
    clickableNightCheckinTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check-out row exists only in the night group; the hotel and outlet groups have no
    // counterpart.
    target.nightCheckoutTypeImage = Utils.findRequiredViewAsType(source, R.id.night_checkout_type_image, "field 'nightCheckoutTypeImage'", ImageView.class);
    target.nightCheckoutValue = Utils.findRequiredViewAsType(source, R.id.night_checkout_value, "field 'nightCheckoutValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.night_checkout_type_view, "field 'nightCheckoutTypeView' and method 'onViewClicked'");
    target.nightCheckoutTypeView = Utils.castView(view, R.id.night_checkout_type_view, "field 'nightCheckoutTypeView'", LinearLayout.class);
    clickableNightCheckoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The first, second and third hotel-choice rows use ids that differ only by ordinal. A wrong
    // ordinal in the layout binds the wrong row without any error, as long as the class matches.
    target.nightFirstHotelTypeImage = Utils.findRequiredViewAsType(source, R.id.night_first_hotel_type_image, "field 'nightFirstHotelTypeImage'", ImageView.class);
    target.nightFirstHotelTypeValue = Utils.findRequiredViewAsType(source, R.id.night_first_hotel_type_value, "field 'nightFirstHotelTypeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.night_first_hotel_type_view, "field 'nightFirstHotelTypeView' and method 'onViewClicked'");
    target.nightFirstHotelTypeView = Utils.castView(view, R.id.night_first_hotel_type_view, "field 'nightFirstHotelTypeView'", LinearLayout.class);
    clickableNightFirstHotelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The second hotel-choice row, bound with the same image, value and row sequence as the first.
    target.nightSecondHotelTypeImage = Utils.findRequiredViewAsType(source, R.id.night_second_hotel_type_image, "field 'nightSecondHotelTypeImage'", ImageView.class);
    target.nightSecondHotelTypeValue = Utils.findRequiredViewAsType(source, R.id.night_second_hotel_type_value, "field 'nightSecondHotelTypeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.night_second_hotel_type_view, "field 'nightSecondHotelTypeView' and method 'onViewClicked'");
    target.nightSecondHotelTypeView = Utils.castView(view, R.id.night_second_hotel_type_view, "field 'nightSecondHotelTypeView'", LinearLayout.class);
    clickableNightSecondHotelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The third hotel-choice row ends the hotel-choice sequence.
    target.nightThirdHotelTypeImage = Utils.findRequiredViewAsType(source, R.id.night_third_hotel_type_image, "field 'nightThirdHotelTypeImage'", ImageView.class);
    target.nightThirdHotelTypeValue = Utils.findRequiredViewAsType(source, R.id.night_third_hotel_type_value, "field 'nightThirdHotelTypeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.night_third_hotel_type_view, "field 'nightThirdHotelTypeView' and method 'onViewClicked'");
    target.nightThirdHotelTypeView = Utils.castView(view, R.id.night_third_hotel_type_view, "field 'nightThirdHotelTypeView'", LinearLayout.class);
    clickableNightThirdHotelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The night adults row is the last prefixed row in the night group.
    target.nightAdultsTypeImage = Utils.findRequiredViewAsType(source, R.id.night_adults_type_image, "field 'nightAdultsTypeImage'", ImageView.class);
    target.nightAdultsValue = Utils.findRequiredViewAsType(source, R.id.night_adults_value, "field 'nightAdultsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.night_adults_type_view, "field 'nightAdultsTypeView' and method 'onViewClicked'");
    target.nightAdultsTypeView = Utils.castView(view, R.id.night_adults_type_view, "field 'nightAdultsTypeView'", LinearLayout.class);
    clickableNightAdultsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The kids row carries no group prefix and is bound only once. Its arrow is bound later as
    // nightKidsTypeArrow.
    target.kidsTypeImage = Utils.findRequiredViewAsType(source, R.id.kids_type_image, "field 'kidsTypeImage'", ImageView.class);
    target.kidsValue = Utils.findRequiredViewAsType(source, R.id.kids_value, "field 'kidsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.kids_type_view, "field 'kidsTypeView' and method 'onViewClicked'");
    target.kidsTypeView = Utils.castView(view, R.id.kids_type_view, "field 'kidsTypeView'", LinearLayout.class);
    clickableKidsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both check boxes are bound without listeners here, so toggling them does not call
    // onViewClicked through this binding.
    target.upgradeCheckBox = Utils.findRequiredViewAsType(source, R.id.upgrade_check_box, "field 'upgradeCheckBox'", AppCompatCheckBox.class);
    target.extraBedCheckBox = Utils.findRequiredViewAsType(source, R.id.extra_bed_check_box, "field 'extraBedCheckBox'", AppCompatCheckBox.class);
    target.hotelNotesTypeImage = Utils.findRequiredViewAsType(source, R.id.hotel_notes_type_image, "field 'hotelNotesTypeImage'", ImageView.class);
    // The hotel notes edit text is stored as notesValue, without the hotel prefix that the
    // surrounding hotel notes views use.
    target.notesValue = Utils.findRequiredViewAsType(source, R.id.notes_value, "field 'notesValue'", NexaLightEditText.class);
    target.hotelNotesTypeView = Utils.findRequiredViewAsType(source, R.id.hotel_notes_type_view, "field 'hotelNotesTypeView'", LinearLayout.class);
    // The night form container comes after the hotel notes views, although the night rows were
    // bound before them.
    target.nightFormLayout = Utils.findRequiredViewAsType(source, R.id.night_form_layout, "field 'nightFormLayout'", LinearLayout.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.locationIcon, "field 'locationIcon'", ImageView.class);
    // The location row is cast to RelativeLayout, unlike the LinearLayout form rows, so the layout
    // must keep that class.
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'onViewClicked'");
    target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", RelativeLayout.class);
    clickableLocationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button is a NexaBoldTextView. Its clicks reach onViewClicked like those of any
    // form row.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", NexaBoldTextView.class);
    clickableSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The loading overlay is bound with no listener.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.nightNotesTypeImage = Utils.findRequiredViewAsType(source, R.id.night_notes_type_image, "field 'nightNotesTypeImage'", ImageView.class);
    // The night notes edit text is bound apart from the other night rows, after the submit button.
    target.nightNotesValue = Utils.findRequiredViewAsType(source, R.id.night_notes_value, "field 'nightNotesValue'", NexaLightEditText.class);
    target.nightNotesTypeView = Utils.findRequiredViewAsType(source, R.id.night_notes_type_view, "field 'nightNotesTypeView'", LinearLayout.class);
    // navigationBtn is an ImageButton bound without a listener, unlike backBtn, so no click on it
    // reaches onViewClicked through this binding.
    target.certificateIcon = Utils.findRequiredViewAsType(source, R.id.certificate_icon, "field 'certificateIcon'", ImageView.class);
    target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.navigationBtn, "field 'navigationBtn'", ImageButton.class);
    // Arrow images for the earlier rows are bound here in one run, apart from their rows, and none
    // of them gets a listener. The rooms and arrival-time arrows are bound later, next to their
    // own rows.
    target.hotelCheckinTypeArrow = Utils.findRequiredViewAsType(source, R.id.hotel_checkin_type_arrow, "field 'hotelCheckinTypeArrow'", ImageView.class);
    target.hotelTypeArrow = Utils.findRequiredViewAsType(source, R.id.hotel_type_arrow, "field 'hotelTypeArrow'", ImageView.class);
    target.hotelAdultsTypeArrow = Utils.findRequiredViewAsType(source, R.id.hotel_adults_type_arrow, "field 'hotelAdultsTypeArrow'", ImageView.class);
    target.outletCheckinTypeArrow = Utils.findRequiredViewAsType(source, R.id.outlet_checkin_type_arrow, "field 'outletCheckinTypeArrow'", ImageView.class);
    target.outletTypeArrow = Utils.findRequiredViewAsType(source, R.id.outlet_type_arrow, "field 'outletTypeArrow'", ImageView.class);
    target.outletAdultsTypeArrow = Utils.findRequiredViewAsType(source, R.id.outlet_adults_type_arrow, "field 'outletAdultsTypeArrow'", ImageView.class);
    target.nightCheckinTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_checkin_type_arrow, "field 'nightCheckinTypeArrow'", ImageView.class);
    // The night arrows follow the night row order: check-in, check-out, the three hotel choices,
    // then adults.
    target.nightCheckoutTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_checkout_type_arrow, "field 'nightCheckoutTypeArrow'", ImageView.class);
    target.nightFirstHotelTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_first_hotel_type_arrow, "field 'nightFirstHotelTypeArrow'", ImageView.class);
    target.nightSecondHotelTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_second_hotel_type_arrow, "field 'nightSecondHotelTypeArrow'", ImageView.class);
    target.nightThirdHotelTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_third_hotel_type_arrow, "field 'nightThirdHotelTypeArrow'", ImageView.class);
    target.nightAdultsTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_adults_type_arrow, "field 'nightAdultsTypeArrow'", ImageView.class);
    // The kids arrow is stored under a night-prefixed field, although the kids row itself is
    // unprefixed.
    target.nightKidsTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_kids_type_arrow, "field 'nightKidsTypeArrow'", ImageView.class);
    target.termsIcon = Utils.findRequiredViewAsType(source, R.id.termsIcon, "field 'termsIcon'", ImageView.class);
    // The terms row is a RelativeLayout with a listener, bound after its icon.
    view = Utils.findRequiredView(source, R.id.terms_layout, "field 'termsLayout' and method 'onViewClicked'");
    target.termsLayout = Utils.castView(view, R.id.terms_layout, "field 'termsLayout'", RelativeLayout.class);
    clickableTermsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rooms row binds its image, value and arrow before the row itself; the arrival-time rows
    // use the same order below.
    target.nightNumberOfRoomsTypeImage = Utils.findRequiredViewAsType(source, R.id.night_number_of_rooms_type_image, "field 'nightNumberOfRoomsTypeImage'", ImageView.class);
    target.nightNumberOfRoomsValue = Utils.findRequiredViewAsType(source, R.id.night_number_of_rooms_value, "field 'nightNumberOfRoomsValue'", NexaLightTextView.class);
    target.nightNumberOfRoomsTypeArrow = Utils.findRequiredViewAsType(source, R.id.night_number_of_rooms_type_arrow, "field 'nightNumberOfRoomsTypeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.night_number_of_rooms_type_view, "field 'nightNumberOfRoomsTypeView' and method 'onViewClicked'");
    target.nightNumberOfRoomsTypeView = Utils.castView(view, R.id.night_number_of_rooms_type_view, "field 'nightNumberOfRoomsTypeView'", LinearLayout.class);
    clickableNightNumberOfRoomsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Confirm, cancel and redeem share onViewClicked with all the form rows. The debounce covers
    // them too, so a tap on cancel just after confirm, before the re-enable task runs, is dropped.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", NexaBoldTextView.class);
    clickableConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", NexaBoldTextView.class);
    clickableCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The redeem button is the last action button bound.
    view = Utils.findRequiredView(source, R.id.redeem_button, "field 'redeemButton' and method 'onViewClicked'");
    target.redeemButton = Utils.castView(view, R.id.redeem_button, "field 'redeemButton'", NexaBoldTextView.class);
    clickableRedeemButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The fields how_to_get_there and termsCondtions, their ids and their descriptions must keep
    // these exact names for the lookup to succeed.
    target.how_to_get_there = Utils.findRequiredViewAsType(source, R.id.how_to_get_there, "field 'how_to_get_there'", NexaLightTextView.class);
    target.termsCondtions = Utils.findRequiredViewAsType(source, R.id.termsCondtions, "field 'termsCondtions'", NexaLightTextView.class);
    // The header and scroll container are bound for layout access only and get no listener.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.hotelArrivalTimeImage = Utils.findRequiredViewAsType(source, R.id.hotel_arrival_time_image, "field 'hotelArrivalTimeImage'", ImageView.class);
    target.hotelArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.hotel_arrival_time_value, "field 'hotelArrivalTimeValue'", NexaLightTextView.class);
    // The three country value texts are bound together here, while their tappable rows are bound
    // further down, after the arrival-time rows.
    target.hotel_country_value = Utils.findRequiredViewAsType(source, R.id.hotel_country_value, "field 'hotel_country_value'", NexaLightTextView.class);
    target.outlet_country_value = Utils.findRequiredViewAsType(source, R.id.outlet_country_value, "field 'outlet_country_value'", NexaLightTextView.class);
    target.night_country_value = Utils.findRequiredViewAsType(source, R.id.night_country_value, "field 'night_country_value'", NexaLightTextView.class);
    target.hotelArrivalTimeArrow = Utils.findRequiredViewAsType(source, R.id.hotel_arrival_time_arrow, "field 'hotelArrivalTimeArrow'", ImageView.class);
    // The hotel arrival-time row gets a listener; its image, value and arrow do not.
    view = Utils.findRequiredView(source, R.id.hotel_arrival_time_view, "field 'hotelArrivalTimeView' and method 'onViewClicked'");
    target.hotelArrivalTimeView = Utils.castView(view, R.id.hotel_arrival_time_view, "field 'hotelArrivalTimeView'", LinearLayout.class);
    clickableHotelArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.outletArrivalTimeImage = Utils.findRequiredViewAsType(source, R.id.outlet_arrival_time_image, "field 'outletArrivalTimeImage'", ImageView.class);
    target.outletArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.outlet_arrival_time_value, "field 'outletArrivalTimeValue'", NexaLightTextView.class);
    target.outletArrivalTimeArrow = Utils.findRequiredViewAsType(source, R.id.outlet_arrival_time_arrow, "field 'outletArrivalTimeArrow'", ImageView.class);
    // The outlet arrival-time row, bound in the same image, value, arrow, row sequence.
    view = Utils.findRequiredView(source, R.id.outlet_arrival_time_view, "field 'outletArrivalTimeView' and method 'onViewClicked'");
    target.outletArrivalTimeView = Utils.castView(view, R.id.outlet_arrival_time_view, "field 'outletArrivalTimeView'", LinearLayout.class);
    clickableOutletArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nightArrivalTimeImage = Utils.findRequiredViewAsType(source, R.id.night_arrival_time_image, "field 'nightArrivalTimeImage'", ImageView.class);
    target.nightArrivalTimeValue = Utils.findRequiredViewAsType(source, R.id.night_arrival_time_value, "field 'nightArrivalTimeValue'", NexaLightTextView.class);
    target.nightArrivalTimeArrow = Utils.findRequiredViewAsType(source, R.id.night_arrival_time_arrow, "field 'nightArrivalTimeArrow'", ImageView.class);
    // The night arrival-time row completes the three arrival-time rows.
    view = Utils.findRequiredView(source, R.id.night_arrival_time_view, "field 'nightArrivalTimeView' and method 'onViewClicked'");
    target.nightArrivalTimeView = Utils.castView(view, R.id.night_arrival_time_view, "field 'nightArrivalTimeView'", LinearLayout.class);
    clickableNightArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Country rows use snake_case fields and are bound in hotel, night, outlet order, each cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.hotel_country_view, "field 'hotel_country_view' and method 'onViewClicked'");
    target.hotel_country_view = Utils.castView(view, R.id.hotel_country_view, "field 'hotel_country_view'", LinearLayout.class);
    clickableHotelCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.night_country_view, "field 'night_country_view' and method 'onViewClicked'");
    target.night_country_view = Utils.castView(view, R.id.night_country_view, "field 'night_country_view'", LinearLayout.class);
    clickableNightCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The outlet country row is the last tappable form row bound.
    view = Utils.findRequiredView(source, R.id.outlet_country_view, "field 'outlet_country_view' and method 'onViewClicked'");
    target.outlet_country_view = Utils.castView(view, R.id.outlet_country_view, "field 'outlet_country_view'", LinearLayout.class);
    clickableOutletCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Hint texts for the two check boxes, bound without listeners.
    target.upgradeHint = Utils.findRequiredViewAsType(source, R.id.upgrade_hint, "field 'upgradeHint'", NexaLightTextView.class);
    target.extraBedHint = Utils.findRequiredViewAsType(source, R.id.extra_bed_hint, "field 'extraBedHint'", NexaLightTextView.class);
    // Status and value each bind a label, a value text and a RelativeLayout container, and none of
    // them gets a listener.
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", NexaBoldTextView.class);
    target.itemStatusValue = Utils.findRequiredViewAsType(source, R.id.item_status_value, "field 'itemStatusValue'", NexaLightTextView.class);
    target.itemStatusLayout = Utils.findRequiredViewAsType(source, R.id.item_status_layout, "field 'itemStatusLayout'", RelativeLayout.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'itemValue'", NexaBoldTextView.class);
    target.itemValueValue = Utils.findRequiredViewAsType(source, R.id.item_value_value, "field 'itemValueValue'", NexaLightTextView.class);
    target.itemValueLayout = Utils.findRequiredViewAsType(source, R.id.item_value_layout, "field 'itemValueLayout'", RelativeLayout.class);
    // The info button's listener is attached like every other listener here and removed at the end
    // of unbind.
    view = Utils.findRequiredView(source, R.id.info_button, "field 'infoButton' and method 'onViewClicked'");
    target.infoButton = Utils.castView(view, R.id.info_button, "field 'infoButton'", ImageButton.class);
    clickableInfoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound after every listener has been attached. If this lookup throws, those listeners stay on
    // the views and still point to the fragment.
    target.cancellationAllowedBeforeText = Utils.findRequiredViewAsType(source, R.id.cancellation_allowed_before_text, "field 'cancellationAllowedBeforeText'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    VoucherDetailsFragment target = this.target;
    // A second call finds the field already null and throws, so callers must keep track of whether
    // the binder has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a failure later in this method still leaves the binder
    // marked as unbound.
    this.target = null;

    // Nulls the fragment's view fields in binding order. After this, fragment code that reads any
    // of these fields gets null.
    target.screenTitleTextView = null;
    target.backBtn = null;
    target.titleTextView = null;
    target.itemDescritpion = null;
    target.hotelCheckinTypeImage = null;
    target.hotelCheckinValue = null;
    target.hotelCheckinTypeView = null;
    target.hotelTypeImage = null;
    target.hotelTypeValue = null;
    target.hotelTypeView = null;
    target.hotelAdultsTypeImage = null;
    target.hotelAdultsValue = null;
    target.hotelAdultsTypeView = null;
    target.hotelFormLayout = null;
    target.outletCheckinTypeImage = null;
    target.outletCheckinValue = null;
    target.outletCheckinTypeView = null;
    target.outletTypeImage = null;
    target.outletTypeValue = null;
    target.outletTypeView = null;
    target.outletAdultsTypeImage = null;
    target.outletAdultsValue = null;
    target.outletAdultsTypeView = null;
    target.outletNotesTypeImage = null;
    target.outletNotesValue = null;
    target.outletNotesTypeView = null;
    target.outletFormLayout = null;
    target.nightCheckinTypeImage = null;
    target.nightCheckinValue = null;
    target.nightCheckinTypeView = null;
    target.nightCheckoutTypeImage = null;
    target.nightCheckoutValue = null;
    target.nightCheckoutTypeView = null;
    target.nightFirstHotelTypeImage = null;
    target.nightFirstHotelTypeValue = null;
    target.nightFirstHotelTypeView = null;
    target.nightSecondHotelTypeImage = null;
    target.nightSecondHotelTypeValue = null;
    target.nightSecondHotelTypeView = null;
    target.nightThirdHotelTypeImage = null;
    target.nightThirdHotelTypeValue = null;
    target.nightThirdHotelTypeView = null;
    target.nightAdultsTypeImage = null;
    target.nightAdultsValue = null;
    target.nightAdultsTypeView = null;
    target.kidsTypeImage = null;
    target.kidsValue = null;
    target.kidsTypeView = null;
    target.upgradeCheckBox = null;
    target.extraBedCheckBox = null;
    target.hotelNotesTypeImage = null;
    target.notesValue = null;
    target.hotelNotesTypeView = null;
    target.nightFormLayout = null;
    target.locationIcon = null;
    target.locationLayout = null;
    // The action button fields are cleared here, but their listeners stay attached until the
    // second phase below.
    target.submitButton = null;
    target.loadingView = null;
    target.nightNotesTypeImage = null;
    target.nightNotesValue = null;
    target.nightNotesTypeView = null;
    target.certificateIcon = null;
    target.navigationBtn = null;
    target.hotelCheckinTypeArrow = null;
    target.hotelTypeArrow = null;
    target.hotelAdultsTypeArrow = null;
    target.outletCheckinTypeArrow = null;
    target.outletTypeArrow = null;
    target.outletAdultsTypeArrow = null;
    target.nightCheckinTypeArrow = null;
    target.nightCheckoutTypeArrow = null;
    target.nightFirstHotelTypeArrow = null;
    target.nightSecondHotelTypeArrow = null;
    target.nightThirdHotelTypeArrow = null;
    target.nightAdultsTypeArrow = null;
    target.nightKidsTypeArrow = null;
    target.termsIcon = null;
    target.termsLayout = null;
    target.nightNumberOfRoomsTypeImage = null;
    target.nightNumberOfRoomsValue = null;
    target.nightNumberOfRoomsTypeArrow = null;
    target.nightNumberOfRoomsTypeView = null;
    target.confirmButton = null;
    target.cancelButton = null;
    target.redeemButton = null;
    target.how_to_get_there = null;
    target.termsCondtions = null;
    target.headerView = null;
    target.scrollView = null;
    target.hotelArrivalTimeImage = null;
    target.hotelArrivalTimeValue = null;
    target.hotel_country_value = null;
    target.outlet_country_value = null;
    target.night_country_value = null;
    target.hotelArrivalTimeArrow = null;
    target.hotelArrivalTimeView = null;
    target.outletArrivalTimeImage = null;
    target.outletArrivalTimeValue = null;
    target.outletArrivalTimeArrow = null;
    target.outletArrivalTimeView = null;
    target.nightArrivalTimeImage = null;
    target.nightArrivalTimeValue = null;
    target.nightArrivalTimeArrow = null;
    target.nightArrivalTimeView = null;
    target.hotel_country_view = null;
    target.night_country_view = null;
    target.outlet_country_view = null;
    target.upgradeHint = null;
    target.extraBedHint = null;
    target.itemStatus = null;
    target.itemStatusValue = null;
    target.itemStatusLayout = null;
    target.itemValue = null;
    target.itemValueValue = null;
    target.itemValueLayout = null;
    target.infoButton = null;
    // Every fragment field set in the constructor has been cleared at this point.
    target.cancellationAllowedBeforeText = null;

    // Listeners are detached through the binder's own view references because the fragment's
    // fields were just nulled. This also releases the fragment, which each anonymous listener
    // captured.
    clickableBackBtn.setOnClickListener(null);
    // Each view reference is nulled right after its listener is removed, so the binder holds no
    // views once unbind returns.
    clickableBackBtn = null;
    clickableHotelCheckinTypeView.setOnClickListener(null);
    clickableHotelCheckinTypeView = null;
    clickableHotelTypeView.setOnClickListener(null);
    clickableHotelTypeView = null;
    clickableHotelAdultsTypeView.setOnClickListener(null);
    clickableHotelAdultsTypeView = null;
    clickableOutletCheckinTypeView.setOnClickListener(null);
    clickableOutletCheckinTypeView = null;
    clickableOutletTypeView.setOnClickListener(null);
    clickableOutletTypeView = null;
    clickableOutletAdultsTypeView.setOnClickListener(null);
    clickableOutletAdultsTypeView = null;
    clickableNightCheckinTypeView.setOnClickListener(null);
    clickableNightCheckinTypeView = null;
    clickableNightCheckoutTypeView.setOnClickListener(null);
    clickableNightCheckoutTypeView = null;
    clickableNightFirstHotelTypeView.setOnClickListener(null);
    clickableNightFirstHotelTypeView = null;
    clickableNightSecondHotelTypeView.setOnClickListener(null);
    clickableNightSecondHotelTypeView = null;
    clickableNightThirdHotelTypeView.setOnClickListener(null);
    clickableNightThirdHotelTypeView = null;
    // Night rows lose their listeners in the same order they were declared.
    clickableNightAdultsTypeView.setOnClickListener(null);
    clickableNightAdultsTypeView = null;
    clickableKidsTypeView.setOnClickListener(null);
    clickableKidsTypeView = null;
    clickableLocationLayout.setOnClickListener(null);
    clickableLocationLayout = null;
    clickableSubmitButton.setOnClickListener(null);
    clickableSubmitButton = null;
    clickableTermsLayout.setOnClickListener(null);
    clickableTermsLayout = null;
    clickableNightNumberOfRoomsTypeView.setOnClickListener(null);
    clickableNightNumberOfRoomsTypeView = null;
    // The action buttons lose their listeners like the form rows, so a tap after unbind cannot
    // reach onViewClicked.
    clickableConfirmButton.setOnClickListener(null);
    clickableConfirmButton = null;
    clickableCancelButton.setOnClickListener(null);
    clickableCancelButton = null;
    clickableRedeemButton.setOnClickListener(null);
    clickableRedeemButton = null;
    clickableHotelArrivalTimeView.setOnClickListener(null);
    clickableHotelArrivalTimeView = null;
    clickableOutletArrivalTimeView.setOnClickListener(null);
    clickableOutletArrivalTimeView = null;
    clickableNightArrivalTimeView.setOnClickListener(null);
    clickableNightArrivalTimeView = null;
    // Country rows are detached in hotel, night, outlet order, matching their declaration.
    clickableHotelCountryView.setOnClickListener(null);
    clickableHotelCountryView = null;
    clickableNightCountryView.setOnClickListener(null);
    clickableNightCountryView = null;
    clickableOutletCountryView.setOnClickListener(null);
    clickableOutletCountryView = null;
    // The info button is the last listener removed; after this the binder holds neither the
    // fragment nor any view.
    clickableInfoButton.setOnClickListener(null);
    clickableInfoButton = null;
  }
}
