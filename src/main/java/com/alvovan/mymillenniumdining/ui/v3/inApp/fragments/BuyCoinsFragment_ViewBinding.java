/*
 * Connects a BuyCoinsFragment to the views of its inflated layout and undoes that link again. The
 * constructor looks up each required view by id and stores it in the fragment's matching field,
 * and it wires the back button's clicks to the fragment's onViewClicked. unbind clears those
 * fields and detaches the listener, and it may run only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class BuyCoinsFragment_ViewBinding implements Unbinder {
  private BuyCoinsFragment target;

  /**
   * Keeps the back button itself so unbind can still detach its listener after the fragment's
   * field has been cleared.
   */
  private View view7f09009b;

  @UiThread
  public BuyCoinsFragment_ViewBinding(final BuyCoinsFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    // One lookup feeds both the typed field and the click listener, so the listener sits on the
    // same view the fragment holds.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view7f09009b = view;
    // The debouncing listener ignores a click that comes in while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinsFragment target = this.target;
    // A second unbind throws here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.recycleView = null;
    target.loadingView = null;
    target.hintTextView = null;
    target.hintLayout = null;
    target.backBtn = null;
    target.actionBar = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener captured as target.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
