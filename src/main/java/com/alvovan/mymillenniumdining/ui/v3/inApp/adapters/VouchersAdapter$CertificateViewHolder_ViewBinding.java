/*
 * Connects the views of a VouchersAdapter.CertificateViewHolder to its fields and releases them on
 * unbind. ButterKnife.bind finds this class through the holder's binary name plus _ViewBinding.
 * Every lookup tolerates a missing id by leaving the field null. That lets one holder class be
 * inflated from either the list header layout or the coupon item layout.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class VouchersAdapter$CertificateViewHolder_ViewBinding implements Unbinder {
    private VouchersAdapter.CertificateViewHolder target;

    @UiThread
    public VouchersAdapter$CertificateViewHolder_ViewBinding(VouchersAdapter.CertificateViewHolder target,
                                                             View source) {
        this.target = target;

        // findOptionalViewAsType returns null for a missing id and casts the view otherwise. Its
        // description string appears only in the error raised for a view of the wrong type.
        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.nameTextView = Utils.findOptionalViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaLightTextView.class);
        target.checkedIcon = Utils.findOptionalViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
        // separator and line are plain View fields, so findViewById needs no cast and returns null
        // when the id is absent.
        target.separator = source.findViewById(R.id.separator);
        target.x = Utils.findOptionalViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
        target.numTextView = Utils.findOptionalViewAsType(source, R.id.numTextView, "field 'numTextView'", NexaLightTextView.class);
        target.instIcon = Utils.findOptionalViewAsType(source, R.id.instIcon, "field 'instIcon'", ImageView.class);
        target.spouseIcon = Utils.findOptionalViewAsType(source, R.id.spouseIcon, "field 'spouseIcon'", ImageView.class);
        target.nextBtn = Utils.findOptionalViewAsType(source, R.id.nextBtn, "field 'nextBtn'", ImageView.class);
        target.line = source.findViewById(R.id.line);
        target.availableTextView = Utils.findOptionalViewAsType(source, R.id.available_text_view, "field 'availableTextView'", TextView.class);
        target.usedTextView = Utils.findOptionalViewAsType(source, R.id.used_text_view, "field 'usedTextView'", TextView.class);
        // vouchersNumLayout wraps the count views that the requested-certificate binding hides as
        // a group.
        target.vouchersNumLayout = Utils.findOptionalViewAsType(source, R.id.vouchers_num_layout, "field 'vouchersNumLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VouchersAdapter.CertificateViewHolder target = this.target;
        // Throws on a repeated unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released from this point even if
        // clearing is interrupted.
        this.target = null;

        target.titleTextView = null;
        target.icon = null;
        target.nameTextView = null;
        target.checkedIcon = null;
        target.separator = null;
        target.x = null;
        target.numTextView = null;
        target.instIcon = null;
        target.spouseIcon = null;
        target.nextBtn = null;
        target.line = null;
        target.availableTextView = null;
        target.usedTextView = null;
        target.vouchersNumLayout = null;
    }
}
