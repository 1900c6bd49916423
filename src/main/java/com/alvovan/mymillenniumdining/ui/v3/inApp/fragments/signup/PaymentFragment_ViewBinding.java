/*
 * Connects PaymentFragment to its inflated layout. The constructor looks up the label and both
 * buttons, failing at once if any is missing, and routes both buttons' clicks to onViewClicked,
 * which tells them apart by id. unbind undoes this wiring and may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.signup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  private View view7f0a00ba;

  private View view7f0a03cd;

  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, so the layout must supply it.
    target.cardTypeTextView = Utils.findRequiredViewAsType(source, R.id.cardTypeTextView, "field 'cardTypeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CardTypeBtn, "method 'onViewClicked'");
    view7f0a00ba = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onViewClicked'");
    view7f0a03cd = view;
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
    PaymentFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTypeTextView = null;

    // Removing the listeners drops their references to the fragment.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
  }
}
