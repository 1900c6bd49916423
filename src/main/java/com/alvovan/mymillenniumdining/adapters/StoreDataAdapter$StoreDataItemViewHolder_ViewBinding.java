/*
 * Binds one icon view into the plain store row holder and clears it on unbind; the binding can be
 * unbound only once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

/**
 * ButterKnife binding for StoreDataAdapter.StoreDataItemViewHolder. The lookup is required, so
 * the holder's layout must hold the icon id or the binding throws.
 */
public class StoreDataAdapter$StoreDataItemViewHolder_ViewBinding implements Unbinder {
    private StoreDataAdapter.StoreDataItemViewHolder target;

    @UiThread
    public StoreDataAdapter$StoreDataItemViewHolder_ViewBinding(StoreDataAdapter.StoreDataItemViewHolder target, View source) {
        this.target = target;
        // The match is cast to ImageView, so a view of another class under this id also fails the
        // lookup.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDataAdapter.StoreDataItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field is cleared, so the guard above stops any second unbind.
        this.target = null;

        target.icon = null;
    }
}
