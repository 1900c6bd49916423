/*
 * Shows a ticket's chat messages in a RecyclerView, choosing one of four row kinds from who sent a
 * message and whether it carries a file. getItemViewType classifies each message,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder by that same type code before filling it. The message list is held by reference from the
 * caller and grows through addNewMessage, which refreshes every row. Image rows load through Glide
 * and, when tapped, ask the hosting ChatActivity to show the full image.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketingSystemMessage;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Row type codes. getItemViewType returns them and both onCreateViewHolder and
     * onBindViewHolder switch on them, so all three must agree.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_IMAGE_RECEIVED = 3;
    private static final int VIEW_TYPE_IMAGE_SENT = 4;

    private Context mContext;
    /**
     * Shared with the caller, not copied, so additions made here or by the caller both change what
     * the adapter shows.
     */
    private ArrayList<TicketingSystemMessage> mMessageList;

    public ChatAdapter(Context context, ArrayList<TicketingSystemMessage> messageList) {
        mContext = context;
        mMessageList = messageList;
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        TicketingSystemMessage message = mMessageList.get(position);

        // A non-system message counts as sent by the user. File type 0 means plain text and any
        // other value means an image; for example, isSystem true with file type 2 gives
        // VIEW_TYPE_IMAGE_RECEIVED (3).
        if (!message.isSystem()) {
            // If the current user is the sender of the message
            if(message.getFileType() == 0)
                return VIEW_TYPE_MESSAGE_SENT;
            else
                return VIEW_TYPE_IMAGE_SENT;
        } else {
            if (message.getFileType() == 0) {
                return VIEW_TYPE_MESSAGE_RECEIVED;
            } else {
                return VIEW_TYPE_IMAGE_RECEIVED;
            }

        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Only sent text rows use SentMessageHolder; received text and both image kinds use
        // ReceivedMessageHolder, so the casts in onBindViewHolder must follow this split.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sent_message_item_layout, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.received_message_item_layout, parent, false);
            return new ReceivedMessageHolder(view);
        } else if (viewType == VIEW_TYPE_IMAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.received_image_item_layout, parent, false);
            return new ReceivedMessageHolder(view);
        } else if (viewType == VIEW_TYPE_IMAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.send_image_item_layout, parent, false);
            return new ReceivedMessageHolder(view);
        }

        // Reached only for a type code outside 1 to 4.
        return null;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketingSystemMessage message = mMessageList.get(position);

        // Sent and received images share bindImage, since both use ReceivedMessageHolder.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bindText(message);
                break;
            case VIEW_TYPE_IMAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bindImage(message);
                break;
            case VIEW_TYPE_IMAGE_SENT:
                ((ReceivedMessageHolder) holder).bindImage(message);
                break;
            default:
                break;
        }
    }

    /**
     * Looks its views up once with findViewById instead of ButterKnife; bind just copies the text
     * and creation time.
     */
    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;

        SentMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.text_message_body);
            timeText = (TextView) itemView.findViewById(R.id.text_message_time);
        }

        void bind(TicketingSystemMessage message) {
            messageText.setText(message.getText());
            timeText.setText(message.getCreatedOn());
        }
    }

    public class ReceivedMessageHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.text_message_time)
        NexaBoldTextView textMessageTime;

        @Nullable
        @BindView(R.id.message_image_view)
        ImageView messageImageView;

        @Nullable
        @BindView(R.id.text_message_body)
        NexaLightTextView textMessageBody;


        ReceivedMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets body and time. Both views must exist in the received text layout, because the
         * optional bindings leave missing ones null.
         */
        void bindText(TicketingSystemMessage message) {
            textMessageBody.setText(message.getText());
            textMessageTime.setText(message.getCreatedOn());
        }

        /**
         * Glide decodes the file URL to a center-cropped bitmap and keeps the source on disk.
         * setResource wraps the result in a drawable with a 50-pixel corner radius before showing
         * it.
         */
        void bindImage(TicketingSystemMessage message) {
            Glide.with(mContext).load(message.getFileURL())
                    .asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new BitmapImageViewTarget(messageImageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(50.0f);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });

            textMessageTime.setText(message.getCreatedOn());
            // The click listener casts mContext to ChatActivity, so image rows require the adapter
            // to be built with that activity as its context.
            messageImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ChatActivity) mContext).openViewImageFragment(message.getFileURL());
                }
            });
        }
    }

    /**
     * Appends to the shared list and redraws every row rather than just the new one.
     */
    public void addNewMessage(TicketingSystemMessage ticketingSystemMessage) {
        mMessageList.add(ticketingSystemMessage);
        notifyDataSetChanged();
    }
}
