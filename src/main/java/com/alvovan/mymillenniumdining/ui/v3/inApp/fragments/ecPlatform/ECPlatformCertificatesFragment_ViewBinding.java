/*
 * Assigns the four view fields of ECPlatformCertificatesFragment from an inflated layout by id and
 * clears them again on unbind. The constructor does the lookups, so it must receive a root view
 * that contains every id, and unbind may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ECPlatformCertificatesFragment_ViewBinding implements Unbinder {
    private ECPlatformCertificatesFragment target;

    @UiThread
    public ECPlatformCertificatesFragment_ViewBinding(ECPlatformCertificatesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or its view has the wrong type, and
        // names the field in its message.
        target.certificatesRecycleView = Utils.findRequiredViewAsType(source, R.id.certificates_recycleView, "field 'certificatesRecycleView'", RecyclerView.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ECPlatformCertificatesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above.
        this.target = null;

        // Nulling these lets the fragment's network callbacks detect a destroyed view.
        target.certificatesRecycleView = null;
        target.hintTextView = null;
        target.hintLayout = null;
        target.loadingView = null;
    }
}
