/*
 * Wires ChatActivity's view fields and click handlers to views found under a root view, and
 * releases them again in unbind. The constructor looks up each required view by id and assigns it
 * into the activity's package-visible fields. The send button, the back button and an image button
 * each get a debouncing click listener, and all three forward to the single onViewClicked, which
 * must tell them apart by the view it receives. The three clickable views are kept in fields so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Generated Class ChatActivity_ViewBinding
 */
public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private ChatActivity target;

    /**
     * Clickable views held only so unbind can remove the listeners, each of which captures the
     * activity.
     */
    private View view7f090533;
    private View view7f09009b;
    private View view7f0902ac;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        // Searches from the window's decor view, so setContentView must already have run or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.messagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.messages_recycler_view, "field 'messagesRecyclerView'", RecyclerView.class);
        target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'messageEditText'", NexaLightEditText.class);
        // Lookup and cast are split here because the same view object is also stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onViewClicked'");
        target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageView.class);
        view7f090533 = view;
        // The debouncing listener drops rapid repeat taps and passes the tapped view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.chatBoxLayout = Utils.findRequiredViewAsType(source, R.id.chat_box_layout, "field 'chatBoxLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view7f09009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.chatTitleTextView = Utils.findRequiredViewAsType(source, R.id.chat_title_text_view, "field 'chatTitleTextView'", NexaBoldTextView.class);
        target.ticketStatusTextView = Utils.findRequiredViewAsType(source, R.id.ticket_status_text_view, "field 'ticketStatusTextView'", NexaLightTextView.class);
        // This view gets no activity field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.imageButton, "method 'onViewClicked'");
        view7f0902ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind fails fast here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.messagesRecyclerView = null;
        target.messageEditText = null;
        target.sendButton = null;
        target.chatBoxLayout = null;
        target.backBtn = null;
        target.chatTitleTextView = null;
        target.ticketStatusTextView = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        view7f090533.setOnClickListener(null);
        view7f090533 = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f0902ac.setOnClickListener(null);
        view7f0902ac = null;
    }
}
