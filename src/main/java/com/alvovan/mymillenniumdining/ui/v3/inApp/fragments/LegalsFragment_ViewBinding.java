/*
 * Connects the fragment's annotated fields to the views of its layout and routes back-button
 * clicks to onViewClicked. The constructor performs the binding and unbind reverses it. A second
 * call to unbind throws, because the target reference is cleared on the first.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class LegalsFragment_ViewBinding implements Unbinder {
  private LegalsFragment target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view7f09009b;

  @UiThread
  public LegalsFragment_ViewBinding(final LegalsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent or the view has another type, so the
    // layout must contain all four views.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f09009b = view;
    // A debouncing listener drops a repeat click that comes before it re-enables itself, so a
    // double tap does not run onViewClicked twice.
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
    LegalsFragment target = this.target;
    // A null target means unbind already ran once; calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.recycleView = null;
    target.loadingView = null;
    target.mWebView = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
