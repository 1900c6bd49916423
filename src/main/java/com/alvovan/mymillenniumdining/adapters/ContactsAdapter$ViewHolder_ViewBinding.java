/*
 * Connects the title field of a ContactsAdapter.ViewHolder to the required titleTextView in its
 * header layout. Construction fails if the id is absent, and unbind clears the field once,
 * throwing if called again.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class ContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContactsAdapter.ViewHolder target;

    @UiThread
    public ContactsAdapter$ViewHolder_ViewBinding(ContactsAdapter.ViewHolder target, View source) {
        this.target = target;
        // The found view must be a TextView or the typed lookup throws.
        target.titleTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
    }
}
