/*
 * Connects a ContactsInfoFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each view by id under source, casts it to the field's type, and stores
 * it on the fragment. It also wires the submit button's clicks to the fragment's onViewClicked.
 * unbind then clears every one of those fields and removes the click listener, so construction
 * must come first and unbind may run only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its views go away.
 */
public class ContactsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  private ContactsInfoFragment target;

  /**
   * Keeps the submit button apart from the fragment's field, so unbind can still reach it to
   * remove its listener after the fragment's fields are nulled.
   */
  private View view2131297645;

  /**
   * Must run on the main thread, as the views it touches belong to the UI. Each lookup throws if
   * the id is absent under source or the view has another type, and the message names the field. A
   * layout missing any of these ids therefore fails here rather than later with a null field.
   */
  @UiThread
  public ContactsInfoFragment_ViewBinding(final ContactsInfoFragment target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", NexaLightEditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", NexaLightEditText.class);
    target.mobileCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.mobileCountryCodeEditText, "field 'mobileCountryCodeEditText'", NexaLightEditText.class);
    target.phoneCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.phoneCountryCodeEditText, "field 'phoneCountryCodeEditText'", NexaLightEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", NexaLightEditText.class);
    target.businessCountryCodeEditText = Utils.findRequiredViewAsType(source, R.id.businessCountryCodeEditText, "field 'businessCountryCodeEditText'", NexaLightEditText.class);
    target.businessNumberEditText = Utils.findRequiredViewAsType(source, R.id.businessNumberEditText, "field 'businessNumberEditText'", NexaLightEditText.class);
    target.emailLabelTextView = Utils.findRequiredViewAsType(source, R.id.emailLabelTextView, "field 'emailLabelTextView'", TextView.class);
    target.mobileNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberLabelTextView, "field 'mobileNumberLabelTextView'", TextView.class);
    target.phoneNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberLabelTextView, "field 'phoneNumberLabelTextView'", TextView.class);
    target.businessNumberLabelTextView = Utils.findRequiredViewAsType(source, R.id.businessNumberLabelTextView, "field 'businessNumberLabelTextView'", TextView.class);
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.countryTextView, "field 'countryTextView'", NexaLightTextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", NexaLightTextView.class);
    target.areaEditText = Utils.findRequiredViewAsType(source, R.id.areaEditText, "field 'areaEditText'", NexaLightEditText.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText, "field 'streetEditText'", NexaLightEditText.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.buildingEditText, "field 'buildingEditText'", NexaLightEditText.class);
    target.floorEditText = Utils.findRequiredViewAsType(source, R.id.floorEditText, "field 'floorEditText'", NexaLightEditText.class);
    target.apartmentNumEditText = Utils.findRequiredViewAsType(source, R.id.apartmentNumEditText, "field 'apartmentNumEditText'", NexaLightEditText.class);
    target.landMarkEditText = Utils.findRequiredViewAsType(source, R.id.landMarkEditText, "field 'landMarkEditText'", NexaLightEditText.class);
    // The submit button is found as a plain View first because the same object is both cast into
    // the field and given the click listener; its description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view2131297645 = view;
    // DebouncingOnClickListener ignores a further click that comes before the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the target captured as a constructor parameter, not this.target, so the call does
        // not depend on the field that unbind clears.
        target.onViewClicked();
      }
    });
    target.countryBtn = Utils.findRequiredViewAsType(source, R.id.countryBtn, "field 'countryBtn'", LinearLayout.class);
    target.cityBtn = Utils.findRequiredViewAsType(source, R.id.cityBtn, "field 'cityBtn'", LinearLayout.class);
    target.countryLabelTextView = Utils.findRequiredViewAsType(source, R.id.countryLabelTextView, "field 'countryLabelTextView'", TextView.class);
    target.cityLabelTextView = Utils.findRequiredViewAsType(source, R.id.cityLabelTextView, "field 'cityLabelTextView'", TextView.class);
    target.areaLabelTextView = Utils.findRequiredViewAsType(source, R.id.areaLabelTextView, "field 'areaLabelTextView'", TextView.class);
    target.streetLabelTextView = Utils.findRequiredViewAsType(source, R.id.streetLabelTextView, "field 'streetLabelTextView'", TextView.class);
    target.buildingLabelTextView = Utils.findRequiredViewAsType(source, R.id.buildingLabelTextView, "field 'buildingLabelTextView'", TextView.class);
    target.floorLabelTextView = Utils.findRequiredViewAsType(source, R.id.floorLabelTextView, "field 'floorLabelTextView'", TextView.class);
    target.apartemntLabelTextView = Utils.findRequiredViewAsType(source, R.id.apartemntLabelTextView, "field 'apartemntLabelTextView'", TextView.class);
    target.landMarkLabelTextView = Utils.findRequiredViewAsType(source, R.id.landMarkLabelTextView, "field 'landMarkLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so it can be checked and cleared before the fragment's fields
    // are nulled.
    ContactsInfoFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view tree, so those views
    // can be collected while the fragment instance itself lives on.
    target.emailEditText = null;
    target.mobileNumberEditText = null;
    target.mobileCountryCodeEditText = null;
    target.phoneCountryCodeEditText = null;
    target.phoneNumberEditText = null;
    target.businessCountryCodeEditText = null;
    target.businessNumberEditText = null;
    target.emailLabelTextView = null;
    target.mobileNumberLabelTextView = null;
    target.phoneNumberLabelTextView = null;
    target.businessNumberLabelTextView = null;
    target.countryTextView = null;
    target.cityTextView = null;
    target.areaEditText = null;
    target.streetEditText = null;
    target.buildingEditText = null;
    target.floorEditText = null;
    target.apartmentNumEditText = null;
    target.landMarkEditText = null;
    target.submitBtn = null;
    target.countryBtn = null;
    target.cityBtn = null;
    target.countryLabelTextView = null;
    target.cityLabelTextView = null;
    target.areaLabelTextView = null;
    target.streetLabelTextView = null;
    target.buildingLabelTextView = null;
    target.floorLabelTextView = null;
    target.apartemntLabelTextView = null;
    target.landMarkLabelTextView = null;

    // The listener holds the fragment, so removing it stops the button from keeping the fragment
    // reachable and from calling onViewClicked after unbind.
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
  }
}
