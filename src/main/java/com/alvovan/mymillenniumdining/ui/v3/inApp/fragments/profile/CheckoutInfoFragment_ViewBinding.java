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

/**
 * Binds CheckoutInfoFragment's fields from fragment_billing_info and its three click handlers:
 * back, submit and copy from contacts. Every lookup is required.
 */
public class CheckoutInfoFragment_ViewBinding implements Unbinder {
  private CheckoutInfoFragment target;

  private View viewSubmitBtn;
  private View viewCopyFromContactsButton;
  private View viewBackBtn;

  @UiThread
  public CheckoutInfoFragment_ViewBinding(final CheckoutInfoFragment target, View source) {
    this.target = target;

    View view;
    target.countryBtn = Utils.findRequiredViewAsType(source, R.id.countryBtn, "field 'countryBtn'", LinearLayout.class);
    target.cityBtn = Utils.findRequiredViewAsType(source, R.id.cityBtn, "field 'cityBtn'", LinearLayout.class);
    target.areaEditText = Utils.findRequiredViewAsType(source, R.id.areaEditText, "field 'areaEditText'", NexaLightEditText.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText, "field 'streetEditText'", NexaLightEditText.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.buildingEditText, "field 'buildingEditText'", NexaLightEditText.class);
    target.floorEditText = Utils.findRequiredViewAsType(source, R.id.floorEditText, "field 'floorEditText'", NexaLightEditText.class);
    target.apartmentNumEditText = Utils.findRequiredViewAsType(source, R.id.apartmentNumEditText, "field 'apartmentNumEditText'", NexaLightEditText.class);
    target.landMarkEditText = Utils.findRequiredViewAsType(source, R.id.landMarkEditText, "field 'landMarkEditText'", NexaLightEditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_from_contacts_button, "field 'copyFromContactsButton' and method 'onCopyViewClicked'");
    target.copyFromContactsButton = Utils.castView(view, R.id.copy_from_contacts_button, "field 'copyFromContactsButton'", Button.class);
    viewCopyFromContactsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyViewClicked();
      }
    });
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.countryTextView, "field 'countryTextView'", NexaLightTextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", NexaLightTextView.class);
    target.countryLabelTextView = Utils.findRequiredViewAsType(source, R.id.countryLabelTextView, "field 'countryLabelTextView'", NexaBoldTextView.class);
    target.cityLabelTextView = Utils.findRequiredViewAsType(source, R.id.cityLabelTextView, "field 'cityLabelTextView'", NexaBoldTextView.class);
    target.areaLabelTextView = Utils.findRequiredViewAsType(source, R.id.areaLabelTextView, "field 'areaLabelTextView'", NexaBoldTextView.class);
    target.streetLabelTextView = Utils.findRequiredViewAsType(source, R.id.streetLabelTextView, "field 'streetLabelTextView'", NexaBoldTextView.class);
    target.buildingLabelTextView = Utils.findRequiredViewAsType(source, R.id.buildingLabelTextView, "field 'buildingLabelTextView'", NexaBoldTextView.class);
    target.floorLabelTextView = Utils.findRequiredViewAsType(source, R.id.floorLabelTextView, "field 'floorLabelTextView'", NexaBoldTextView.class);
    target.apartemntLabelTextView = Utils.findRequiredViewAsType(source, R.id.apartemntLabelTextView, "field 'apartemntLabelTextView'", NexaBoldTextView.class);
    target.landMarkLabelTextView = Utils.findRequiredViewAsType(source, R.id.landMarkLabelTextView, "field 'landMarkLabelTextView'", NexaBoldTextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    viewBackBtn = view;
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
    CheckoutInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryBtn = null;
    target.cityBtn = null;
    target.areaEditText = null;
    target.streetEditText = null;
    target.buildingEditText = null;
    target.floorEditText = null;
    target.apartmentNumEditText = null;
    target.landMarkEditText = null;
    target.submitBtn = null;
    target.copyFromContactsButton = null;
    target.screenTitleTextView = null;
    target.countryTextView = null;
    target.cityTextView = null;
    target.countryLabelTextView = null;
    target.cityLabelTextView = null;
    target.areaLabelTextView = null;
    target.streetLabelTextView = null;
    target.buildingLabelTextView = null;
    target.floorLabelTextView = null;
    target.apartemntLabelTextView = null;
    target.landMarkLabelTextView = null;
    target.contentLayout = null;

    // Detaching the listeners drops their references to the fragment.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewCopyFromContactsButton.setOnClickListener(null);
    viewCopyFromContactsButton = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
