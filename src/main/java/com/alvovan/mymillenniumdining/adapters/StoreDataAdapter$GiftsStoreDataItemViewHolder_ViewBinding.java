/*
 * Binds the gift row holder's seven views from the row's view at construction and nulls them in
 * unbind. It uses the same ids as the elite-club binding in a different order, which makes no
 * difference: each lookup is independent, and all of them must succeed for the constructor to
 * return. A binding can be unbound once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * ButterKnife binding for StoreDataAdapter.GiftsStoreDataItemViewHolder. The holder is built over
 * store_eliteclub_item, which must hold all seven ids, or the binding throws.
 */
public class StoreDataAdapter$GiftsStoreDataItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, kept only so that unbind can clear it; null after unbind.
     */
    private StoreDataAdapter.GiftsStoreDataItemViewHolder target;

    @UiThread
    public StoreDataAdapter$GiftsStoreDataItemViewHolder_ViewBinding(StoreDataAdapter.GiftsStoreDataItemViewHolder target, View source) {
        this.target = target;
        // Each call searches the source view's tree for the id and casts the match to the given
        // class.
        target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
        target.memberShipNameNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.memberShipNameNexaBoldTextView, "field 'memberShipNameNexaBoldTextView'", NexaBoldTextView.class);
        target.headerPriceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.headerPriceNexaBoldTextView, "field 'headerPriceNexaBoldTextView'", NexaBoldTextView.class);
        target.subHeaderPriceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.subHeaderPriceNexaBoldTextView, "field 'subHeaderPriceNexaBoldTextView'", NexaLightTextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        // The favorite button is typed as ImageView, so the layout's view may be any ImageView
        // subclass.
        target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.favoriteBtn, "field 'favoriteBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDataAdapter.GiftsStoreDataItemViewHolder target = this.target;
        // A second call on the same binding throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardImageView = null;
        target.memberShipNameNexaBoldTextView = null;
        target.headerPriceNexaBoldTextView = null;
        target.subHeaderPriceNexaBoldTextView = null;
        target.loadingView = null;
        target.viewFlipper = null;
        target.favoriteBtn = null;
    }
}
