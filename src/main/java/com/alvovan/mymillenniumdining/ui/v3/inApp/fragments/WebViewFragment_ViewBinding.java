/*
 * Connects WebViewFragment's five view fields to fragment_web_view and its back button to
 * onViewClicked. WebViewFragment.onCreateView creates it through ButterKnife.bind, and
 * onDestroyView calls unbind, which nulls every field and detaches the listener.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

/**
 * Binds WebViewFragment's title bar, WebView, document holder and loader from fragment_web_view.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * The back button's view, kept so unbind can detach its listener.
   */
  private View viewBackBtn;

  @UiThread
  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // findRequiredView throws, with the quoted text, if backBtn is absent; castView then checks
    // that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    viewBackBtn = view;
    // Repeated taps made before the first is handled reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.documentHolder = Utils.findRequiredViewAsType(source, R.id.document_holder, "field 'documentHolder'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.backBtn = null;
    // After this, the fragment's WebViewClient sees loadingView as null, which its null check
    // covers when a page finishes after the view is gone.
    target.webView = null;
    target.documentHolder = null;
    target.loadingView = null;

    // Detaching the listeners drops their references to the fragment.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
