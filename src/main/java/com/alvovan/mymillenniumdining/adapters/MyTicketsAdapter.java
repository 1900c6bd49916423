/*
 * Shows tickets in a sectioned RecyclerView: one header per TicketGroup, followed by that group's
 * tickets. The sectioned base class turns list positions into a section and a position within it,
 * and the data list is read again on every count and bind call. Headers and ticket rows share
 * TicketViewHolder, with its fields nullable because each layout holds only some of the views. A
 * click on a header toggles its section's expansion; a click on a ticket passes the bound Ticket
 * to the listener.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ticketingSystem.Ticket;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketGroup;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class MyTicketsAdapter extends SectionedRecyclerViewAdapter<MyTicketsAdapter.TicketViewHolder> {

    /**
     * Handed to every holder created in onCreateViewHolder.
     */
    private Context context;
    private ArrayList<TicketGroup> data;
    /**
     * Read by the holders at click time, so a listener set later through setListener applies to
     * existing rows as well; it must be non-null before any ticket row is clicked.
     */
    public AdapterListener listener;

    public interface AdapterListener {
        void onItemClick(Ticket ticket);
    }

    public MyTicketsAdapter(ArrayList<TicketGroup> data, Context context, AdapterListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getSectionCount() {
        // One section per group; an empty list gives no sections.
        return data.size();
    }

    @Override
    public int getItemCount(int section) {
        // Number of ticket rows under the header of this section.
        return data.get(section).getTickets().size();
    }

    @Override
    public void onBindHeaderViewHolder(TicketViewHolder holder, int section, boolean expanded) {
        // Only the title is filled for headers; the header layout is expected to contain
        // title_text_view.
        holder.titleTextView.setText(data.get(section).getName());
    }

    /**
     * Nothing is bound here, as no footer layout is ever inflated.
     */
    @Override
    public void onBindFooterViewHolder(TicketViewHolder holder, int section) {

    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // Any exception from the label lookup is swallowed so the row is still bound, keeping
        // whatever label text the view already had.
        try {
            holder.talkingAboutTextView.setText(LanguageDictionary.getInstance().getText("talking_about"));
        } catch (Exception e) {

        }
        // relativePosition indexes the tickets of this section, not the whole list.
        holder.bindData(data.get(section).getTickets().get(relativePosition));
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Rows of the second section (index 1) report type 0 and all others keep the base type;
        // onCreateViewHolder only tells -2 apart, so any non-header type gets the ticket layout.
        if (section == 1) return 0;
        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default layout for ticket rows, used for every type other than the header type.
        int layout = R.layout.ticket_item;

        // -2 is the header view type
        if (viewType == -2) {
            layout = R.layout.ticket_group_header_item;
        }

        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        // Holders get the context passed to the adapter, not the parent's context.
        return new TicketViewHolder(context, v, this);
    }

    public ArrayList<TicketGroup> getData() {
        return data;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the RecyclerView afterwards.
     */
    public void setData(ArrayList<TicketGroup> data) {
        this.data = data;
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Inner, non-static class so onClick can reach the outer adapter's listener.
     */
    class TicketViewHolder extends SectionedViewHolder
            implements View.OnClickListener {

        @Nullable
        @BindView(R.id.talking_about_text_view)
        NexaLightTextView talkingAboutTextView;
        @Nullable
        @BindView(R.id.title_text_view)
        NexaBoldTextView titleTextView;
        @Nullable
        @BindView(R.id.unread_messages_number_text_view)
        NexaBoldTextView unreadMessagesNumberTextView;
        @Nullable
        @BindView(R.id.unread_layout)
        FrameLayout unreadLayout;
        @Nullable
        @BindView(R.id.left_info_layout)
        RelativeLayout leftInfoLayout;
        @Nullable
        @BindView(R.id.line)
        View line;
        @Nullable
        @BindView(R.id.arrow_image)
        ImageView arrowImage;
        @Nullable
        @BindView(R.id.ticket_image_view)
        ImageView ticketImageView;
        @Nullable
        @BindView(R.id.agent_online_indicator_view)
        View agentOnlineIndicatorView;
        @Nullable
        @BindView(R.id.ticket_image_layout_holder)
        FrameLayout ticketImageLayoutHolder;
        @Nullable
        @BindView(R.id.last_message_text_view)
        NexaLightTextView lastMessageTextView;
        @Nullable
        @BindView(R.id.creation_date_text_view)
        NexaBoldTextView creationDateTextView;
        @Nullable
        @BindView(R.id.time_text_view)
        NexaLightTextView timeTextView;
        @Nullable
        @BindView(R.id.right_info_layout)
        RelativeLayout rightInfoLayout;

        Context context;

        /**
         * Ticket last bound to this row; stays null for header rows, which never call bindData.
         */
        private Ticket item;

        /**
         * Used by header rows to toggle their section.
         */
        final MyTicketsAdapter adapter;

        TicketViewHolder(Context context, View v, MyTicketsAdapter adapter) {
            super(v);
            // Fills the annotated fields from the inflated view before the click listener is
            // attached.
            ButterKnife.bind(this, v);
            this.context = context;
            this.adapter = adapter;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Footer clicks are ignored.
            if (isFooter()) {
                //not available
            } else if (isHeader()) {
                // getRelativePosition().section() is the index of the group whose header was
                // tapped.
                adapter.toggleSectionExpanded(getRelativePosition().section());
            } else {
                listener.onItemClick(item);
            }
        }

        public void bindData(Ticket data) {

            this.item = data;

            titleTextView.setText(item.getTitle());

            // A non-zero unread count shows the badge with the count as text (e.g. 3 shows "3");
            // zero hides both the text and its layout. Both branches set visibility because
            // recycled rows keep the state of the previous ticket.
            if (item.getUnreadMessages() != 0) {
                unreadMessagesNumberTextView.setText(item.getUnreadMessages() + "");
                unreadMessagesNumberTextView.setVisibility(View.VISIBLE);
                unreadLayout.setVisibility(View.VISIBLE);
            } else {
                unreadLayout.setVisibility(View.GONE);
                unreadMessagesNumberTextView.setVisibility(View.GONE);
            }

            // Translated "created_on" label, then ": ", then the ticket's creation value.
            creationDateTextView.setText(LanguageDictionary.getInstance().getText("created_on") + ": " + item.getCreatedOn());

            // Every ticket bound here must have a last message.
            timeTextView.setText(item.getLastMessage().getCreatedOn());

            // fileType 0 shows the message text; any other value shows the word Image instead of
            // the text.
            if (item.getLastMessage().getFileType() == 0) {
                // System messages get the translated "agent" prefix, the user's own messages a
                // fixed "You: " prefix.
                if (item.getLastMessage().isSystem()) {
                    lastMessageTextView.setText(LanguageDictionary.getInstance().getText("agent") + ": " + item.getLastMessage().getText());

                } else {
                    lastMessageTextView.setText("You: " + item.getLastMessage().getText());
                }
            } else {
                if (item.getLastMessage().isSystem()) {
                    lastMessageTextView.setText(LanguageDictionary.getInstance().getText("agent") + ": "  + "Image");

                } else {
                    lastMessageTextView.setText("You: " + "Image");
                }
            }
        }
    }
}
