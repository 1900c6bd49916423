/*
 * Connects RedeemDialogFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, then
 * sends clicks on the close and redeem buttons to onViewClicked through debouncing listeners. It
 * keeps both button views so unbind can detach their listeners later. unbind nulls every bound
 * field, and a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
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

public class RedeemDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RedeemDialogFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View closeButtonView;

  private View redeemButtonView;

  /**
   * findRequiredView throws, naming the given field, if an id is absent from source, so a layout
   * missing any of these views fails at bind time.
   */
  @UiThread
  public RedeemDialogFragment_ViewBinding(RedeemDialogFragment target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.deal_name, "field 'dialogTitle'", NexaLightTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a button reaches
    // onViewClicked once and cannot start two redeem requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code1EditText = Utils.findRequiredViewAsType(source, R.id.code1EditText, "field 'code1EditText'", NexaLightEditText.class);
    target.code2EditText = Utils.findRequiredViewAsType(source, R.id.code2EditText, "field 'code2EditText'", NexaLightEditText.class);
    target.code3EditText = Utils.findRequiredViewAsType(source, R.id.code3EditText, "field 'code3EditText'", NexaLightEditText.class);
    target.code4EditText = Utils.findRequiredViewAsType(source, R.id.code4EditText, "field 'code4EditText'", NexaLightEditText.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.redeem_button, "field 'redeemButton' and method 'onViewClicked'");
    target.redeemButton = Utils.castView(view, R.id.redeem_button, "field 'redeemButton'", NexaLightTextView.class);
    redeemButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.pin_layout, "field 'pinLayout'", LinearLayout.class);
    target.promoCodeEditText = Utils.findRequiredViewAsType(source, R.id.promo_code_edit_text, "field 'promoCodeEditText'", NexaLightEditText.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be cleared before the work, so a second unbind sees
    // null and throws.
    RedeemDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.closeButton = null;
    target.code1EditText = null;
    target.code2EditText = null;
    target.code3EditText = null;
    target.code4EditText = null;
    target.loadingView = null;
    target.redeemButton = null;
    target.pinLayout = null;
    target.promoCodeEditText = null;
    target.hintTextView = null;

    // Detaching the listeners stops the button views from calling back into the fragment after
    // unbind.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    redeemButtonView.setOnClickListener(null);
    redeemButtonView = null;
  }
}
