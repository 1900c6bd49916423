package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.notifications.NotificationItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Notification list in which every row uses the notification_item layout.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    AdapterListener listener;
    private List<NotificationItem> items;

    public interface AdapterListener {
        void onImageClicked(NotificationItem item);
        void onItemClicked(NotificationItem item);
    }

    public NotificationsAdapter(AdapterListener listener, List<NotificationItem> items){
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is looked up by the holder's adapter position rather than the position
        // argument.
        final NotificationItem item = items.get(holder.getAdapterPosition());

        ViewHolder h = (ViewHolder) holder;

        h.nameTextView.setText(item.getTitle());
        h.dateTextView.setText(item.getDate());
        // An icon tap is reported only when the photo string is non-null and non-empty and a
        // listener is set.
        h.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getPhoto() != null && item.getPhoto().length() > 0){
                    if(listener != null){
                        listener.onImageClicked(item);
                    }

                }
            }
        });
        // With a photo, Glide loads it and shows the status icon as a placeholder until it
        // arrives. getStatus() must be non-null, and any status other than "read" counts as
        // unread, with a light gray background.
        if(item.getPhoto() != null && item.getPhoto().length() > 0) {

                if (!item.getStatus().equals("read")) {
                    h.rootView.setBackgroundColor(Color.LTGRAY);
                    Glide.with(context)
                            .load(item.getPhoto())
                            .asBitmap()
                            .placeholder(R.drawable.new_notification_icon)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(h.icon);
                } else {
                    h.rootView.setBackgroundColor(Color.WHITE);
                    Glide.with(context)
                            .load(item.getPhoto())
                            .asBitmap()
                            .placeholder(R.drawable.old_notification_icon)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(h.icon);
                }
            }else {
            // Without a photo, the icon is the static drawable for the status, and the background
            // follows the same unread and read rule.
            if (!item.getStatus().equals("read")) {
                h.rootView.setBackgroundColor(Color.LTGRAY);
                h.icon.setImageResource(R.drawable.new_notification_icon);
            } else {
                h.rootView.setBackgroundColor(Color.WHITE);
                h.icon.setImageResource(R.drawable.old_notification_icon);
            }
        }

        // Unlike the icon tap, this has no null check, so a listener must be set before any row is
        // tapped.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Glide in onBindViewHolder relies on this context. RecyclerView always creates a holder
        // before binding it, so it is set by the first bind.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new ViewHolder(view);
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        public TextView nameTextView;
        @BindView(R.id.dateTextView)
        public TextView dateTextView;
        @BindView(R.id.icon)
        public CircleImageView icon;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
