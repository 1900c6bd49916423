/*
 * Connects a MoreInfoFragment to its submit button and row panel, routes button clicks to
 * onViewClicked, and undoes both in unbind, which may run only once. Either id missing under
 * source makes the constructor throw.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class MoreInfoFragment_ViewBinding implements Unbinder {
  private MoreInfoFragment target;

  /**
   * Holds the button so unbind can remove its listener after the fragment's field is nulled.
   */
  private View view2131297645;

  @UiThread
  public MoreInfoFragment_ViewBinding(final MoreInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basicPanel = Utils.findRequiredViewAsType(source, R.id.basicPanel, "field 'basicPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.basicPanel = null;

    // Removing the listener drops its reference to the fragment, so later clicks do nothing.
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
  }
}
