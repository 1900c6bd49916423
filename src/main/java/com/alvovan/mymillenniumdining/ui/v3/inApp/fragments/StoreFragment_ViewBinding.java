/*
 * Wires a StoreFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the fragment's fields and routes back-button clicks to onViewClicked, and unbind later
 * reverses all of it. The fragment's view fields hold views only between construction of this
 * binder and the unbind call, which belongs where the fragment's view is destroyed.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class StoreFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private StoreFragment target;

    /**
     * Kept so unbind can take the click listener off the same view it was set on.
     */
    private View backBtnView;

    @UiThread
    public StoreFragment_ViewBinding(StoreFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field if the id is missing
        // from source or the view has another type, so a layout that drops one of these ids fails
        // here at binding time.
        target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        backBtnView = view;
        // The debouncing listener ignores clicks that follow a handled click until the main thread
        // re-enables clicks, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_recycler_view, "field 'dataRecyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenTitleTextView = null;
        target.backBtn = null;
        target.dataRecyclerView = null;
        target.loadingView = null;
        target.hintTextView = null;
        target.hintLayout = null;

        // Removing the listener drops the view's hold on the fragment, which the listener keeps
        // through target.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
