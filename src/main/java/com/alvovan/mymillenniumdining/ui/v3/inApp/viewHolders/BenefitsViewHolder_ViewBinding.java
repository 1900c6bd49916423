/*
 * Finds the three views of BenefitsViewHolder by id in the source view, assigns them to its
 * fields, and clears them again on unbind. ButterKnife.bind in the holder's constructor leads
 * here.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class BenefitsViewHolder_ViewBinding implements Unbinder {
    private BenefitsViewHolder target;

    @UiThread
    public BenefitsViewHolder_ViewBinding(BenefitsViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.itemKeyTextView = Utils.findRequiredViewAsType(source, R.id.item_key_text_view, "field 'itemKeyTextView'", NexaBoldTextView.class);
        target.itemsView = Utils.findRequiredViewAsType(source, R.id.itemsView, "field 'itemsView'", LinearLayout.class);
        target.termsConditionsButton = Utils.findRequiredViewAsType(source, R.id.benefit_terms_and_conditions_button, "field 'termsConditionsButton'", NexaBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BenefitsViewHolder target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemKeyTextView = null;
        target.itemsView = null;
        target.termsConditionsButton = null;
    }
}
