/*
 * Connects the name, phone, divider and checkbox fields of a ContactsAdapter.EliteContactsHolder
 * to views in its row layout, and releases them on unbind. Every lookup is required, so a row
 * layout missing any of these ids fails as soon as the holder is constructed.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ContactsAdapter$EliteContactsHolder_ViewBinding implements Unbinder {
    private ContactsAdapter.EliteContactsHolder target;

    @UiThread
    public ContactsAdapter$EliteContactsHolder_ViewBinding(ContactsAdapter.EliteContactsHolder target, View source) {
        this.target = target;
        target.nameTextView = (NexaBoldTextView) Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaBoldTextView.class);
        target.phoneTextView = (NexaLightTextView) Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", NexaLightTextView.class);
        // The divider field is a plain View, so it is fetched without a type check.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.itemCheckBox = (AppCompatCheckBox) Utils.findRequiredViewAsType(source, R.id.item_check_box, "field 'itemCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the first unbind succeeds; after it target is null and later calls throw.
        ContactsAdapter.EliteContactsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nameTextView = null;
        target.phoneTextView = null;
        target.line = null;
        target.itemCheckBox = null;
    }
}
