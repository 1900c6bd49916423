/*
 * Binds the views of the instant voucher dialog layout into InstantVoucherDialogFragment's fields
 * and sends taps from six of them to the fragment's single onViewClicked handler. The constructor
 * looks up each view in the inflated source and casts it to its field type. It also keeps its own
 * references to the clickable views so that unbind can detach their listeners. unbind must be
 * called once: afterwards the fragment's view fields are null and the clickable views no longer
 * point back at the fragment, and a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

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
 * An instance holds the fragment until unbind, so the caller must keep this object to release the
 * views later.
 */
public class InstantVoucherDialogFragment_ViewBinding implements Unbinder {
  private InstantVoucherDialogFragment target;

  /**
   * These six references exist only so unbind can remove the click listeners, because the
   * fragment's own fields are nulled separately and cannot be used for that.
   */
  private View closeBtnClickView;

  private View redeemBtnClickView;

  private View locationLayoutClickView;

  private View hotelTypeViewClickView;

  private View infoButtonClickView;

  private View termsLayoutClickView;

  /**
   * Must run on the main thread. If a required id is missing from source, or a view is of a
   * different class than its field, the lookup throws and binding stops part way, leaving the
   * fields set before it in place.
   */
  @UiThread
  public InstantVoucherDialogFragment_ViewBinding(InstantVoucherDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType when the same view also gets a
    // listener, so the uncast View can be stored for unbind; the description string only feeds the
    // exception message.
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    closeBtnClickView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once; the handler receives the tapped view as its only way to tell the
    // buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are found and cast in one call because nothing else needs the
    // raw View.
    target.hotelOptionIcon = Utils.findRequiredViewAsType(source, R.id.hotelOptionIcon, "field 'hotelOptionIcon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaBoldTextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.locationIcon, "field 'locationIcon'", ImageView.class);
    // Redeem shares the close button's handler, so any difference in behaviour rests on the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.redeemBtn, "field 'redeemBtn' and method 'onViewClicked'");
    target.redeemBtn = Utils.castView(view, R.id.redeemBtn, "field 'redeemBtn'", NexaBoldTextView.class);
    redeemBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redeemPanel = Utils.findRequiredViewAsType(source, R.id.redeemPanel, "field 'redeemPanel'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.itemDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.item_description_text_view, "field 'itemDescriptionTextView'", NexaLightTextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", NexaBoldTextView.class);
    target.hotelLocationNameTextView = Utils.findRequiredViewAsType(source, R.id.hotel_location_name_text_view, "field 'hotelLocationNameTextView'", NexaLightTextView.class);
    target.hotelNameLayout = Utils.findRequiredViewAsType(source, R.id.hotel_name_layout, "field 'hotelNameLayout'", LinearLayout.class);
    target.hotelPhoneTextView = Utils.findRequiredViewAsType(source, R.id.hotel_phone_text_view, "field 'hotelPhoneTextView'", NexaBoldTextView.class);
    target.hotelPhoneLayout = Utils.findRequiredViewAsType(source, R.id.hotel_phone_layout, "field 'hotelPhoneLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'onViewClicked'");
    target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", RelativeLayout.class);
    locationLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotelTypeImage = Utils.findRequiredViewAsType(source, R.id.hotel_type_image, "field 'hotelTypeImage'", ImageView.class);
    target.hotelTypeValue = Utils.findRequiredViewAsType(source, R.id.hotel_type_value, "field 'hotelTypeValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_type_view, "field 'hotelTypeView' and method 'onViewClicked'");
    target.hotelTypeView = Utils.castView(view, R.id.hotel_type_view, "field 'hotelTypeView'", LinearLayout.class);
    hotelTypeViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four pin fields are separate edit texts, each bound by its own id.
    target.firstPinText = Utils.findRequiredViewAsType(source, R.id.first_pin_text, "field 'firstPinText'", NexaLightEditText.class);
    target.secondPinText = Utils.findRequiredViewAsType(source, R.id.second_pin_text, "field 'secondPinText'", NexaLightEditText.class);
    target.thirdPinText = Utils.findRequiredViewAsType(source, R.id.third_pin_text, "field 'thirdPinText'", NexaLightEditText.class);
    target.fourthPinText = Utils.findRequiredViewAsType(source, R.id.fourth_pin_text, "field 'fourthPinText'", NexaLightEditText.class);
    view = Utils.findRequiredView(source, R.id.info_button, "field 'infoButton' and method 'onViewClicked'");
    target.infoButton = Utils.castView(view, R.id.info_button, "field 'infoButton'", ImageView.class);
    infoButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enterOutletCodeText = Utils.findRequiredViewAsType(source, R.id.enterOutletCodeTextView, "field 'enterOutletCodeText'", NexaLightTextView.class);
    // Unlike infoButton, this button is bound without a click listener, so tapping it does not
    // reach onViewClicked through this binding.
    target.valueInfoButton = Utils.findRequiredViewAsType(source, R.id.value_info_button, "field 'valueInfoButton'", ImageButton.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'itemValue'", NexaBoldTextView.class);
    target.itemValueValue = Utils.findRequiredViewAsType(source, R.id.item_value_value, "field 'itemValueValue'", NexaLightTextView.class);
    target.itemValueLayout = Utils.findRequiredViewAsType(source, R.id.item_value_layout, "field 'itemValueLayout'", RelativeLayout.class);
    target.termsIcon = Utils.findRequiredViewAsType(source, R.id.termsIcon, "field 'termsIcon'", ImageView.class);
    target.termsCondtions = Utils.findRequiredViewAsType(source, R.id.termsCondtions, "field 'termsCondtions'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.terms_layout, "field 'termsLayout' and method 'onViewClicked'");
    target.termsLayout = Utils.castView(view, R.id.terms_layout, "field 'termsLayout'", RelativeLayout.class);
    termsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references so the fragment can outlive its views without holding
   * them; call it once the view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    InstantVoucherDialogFragment target = this.target;
    // Reading target into a local and then nulling the field makes a repeated unbind fail with an
    // exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including the six clickable ones, so the fragment holds no
    // view after this point.
    target.closeBtn = null;
    target.hotelOptionIcon = null;
    target.titleTextView = null;
    target.locationIcon = null;
    target.redeemBtn = null;
    target.redeemPanel = null;
    target.contentLayout = null;
    target.loadingView = null;
    target.itemDescriptionTextView = null;
    target.hotelName = null;
    target.hotelLocationNameTextView = null;
    target.hotelNameLayout = null;
    target.hotelPhoneTextView = null;
    target.hotelPhoneLayout = null;
    target.locationLayout = null;
    target.hotelTypeImage = null;
    target.hotelTypeValue = null;
    target.hotelTypeView = null;
    target.firstPinText = null;
    target.secondPinText = null;
    target.thirdPinText = null;
    target.fourthPinText = null;
    target.infoButton = null;
    target.enterOutletCodeText = null;
    target.valueInfoButton = null;
    target.itemValue = null;
    target.itemValueValue = null;
    target.itemValueLayout = null;
    target.termsIcon = null;
    target.termsCondtions = null;
    target.termsLayout = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target, and a view kept alive elsewhere would otherwise keep the fragment
    // reachable.
    closeBtnClickView.setOnClickListener(null);
    closeBtnClickView = null;
    redeemBtnClickView.setOnClickListener(null);
    redeemBtnClickView = null;
    locationLayoutClickView.setOnClickListener(null);
    locationLayoutClickView = null;
    hotelTypeViewClickView.setOnClickListener(null);
    hotelTypeViewClickView = null;
    infoButtonClickView.setOnClickListener(null);
    infoButtonClickView = null;
    termsLayoutClickView.setOnClickListener(null);
    termsLayoutClickView = null;
  }
}
