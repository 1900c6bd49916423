/*
 * Fills BillingInfoDialogFragment's view fields from an inflated layout and points both buttons at
 * the one onViewClicked(View). That method gets the tapped view as its argument, which is how it
 * can tell submit from close. The constructor binds and unbind releases, and the two must come in
 * pairs because a second unbind throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Binds BillingInfoDialogFragment's fields from billing_dialog_layout; submit and close both go to
 * onViewClicked. Every lookup is required.
 */
public class BillingInfoDialogFragment_ViewBinding implements Unbinder {
  private BillingInfoDialogFragment target;

  /**
   * The two button views are held here so their listeners can still be removed in unbind after the
   * matching fields on the fragment are nulled.
   */
  private View viewCloseBtn;
  private View viewSubmitBtn;

  @UiThread
  public BillingInfoDialogFragment_ViewBinding(final BillingInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NexaBoldTextView.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // so that a missing id points to every member that depends on it.
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    viewCloseBtn = view;
    // The listener is debounced, so a second tap that lands while the first is being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the close button itself, and onViewClicked decides what to do from the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", NexaLightTextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", NexaLightEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", NexaLightEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", NexaLightEditText.class);
    // Each phone number is bound as two inputs, a country code and the number, first for mobile
    // and then for business.
    target.mobileCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.mobileCountryCodeEditText, "field 'mobileCountryCodeEditText'", NexaLightEditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", NexaLightEditText.class);
    target.businessCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.businessCountryCodeEditText, "field 'businessCountryCodeEditText'", NexaLightEditText.class);
    target.businessNumberEditText = Utils.findRequiredViewAsType(source, R.id.businessNumberEditText, "field 'businessNumberEditText'", NexaLightEditText.class);
    // Country and city are bound as text views, not edit texts like the address fields around
    // them, so the fragment must set their text itself.
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.countryTextView, "field 'countryTextView'", NexaLightTextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", NexaLightTextView.class);
    target.areaEditText = Utils.findRequiredViewAsType(source, R.id.areaEditText, "field 'areaEditText'", NexaLightEditText.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText, "field 'streetEditText'", NexaLightEditText.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.buildingEditText, "field 'buildingEditText'", NexaLightEditText.class);
    target.floorEditText = Utils.findRequiredViewAsType(source, R.id.floorEditText, "field 'floorEditText'", NexaLightEditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", NexaLightEditText.class);
    // Submit is looked up after every input, and it shares the close button's handler, so a tap on
    // either one reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    viewSubmitBtn = view;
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
    BillingInfoDialogFragment target = this.target;
    // Checked before any field is cleared, so a second unbind throws at once instead of nulling
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 19 fields set in the constructor are nulled here, so the fragment holds no references to
    // views once its view is destroyed.
    target.title = null;
    target.closeBtn = null;
    target.contentLayout = null;
    target.titleTextView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.mobileCountryCodeEditText = null;
    target.mobileNumberEditText = null;
    target.businessCountryCodeEditText = null;
    target.businessNumberEditText = null;
    target.countryTextView = null;
    target.cityTextView = null;
    target.areaEditText = null;
    target.streetEditText = null;
    target.buildingEditText = null;
    target.floorEditText = null;
    target.companyName = null;
    target.submitBtn = null;

    // Detaching the listeners drops their references to the fragment.
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    // The submit listener is removed in the same way as the close listener, so neither one keeps
    // the fragment reachable through its view.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
