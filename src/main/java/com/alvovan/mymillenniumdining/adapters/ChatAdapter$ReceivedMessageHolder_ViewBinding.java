/*
 * Wires the three view fields of a ChatAdapter.ReceivedMessageHolder to views in its item layout
 * and later releases them. The constructor looks each view up by id and stores it directly in the
 * holder. Unbind clears those fields and the stored holder reference, so each binding can be
 * released only once.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ChatAdapter$ReceivedMessageHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ReceivedMessageHolder target;

    @UiThread
    public ChatAdapter$ReceivedMessageHolder_ViewBinding(ChatAdapter.ReceivedMessageHolder target, View source) {
        this.target = target;
        // Optional lookups give null instead of throwing when the inflated layout has no view with
        // that id.
        target.messageImageView = (ImageView) Utils.findOptionalViewAsType(source, R.id.message_image_view, "field 'messageImageView'", ImageView.class);
        target.textMessageTime = (NexaBoldTextView) Utils.findOptionalViewAsType(source, R.id.text_message_time, "field 'textMessageTime'", NexaBoldTextView.class);
        target.textMessageBody = (NexaLightTextView) Utils.findOptionalViewAsType(source, R.id.text_message_body, "field 'textMessageBody'", NexaLightTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ReceivedMessageHolder target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.messageImageView = null;
        target.textMessageTime = null;
        target.textMessageBody = null;
    }
}
