/*
 * Fills the six view fields of a coins row holder from that row's view in the constructor, and
 * sets them back to null in unbind. The binding keeps the holder as its target between the two
 * calls and drops it on unbind, so each binding can be unbound only once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * ButterKnife binding for StoreDataAdapter.CoinsStoreDataItemViewHolder. Every lookup is
 * required, so store_coins_item and store_coins_best_item must hold all six ids or the binding
 * throws.
 */
public class StoreDataAdapter$CoinsStoreDataItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder bound by the constructor; null once unbind has run.
     */
    private StoreDataAdapter.CoinsStoreDataItemViewHolder target;

    /**
     * Runs on the UI thread against the inflated row. The quoted field names are used only in the
     * exception message when a lookup fails.
     */
    @UiThread
    public StoreDataAdapter$CoinsStoreDataItemViewHolder_ViewBinding(StoreDataAdapter.CoinsStoreDataItemViewHolder target, View source) {
        this.target = target;
        target.coinsTextView = Utils.findRequiredViewAsType(source, R.id.coinsTextView, "field 'coinsTextView'", NexaBoldTextView.class);
        target.priceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.priceNexaBoldTextView, "field 'priceNexaBoldTextView'", NexaBoldTextView.class);
        // The footer field is filled from a light-font view, so the holder's field type has to
        // accept NexaLightTextView.
        target.footerNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.footerNexaBoldTextView, "field 'footerNexaBoldTextView'", NexaLightTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.favoriteBtn, "field 'favoriteBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDataAdapter.CoinsStoreDataItemViewHolder target = this.target;
        // A second unbind on the same binding stops here, because the first one set the target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coinsTextView = null;
        target.priceNexaBoldTextView = null;
        target.footerNexaBoldTextView = null;
        target.imageView = null;
        target.loadingView = null;
        target.favoriteBtn = null;
    }
}
