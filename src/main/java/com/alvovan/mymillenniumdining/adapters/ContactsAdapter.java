/*
 * Shows shared contacts with a checkbox each and lets the user toggle selection. A contact's
 * selected flag picks its row layout, so each toggle updates the flag, reports the contact to the
 * AdapterListener, and calls notifyItemChanged so the row is rebound with the matching layout. The
 * contact list is the caller's own, so selection changes are visible to it.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.shareContacts.SharedContact;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    AdapterListener listener;
    private List<SharedContact> data = new ArrayList<>();

    public ContactsAdapter(AdapterListener listener, ArrayList<SharedContact> data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Selected rows use type 1 and unselected rows type 3. Flipping the flag changes the type,
        // which is why clicks call notifyItemChanged.
        return data.get(position).isSelected() ? 1 : 3;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SharedContact contact = data.get(position);

        // Both types returned above build an EliteContactsHolder, so this cast holds for every
        // row.
        final EliteContactsHolder viewHolder = (EliteContactsHolder) holder;
        viewHolder.bindContactData(contact);

        // Listeners are set again on each bind because holders are reused; position is the one
        // captured at this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact.isSelected()) {
                    // Row clicks set the checkbox directly, since the checkbox itself was not the
                    // view clicked.
                    viewHolder.itemCheckBox.setChecked(false);
                    contact.setSelected(false);
                } else {
                    viewHolder.itemCheckBox.setChecked(true);
                    contact.setSelected(true);
                }
                listener.onItemClick(contact, position);
                notifyItemChanged(position);
            }
        });

        // The checkbox toggles its own checked state on click, so only the contact's flag is
        // flipped here.
        viewHolder.itemCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact.isSelected()) {
                    contact.setSelected(false);
                } else {
                    contact.setSelected(true);
                }
                listener.onItemClick(contact, position);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Type 0 and any unlisted code get the header layout with a plain ViewHolder.
        if (viewType == 0) {
            return new ContactsAdapter.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_item, parent, false));

        } else if (viewType == 1) {
            return new ContactsAdapter.EliteContactsHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.elite_user_item, parent, false));
        } else if (viewType == 3) {
            return new ContactsAdapter.EliteContactsHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.unselected_elite_user_item, parent, false));
        }
        return new ContactsAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_item, parent, false));
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Called after each toggle with the contact whose flag just changed and its bound position.
     */
    public interface AdapterListener {
        void onItemClick(SharedContact contact, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        public TextView titleTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class EliteContactsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTextView)
        NexaBoldTextView nameTextView;
        @BindView(R.id.phoneTextView)
        NexaLightTextView phoneTextView;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.item_check_box)
        AppCompatCheckBox itemCheckBox;

        EliteContactsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindContactData(SharedContact contact) {
            nameTextView.setText(contact.getName());
            // Shows only the first number, so each contact needs at least one entry in getNumbers.
            phoneTextView.setText((CharSequence) contact.getNumbers().get(0));
            // The checkbox is set explicitly because a reused holder may still show the previous
            // contact's state.
            if (contact.isSelected()) {
                itemCheckBox.setChecked(true);
            } else {
                itemCheckBox.setChecked(false);
            }
        }
    }
}
