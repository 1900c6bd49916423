/*
 * Wires the name, icon, root and date views of one NotificationsAdapter.ViewHolder to its fields,
 * and clears them again. All lookups are required, so a layout missing any of these ids, or
 * holding a view of the wrong type, makes the constructor throw. unbind may run only once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null after unbind, which marks the binding as cleared.
     */
    private NotificationsAdapter.ViewHolder target;

    @UiThread
    public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target, View source) {
        this.target = target;

        // The required lookup throws, naming the quoted field, instead of returning null.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.dateTextView= Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationsAdapter.ViewHolder target = this.target;
        // A second unbind on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.icon = null;
        target.rootView = null;
        target.dateTextView = null;

    }
}
