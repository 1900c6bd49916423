/*
 * Lists membership rows of two layouts: section headers and membership items. getItemViewType
 * returns each row's type, and onCreateViewHolder picks the layout from that type.
 * onBindViewHolder casts the holder to match: headers get their title, and membership rows hide
 * the buy button when purchased and hide their separator before a header. The no-argument
 * constructor seeds six rows. The single-item addItem appends, while the list addItem replaces all
 * rows.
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

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.membership.MemberShip;

import java.util.ArrayList;
import java.util.List;

public class MemberShipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * After the no-argument constructor: row 0 is a header, row 1 a purchased membership, row 2 a
     * header, and rows 3 to 5 memberships.
     */
    private List<MemberShip> items = new ArrayList<>();

    AdapterListener listener;

    public MemberShipsAdapter() {

        items.add(new MemberShip("Your Membership", MemberShip.HEADER_ITEM));
        items.add(new MemberShip(true, MemberShip.BASE_ITEM));
        items.add(new MemberShip("Upgrade your membership", MemberShip.HEADER_ITEM));
        items.add(new MemberShip(MemberShip.BASE_ITEM));
        items.add(new MemberShip(MemberShip.BASE_ITEM));
        items.add(new MemberShip(MemberShip.BASE_ITEM));

    }

    /**
     * Seeds the same rows through the no-argument constructor.
     */
    public MemberShipsAdapter(AdapterListener listener) {
        this();
        this.listener = listener;
    }

    public void addItem(MemberShip memberShip) {
        items.add(memberShip);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).getType();
    }

    /**
     * Despite sharing a name with the single-item overload, this replaces the rows rather than
     * appending.
     */
    public void addItem(List<MemberShip> memberShip) {

        items.clear();
        items.addAll(memberShip);
        notifyDataSetChanged();
    }

    public interface AdapterListener {
        void onItemDelete();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MemberShip item = items.get(holder.getAdapterPosition());

        // The casts rely on onCreateViewHolder giving HEADER_ITEM rows a ViewHolder and other rows
        // a MemberShipHolder.
        if (items.get(position).getType() == MemberShip.BASE_ITEM) {
            final MemberShipHolder txtHolder = (MemberShipHolder) holder;

            // Holders are reused, so both branches set the button's visibility explicitly.
            if (item.isPurchased()) {

                txtHolder.buyBtn.setVisibility(View.GONE);

            } else {
                txtHolder.buyBtn.setVisibility(View.VISIBLE);
            }
            txtHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            // Hide the separator when the next row is a header; the last row has no next item
            txtHolder.line.setVisibility(View.VISIBLE);
            // With the seeded rows, row 1 hides its line because row 2 is a header, and rows 3 and
            // 4 show theirs. Row 5 has no next row, so the index error is caught and its line
            // stays visible.
            try {
                if (items.get(position + 1).getType() == MemberShip.HEADER_ITEM) {
                    txtHolder.line.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }


        } else {
            ViewHolder headerHolder = (ViewHolder) holder;
            headerHolder.titleTextView.setText(item.getTitle());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        // Only HEADER_ITEM gets the header layout. Any other value gets the membership layout.
        if (viewType == MemberShip.HEADER_ITEM) {
            viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_item, parent, false));
        } else {
            viewHolder = new MemberShipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_item, parent, false));
        }
        return viewHolder;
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

    class MemberShipHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        public TextView nameTextView;
        @BindView(R.id.buyBtn)
        public Button buyBtn;
        @BindView(R.id.line)
        public View line;

        MemberShipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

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
}
