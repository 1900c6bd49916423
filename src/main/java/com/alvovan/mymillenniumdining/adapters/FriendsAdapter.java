/*
 * Shows a mixed list of Contacts in a RecyclerView, with the row kind chosen by each item's type:
 * 0 is a header with a title, 1 a contact row with name, phone and divider, and 2 an invite row
 * with picture and button. getItemViewType returns the type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back by the same type. Items come from a
 * constructor or from the two addItem overloads. Only the invite button on type-2 rows reaches the
 * listener.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.invite.FriendItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.contacts.Contacts;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element's getType() must be 0, 1 or 2, so that the cast in onBindViewHolder matches
     * the holder that onCreateViewHolder built.
     */
    private List<Contacts> items;
    Context context;
    AdapterListener listener;
    /**
     * Only the boolean constructor sets this. It is read when each EliteContactsHolder is built,
     * and false hides the phone text.
     */
    boolean shareList;

    public FriendsAdapter(AdapterListener listener) {
        this.items = new ArrayList();
        this.listener = listener;
    }

    /**
     * Wraps each FriendItem as a type-2 Contacts, so this list holds only invite rows.
     */
    public FriendsAdapter(List<FriendItem> items, AdapterListener listener) {
        this.items = new ArrayList();
        this.listener = listener;

        for (int i = 0; i < items.size(); i++)
            this.items.add(new Contacts(2, items.get(i)));
    }

    /**
     * Fills the list with nine type-1 rows built from the type alone, with no listener. Binding a
     * type-1 row writes no text into it.
     */
    public FriendsAdapter(boolean shareList) {
        this.items = new ArrayList();

        this.shareList = shareList;

        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
        items.add(new Contacts(1));
    }


    /**
     * Appends one item and then redraws the whole list.
     */
    public void addItem(Contacts contact) {
        this.items.add(contact);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getType();
    }

    /**
     * Unlike the single-item overload, this replaces the contents by clearing the list and then
     * adding all of the given items.
     */
    public void addItem(List<Contacts> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final Contacts item = items.get(viewHolder.getAdapterPosition());

        // The type picks which holder class the cast expects, in the same order onCreateViewHolder
        // uses.
        if (items.get(i).getType() == 1) {

            EliteContactsHolder holder = (EliteContactsHolder) viewHolder;
            // Type-1 rows get an empty click handler, so tapping them does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The divider is shown by default and hidden when the next item is a header. With
            // types [1, 1, 0], the row at index 1 loses its line. On the last row, get(i + 1)
            // throws and the catch ignores it, so the line stays visible.
            holder.line.setVisibility(View.VISIBLE);
            try {
                if (items.get(i + 1).getType() == 0)
                    holder.line.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        } else if (items.get(i).getType() == 2) {
            FacebookContactsHolder holder = (FacebookContactsHolder) viewHolder;
            holder.nameTextView.setText(item.getFriendItem().getName());
            // Glide uses the context that onCreateViewHolder saved.
            Glide.with(context).load(item.getFriendItem().getPicture()).into(holder.icon);
            holder.inviteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The callback receives the whole Contacts item captured for this row.
                        listener.onItemClick(item);
                    }
                }
            });
        } else {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Header rows show the item's name as their title.
            holder.titleTextView.setText(item.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        context = viewGroup.getContext();

        // Here i is the view type returned by getItemViewType, not a position. Any value other
        // than 0 or 1 gets the invite layout.
        if (i == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_header_item, viewGroup, false));
        } else if (i == 1) {
            return new EliteContactsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elite_user_item, viewGroup, false));
        } else {
            return new FacebookContactsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.facebook_user_item, viewGroup, false));
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        public TextView titleTextView;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EliteContactsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        public NexaBoldTextView nameTextView;
        @BindView(R.id.phoneTextView)
        public NexaLightTextView phoneTextView;
        @BindView(R.id.line)
        public View line;


        EliteContactsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Reads the outer adapter's shareList when the holder is built. For adapters made
            // without the boolean constructor it is false, so the phone text is hidden.
            if (!shareList) {
                phoneTextView.setVisibility(View.GONE);
            }
        }
    }

    class FacebookContactsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        public TextView nameTextView;
        @BindView(R.id.inviteBtn)
        public Button inviteBtn;
        @BindView(R.id.icon)
        public CircleImageView icon;


        FacebookContactsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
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


    public interface AdapterListener {
        void onItemClick(Contacts item);
    }
}
