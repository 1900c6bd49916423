/*
 * Binds the checkout screen's views from the inflated layout into fields of a CheckoutFragment and
 * sends three buttons' clicks to its handlers. The constructor looks up each view by id and fails
 * at once if the layout lacks one. It also keeps the three clicked views so that unbind can detach
 * their listeners. unbind runs once, after the fragment stops using its views: it nulls every
 * bound field and the kept views, and a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Holds the bound fragment and the three views that got click listeners; a null target marks the
 * bindings as already cleared.
 */
public class CheckoutFragment_ViewBinding implements Unbinder {
  private CheckoutFragment target;

  /**
   * Kept only so unbind can remove this view's listener, whose closure holds the fragment; the
   * same applies to the next two fields.
   */
  private View backBtnClickView;

  private View checkoutBtnClickView;

  private View editBtnClickView;

  /**
   * Must run on the UI thread, with source being a root that holds every id below. A missing id or
   * a view of the wrong type throws an IllegalStateException naming the field or method in the
   * quoted text, so the layout and the fragment's fields must stay in step.
   */
  @UiThread
  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    // The back button is both a field and a click target, so it is fetched once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onVacklicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVacklicked(p0);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.loadingPriceView = Utils.findRequiredViewAsType(source, R.id.loadingPriceView, "field 'loadingPriceView'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    target.nameNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.nameNexaBoldTextView, "field 'nameNexaBoldTextView'", NexaBoldTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", NexaLightTextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.totalTextView, "field 'totalTextView'", NexaLightTextView.class);
    target.infoNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.infoNexaLightTextView, "field 'infoNexaLightTextView'", NexaLightTextView.class);
    target.visaAppCompatRadioButton = Utils.findRequiredViewAsType(source, R.id.visaAppCompatRadioButton, "field 'visaAppCompatRadioButton'", AppCompatRadioButton.class);
    target.mastercardAppCompatRadioButton = Utils.findRequiredViewAsType(source, R.id.mastercardAppCompatRadioButton, "field 'mastercardAppCompatRadioButton'", AppCompatRadioButton.class);
    target.americanAppCompatRadioButton = Utils.findRequiredViewAsType(source, R.id.americanAppCompatRadioButton, "field 'americanAppCompatRadioButton'", AppCompatRadioButton.class);
    // checkoutBtn here and editBtn below both call onViewClicked with the clicked view, so the
    // fragment must tell them apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "field 'checkoutBtn' and method 'onViewClicked'");
    target.checkoutBtn = Utils.castView(view, R.id.checkoutBtn, "field 'checkoutBtn'", NexaBoldTextView.class);
    checkoutBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashPaidLabelNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.cashPaidLabelNexaBoldTextView, "field 'cashPaidLabelNexaBoldTextView'", NexaBoldTextView.class);
    target.cashPaidNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.cashPaidNexaLightTextView, "field 'cashPaidNexaLightTextView'", NexaLightTextView.class);
    target.pointPaidLabelNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.pointPaidLabelNexaBoldTextView, "field 'pointPaidLabelNexaBoldTextView'", NexaBoldTextView.class);
    target.pointPaidNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.pointPaidNexaLightTextView, "field 'pointPaidNexaLightTextView'", NexaLightTextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", PercentRelativeLayout.class);
    target.payHeaderTextView = Utils.findRequiredViewAsType(source, R.id.payHeaderTextView, "field 'payHeaderTextView'", NexaBoldTextView.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.payView, "field 'payView'", PercentLinearLayout.class);
    target.loadingProfileView = Utils.findRequiredViewAsType(source, R.id.loadingProfileView, "field 'loadingProfileView'", RelativeLayout.class);
    target.shoppingInfoNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.shoppingInfoNexaBoldTextView, "field 'shoppingInfoNexaBoldTextView'", NexaBoldTextView.class);
    // The edit button has no field in the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.editBtn, "method 'onViewClicked'");
    editBtnClickView = view;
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
    // Reading target into a local and clearing it before anything else means a second unbind finds
    // null and throws, rather than clearing views twice.
    CheckoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the old view tree be collected while the fragment instance lives on,
    // for example on the back stack. The fragment must not touch these fields until the next bind.
    target.screenTitleTextView = null;
    target.backBtn = null;
    target.viewFlipper = null;
    target.loadingPriceView = null;
    target.loadingView = null;
    target.nameNexaBoldTextView = null;
    target.priceTextView = null;
    target.totalTextView = null;
    target.infoNexaLightTextView = null;
    target.visaAppCompatRadioButton = null;
    target.mastercardAppCompatRadioButton = null;
    target.americanAppCompatRadioButton = null;
    target.checkoutBtn = null;
    target.cashPaidLabelNexaBoldTextView = null;
    target.cashPaidNexaLightTextView = null;
    target.pointPaidLabelNexaBoldTextView = null;
    target.pointPaidNexaLightTextView = null;
    target.headerView = null;
    target.payHeaderTextView = null;
    target.payView = null;
    target.loadingProfileView = null;
    target.shoppingInfoNexaBoldTextView = null;

    // Listeners are removed before the kept views are dropped, because each anonymous listener
    // captures the fragment and would otherwise keep it reachable from the view.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    checkoutBtnClickView.setOnClickListener(null);
    checkoutBtnClickView = null;
    editBtnClickView.setOnClickListener(null);
    editBtnClickView = null;
  }
}
