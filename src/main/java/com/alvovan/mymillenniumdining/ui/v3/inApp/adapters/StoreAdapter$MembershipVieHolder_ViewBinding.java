/*
 * Wires the views of a StoreAdapter.MembershipVieHolder to its annotated fields and clears them
 * again on unbind. ButterKnife.bind locates this class by the holder's binary name plus the
 * _ViewBinding suffix. Every lookup is optional, so an id missing from the inflated layout leaves
 * its field null instead of failing. That lets the same holder class be inflated from both the
 * header layout and the membership item layout.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class StoreAdapter$MembershipVieHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private StoreAdapter.MembershipVieHolder target;

    @UiThread
    public StoreAdapter$MembershipVieHolder_ViewBinding(StoreAdapter.MembershipVieHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType searches source for the id, returns null when it is absent and
        // casts it to the given class otherwise. The description string appears only in the error
        // raised when the found view has a different type.
        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.pointsTextView = Utils.findOptionalViewAsType(source, R.id.pointsTextView, "field 'pointsTextView'", NexaBoldTextView.class);
        target.priceTextView = Utils.findOptionalViewAsType(source, R.id.priceTextView, "field 'priceTextView'", NexaLightTextView.class);
        target.checkedIcon = Utils.findOptionalViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
        target.x = Utils.findOptionalViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
        target.buyBtn = Utils.findOptionalViewAsType(source, R.id.buyBtn, "field 'buyBtn'", Button.class);
        target.viewBenefitsButton = Utils.findOptionalViewAsType(source, R.id.view_benefits_button, "field 'viewBenefitsButton'", Button.class);
        target.samsungPay = Utils.findOptionalViewAsType(source, R.id.samsung_pay, "field 'samsungPay'", Button.class);
        target.loadingView = Utils.findOptionalViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.MembershipVieHolder target = this.target;
        // A second unbind finds target already null and throws, so unbind may be called at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields means the binding counts as released
        // from this point on.
        this.target = null;

        target.titleTextView = null;
        target.icon = null;
        target.pointsTextView = null;
        target.priceTextView = null;
        target.checkedIcon = null;
        target.x = null;
        target.buyBtn = null;
        target.viewBenefitsButton = null;
        target.samsungPay = null;
        target.loadingView = null;
    }
}
