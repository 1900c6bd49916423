/*
 * Connects the fragment's annotated view fields to views in the inflated layout by id, and sends
 * clicks on the close button, redeem button and adults row to onViewClicked. The constructor needs
 * every listed id to be present with the declared type. unbind reverses the binding by nulling the
 * fields and removing the listeners, and it may run only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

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
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class DealInstantBookingDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private DealInstantBookingDialogFragment target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View closeButtonView;

  private View redeemButtonView;

  private View adultsTypeClickView;

  @UiThread
  public DealInstantBookingDialogFragment_ViewBinding(final DealInstantBookingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The description string names
    // the field in the exception message.
    target.dealName = Utils.findRequiredViewAsType(source, R.id.deal_name, "field 'dealName'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // A DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap on redeem calls onViewClicked only once.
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
    view = Utils.findRequiredView(source, R.id.redeem_button, "field 'redeemButton' and method 'onViewClicked'");
    target.redeemButton = Utils.castView(view, R.id.redeem_button, "field 'redeemButton'", NexaLightTextView.class);
    redeemButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.adultsTypeImage = Utils.findRequiredViewAsType(source, R.id.adults_type_image, "field 'adultsTypeImage'", ImageView.class);
    target.adultsValue = Utils.findRequiredViewAsType(source, R.id.adults_value, "field 'adultsValue'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.adults_type_view, "field 'adultsTypeView' and method 'onViewClicked'");
    target.adultsTypeView = Utils.castView(view, R.id.adults_type_view, "field 'adultsTypeView'", LinearLayout.class);
    adultsTypeClickView = view;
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
    DealInstantBookingDialogFragment target = this.target;
    // Because target is cleared before anything else, a second call fails here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealName = null;
    target.closeButton = null;
    target.code1EditText = null;
    target.code2EditText = null;
    target.code3EditText = null;
    target.code4EditText = null;
    target.redeemButton = null;
    target.loadingView = null;
    target.adultsTypeImage = null;
    target.adultsValue = null;
    target.adultsTypeView = null;

    // Removing the listeners stops the views from referencing the fragment after unbind.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    redeemButtonView.setOnClickListener(null);
    redeemButtonView = null;
    adultsTypeClickView.setOnClickListener(null);
    adultsTypeClickView = null;
  }
}
