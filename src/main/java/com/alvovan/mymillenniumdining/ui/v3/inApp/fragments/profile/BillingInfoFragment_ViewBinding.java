/*
 * Binds the views of a billing-info layout onto fields of the fragment and wires its two buttons
 * to fragment methods, then reverses all of it on unbind. The constructor takes the fragment and
 * the root view, looks up each view by resource id and assigns it with the expected type. The two
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. Unbind may run only once per binding, and it clears every field the constructor set.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class BillingInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on a null here to detect a repeated
   * call.
   */
  private BillingInfoFragment target;

  /**
   * Raw views of the two buttons, kept so unbind can remove their listeners even after it has
   * nulled the fragment's button fields.
   */
  private View copyFromContactsButtonView;
  private View submitBtnView;

  /**
   * Precondition: source must contain every id used below with a matching view type, or the lookup
   * throws and names the field in its message; views assigned before a failing lookup stay set on
   * the fragment.
   */
  @UiThread
  public BillingInfoFragment_ViewBinding(final BillingInfoFragment target, View source) {
    this.target = target;

    // Shared by both buttons, which need the plain View for the listener as well as the typed
    // field.
    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", NexaLightEditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", NexaLightEditText.class);
    target.mobileCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.mobileCountryCodeEditText, "field 'mobileCountryCodeEditText'", NexaLightEditText.class);
    // Finding and casting are split so the uncast View can be stored and given a listener; the
    // description also names the click method for the error message.
    view = Utils.findRequiredView(source, R.id.copy_from_contacts_button, "field 'copyFromContactsButton' and method 'onCopyViewClicked'");
    target.copyFromContactsButton = Utils.castView(view, R.id.copy_from_contacts_button, "field 'copyFromContactsButton'", Button.class);
    copyFromContactsButtonView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the call still reaches
        // the fragment after unbind has nulled that field.
        target.onCopyViewClicked();
      }
    });
    target.countryLabelTextView = Utils.findRequiredViewAsType(source, R.id.countryLabelTextView, "field 'countryLabelTextView'", NexaBoldTextView.class);
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.countryTextView, "field 'countryTextView'", NexaLightTextView.class);
    target.countryBtn = Utils.findRequiredViewAsType(source, R.id.countryBtn, "field 'countryBtn'", LinearLayout.class);
    target.cityLabelTextView = Utils.findRequiredViewAsType(source, R.id.cityLabelTextView, "field 'cityLabelTextView'", NexaBoldTextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", NexaLightTextView.class);
    target.cityBtn = Utils.findRequiredViewAsType(source, R.id.cityBtn, "field 'cityBtn'", LinearLayout.class);
    target.areaLabelTextView = Utils.findRequiredViewAsType(source, R.id.areaLabelTextView, "field 'areaLabelTextView'", NexaBoldTextView.class);
    target.areaEditText = Utils.findRequiredViewAsType(source, R.id.areaEditText, "field 'areaEditText'", NexaLightEditText.class);
    target.streetLabelTextView = Utils.findRequiredViewAsType(source, R.id.streetLabelTextView, "field 'streetLabelTextView'", NexaBoldTextView.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText, "field 'streetEditText'", NexaLightEditText.class);
    target.buildingLabelTextView = Utils.findRequiredViewAsType(source, R.id.buildingLabelTextView, "field 'buildingLabelTextView'", NexaBoldTextView.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.buildingEditText, "field 'buildingEditText'", NexaLightEditText.class);
    target.floorLabelTextView = Utils.findRequiredViewAsType(source, R.id.floorLabelTextView, "field 'floorLabelTextView'", NexaBoldTextView.class);
    target.floorEditText = Utils.findRequiredViewAsType(source, R.id.floorEditText, "field 'floorEditText'", NexaLightEditText.class);
    target.apartemntLabelTextView = Utils.findRequiredViewAsType(source, R.id.apartemntLabelTextView, "field 'apartemntLabelTextView'", NexaBoldTextView.class);
    target.apartmentNumEditText = Utils.findRequiredViewAsType(source, R.id.apartmentNumEditText, "field 'apartmentNumEditText'", NexaLightEditText.class);
    target.landMarkLabelTextView = Utils.findRequiredViewAsType(source, R.id.landMarkLabelTextView, "field 'landMarkLabelTextView'", NexaBoldTextView.class);
    target.landMarkEditText = Utils.findRequiredViewAsType(source, R.id.landMarkEditText, "field 'landMarkEditText'", NexaLightEditText.class);
    // Same find, cast, store and listen pattern as the copy button, routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are bound only as fields; none of them gets a listener here.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
    target.emailLabelTextView = Utils.findRequiredViewAsType(source, R.id.emailLabelTextView, "field 'emailLabelTextView'", TextView.class);
    target.mobileNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberLabelTextView, "field 'mobileNumberLabelTextView'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillingInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so that a repeated or re-entrant call fails at the
    // check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the layout's views, so the fragment
    // keeps no view after unbinding.
    target.emailEditText = null;
    target.mobileNumberEditText = null;
    target.mobileCountryCodeEditText = null;
    target.copyFromContactsButton = null;
    target.countryLabelTextView = null;
    target.countryTextView = null;
    target.countryBtn = null;
    target.cityLabelTextView = null;
    target.cityTextView = null;
    target.cityBtn = null;
    target.areaLabelTextView = null;
    target.areaEditText = null;
    target.streetLabelTextView = null;
    target.streetEditText = null;
    target.buildingLabelTextView = null;
    target.buildingEditText = null;
    target.floorLabelTextView = null;
    target.floorEditText = null;
    target.apartemntLabelTextView = null;
    target.apartmentNumEditText = null;
    target.landMarkLabelTextView = null;
    target.landMarkEditText = null;
    target.submitBtn = null;
    target.contentLayout = null;
    target.emailLabelTextView = null;
    target.mobileNumberLabelTextView = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    copyFromContactsButtonView.setOnClickListener(null);
    copyFromContactsButtonView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
