/*
 * Wires PrivacyPolicyActivity's WebView field and binds its accept button's click to
 * onViewClicked, then undoes both in unbind, which may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

/**
 * Generated Class PrivacyPolicyActivity_ViewBinding
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    /**
     * Kept only so unbind can detach the click listener from the accept button.
     */
    private View view7f090046;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
        // Uses the decor view as the root, which requires the layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        // The accept button has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.accept_button, "method 'onViewClicked'");
        view7f090046 = view;
        // Repeated quick taps are dropped, so a double tap doesn't call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        // Removing the listener drops the button's reference back to the activity.
        view7f090046.setOnClickListener(null);
        view7f090046 = null;
    }
}
