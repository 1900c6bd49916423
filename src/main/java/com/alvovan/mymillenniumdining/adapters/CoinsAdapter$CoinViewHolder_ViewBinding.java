/*
 * Connects a CoinsAdapter.CoinViewHolder's seven view fields to views in its item layout and later
 * releases them. The constructor finds each view by id and writes it into the holder; unbind nulls
 * every field and forgets the holder.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class CoinsAdapter$CoinViewHolder_ViewBinding implements Unbinder {
    private CoinsAdapter.CoinViewHolder target;

    @UiThread
    public CoinsAdapter$CoinViewHolder_ViewBinding(CoinsAdapter.CoinViewHolder target, View source) {
        this.target = target;
        // Required lookups throw at construction when the layout lacks one of these ids, naming
        // the field in the message. A missing view therefore fails when the holder is created
        // rather than on first use.
        target.icon = (ImageView) Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.coinsTextView = (NexaBoldTextView) Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'coinsTextView'", NexaBoldTextView.class);
        target.priceTextView = (NexaLightTextView) Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", NexaLightTextView.class);
        target.checkedIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
        target.x = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
        target.buyBtn = (Button) Utils.findRequiredViewAsType(source, R.id.buyBtn, "field 'buyBtn'", Button.class);
        target.loadingView = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the holder's fields be cleared after this.target is
        // nulled. A repeated call sees null and throws instead of clearing twice.
        CoinsAdapter.CoinViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.icon = null;
        target.coinsTextView = null;
        target.priceTextView = null;
        target.checkedIcon = null;
        target.x = null;
        target.buyBtn = null;
        target.loadingView = null;
    }
}
