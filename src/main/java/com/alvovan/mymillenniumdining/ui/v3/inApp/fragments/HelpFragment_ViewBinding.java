/*
 * Wires the views of a HelpFragment's inflated layout into its fields and routes back-button taps
 * to onViewClicked; unbind undoes both. ButterKnife.bind in HelpFragment.onCreateView builds one
 * instance per view, and HelpFragment.onDestroyView calls unbind on it, so each binding is made
 * and cleared once per view lifetime.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Binds HelpFragment's title bar, loader and hint from fragment_help.
 */
public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; that null is how a second unbind call is detected.
   */
  private HelpFragment target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View viewBackBtn;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, with the
    // quoted description naming the field.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    viewBackBtn = view;
    // A burst of taps on back reaches onViewClicked once, not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // Unbinding twice is a programming error, so it fails loudly instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be collected while the fragment itself lives on, for
    // example on the back stack.
    target.screenTitleTextView = null;
    target.backBtn = null;
    target.loadingView = null;
    target.hintLayout = null;
    target.hintTextView = null;

    // Detaching the listeners drops their references to the fragment.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
