/*
 * Wires the views of one MyTicketsAdapter.TicketViewHolder to its fields, and clears them again.
 * The constructor looks up every id under the given root view with optional lookups, so a field
 * whose id is absent from the inflated layout is left null instead of failing. This lets both
 * layouts that MyTicketsAdapter.onCreateViewHolder inflates (ticket row and group header) be bound
 * to the same holder. unbind may run only once per binding; a second call throws.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

@SuppressWarnings("unchecked")
public class MyTicketsAdapter$TicketViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which also marks the binding as already cleared.
     */
    private MyTicketsAdapter.TicketViewHolder target;

    @UiThread
    public MyTicketsAdapter$TicketViewHolder_ViewBinding(MyTicketsAdapter.TicketViewHolder target, View source) {
        this.target = target;

        // The optional lookup yields null when the id is missing and casts the view to the given
        // class; the quoted field name is only used in the error raised on a wrong view type.
        target.talkingAboutTextView = Utils.findOptionalViewAsType(source, R.id.talking_about_text_view, "field 'talkingAboutTextView'", NexaLightTextView.class);
        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title_text_view, "field 'titleTextView'", NexaBoldTextView.class);
        target.unreadMessagesNumberTextView = Utils.findOptionalViewAsType(source, R.id.unread_messages_number_text_view, "field 'unreadMessagesNumberTextView'", NexaBoldTextView.class);
        target.unreadLayout = Utils.findOptionalViewAsType(source, R.id.unread_layout, "field 'unreadLayout'", FrameLayout.class);
        target.leftInfoLayout = Utils.findOptionalViewAsType(source, R.id.left_info_layout, "field 'leftInfoLayout'", RelativeLayout.class);
        // line and agentOnlineIndicatorView are declared as plain View, so findViewById needs no
        // cast here; they are null when the layout lacks the id.
        target.line = source.findViewById(R.id.line);
        target.arrowImage = Utils.findOptionalViewAsType(source, R.id.arrow_image, "field 'arrowImage'", ImageView.class);
        target.ticketImageView = Utils.findOptionalViewAsType(source, R.id.ticket_image_view, "field 'ticketImageView'", ImageView.class);
        target.agentOnlineIndicatorView = source.findViewById(R.id.agent_online_indicator_view);
        target.ticketImageLayoutHolder = Utils.findOptionalViewAsType(source, R.id.ticket_image_layout_holder, "field 'ticketImageLayoutHolder'", FrameLayout.class);
        target.lastMessageTextView = Utils.findOptionalViewAsType(source, R.id.last_message_text_view, "field 'lastMessageTextView'", NexaLightTextView.class);
        target.creationDateTextView = Utils.findOptionalViewAsType(source, R.id.creation_date_text_view, "field 'creationDateTextView'", NexaBoldTextView.class);
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.time_text_view, "field 'timeTextView'", NexaLightTextView.class);
        target.rightInfoLayout = Utils.findOptionalViewAsType(source, R.id.right_info_layout, "field 'rightInfoLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketsAdapter.TicketViewHolder target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked used even though the holder is still
        // reachable through the local variable.
        this.target = null;

        // Nulling every field drops the holder's references to the row's views so they are no
        // longer kept alive through it.
        target.talkingAboutTextView = null;
        target.titleTextView = null;
        target.unreadMessagesNumberTextView = null;
        target.unreadLayout = null;
        target.leftInfoLayout = null;
        target.line = null;
        target.arrowImage = null;
        target.ticketImageView = null;
        target.agentOnlineIndicatorView = null;
        target.ticketImageLayoutHolder = null;
        target.lastMessageTextView = null;
        target.creationDateTextView = null;
        target.timeTextView = null;
        target.rightInfoLayout = null;
    }
}
