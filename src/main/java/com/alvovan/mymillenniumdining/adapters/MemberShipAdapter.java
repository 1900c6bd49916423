/*
 * Lists the membership options of the current program and records the one the user picks. query
 * filters stored ProgramsResponseDataMembership records by the program id held in AppRecord. A tap
 * goes through onClickItem, which copies the membership's id, name, card icons and expiry date
 * into AppRecord, tells the listener and moves the selected flag to that row in a Realm
 * transaction. Binding marks the selected row with bold text and a check icon and hides the arrow
 * on every row.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataMembership;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;
import io.realm.RealmResults;

public class MemberShipAdapter extends RealmListAdapter<ProgramsResponseDataMembership> {
    Context context;
    AdapterListener listener;
    /**
     * Defaults to the language row layout; the int constructor replaces it after init, before any
     * row is inflated.
     */
    int resID = R.layout.language_item;
    boolean isShow = true;

    public MemberShipAdapter() {
        init();
    }

    public MemberShipAdapter(int resID) {
        init();
        this.resID = resID;
    }

    public MemberShipAdapter(AdapterListener listener) {

        this.listener = listener;
        init();
    }

    /**
     * program.id is read by query, when the rows are loaded. Changing it later does not change
     * the rows already loaded.
     */
    public void init() {
        load();
    }

    @Override
    protected RealmResults<ProgramsResponseDataMembership> query(Realm realm) {
        return realm.where(ProgramsResponseDataMembership.class)
                .equalTo("program_id", AppRecord.get("program.id", ""))
                .findAll();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CountryViewHolder viewHolder = (CountryViewHolder) holder;
        final int adapterPos = holder.getAdapterPosition();
        final ProgramsResponseDataMembership item = items.get(adapterPos);

        // The arrow is hidden on every row, but the layout still needs arrowImageView because the
        // binder requires it.
        viewHolder.arrowImageView.setVisibility(View.GONE);
        viewHolder.nameTextView.setText(item.getName());

        if (item.isSelected()) {
            viewHolder.nameTextView.setTypeface(null, Typeface.BOLD);
            viewHolder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameTextView.setTypeface(null, Typeface.NORMAL);
            viewHolder.checkedIcon.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(item, true);
            }
        });
    }

    /**
     * Saves the membership as the current choice in AppRecord. With notify false, only these
     * values are written; with true, it also calls the listener's update and moves the selected
     * flag. Values become strings by appending "", so an id of 7 is stored as "7" and a null field
     * as "null"; card 1 is stored under both card.icon and card.icon.1.
     */
    public void onClickItem(ProgramsResponseDataMembership item, boolean notify) {

        AppRecord.put("member.ship.id", item.getId() + "");
        AppRecord.put("member.ship.name", item.getName());
        AppRecord.put("account.member", item.getName());

        AppRecord.put("card.icon", item.getCard_1() + "");
        AppRecord.put("card.icon.1", item.getCard_1() + "");
        AppRecord.put("card.icon.2", item.getCard_2() + "");
        AppRecord.put("card.icon.3", item.getCard_3() + "");
        AppRecord.put("card.icon.4", item.getCard_4() + "");
        AppRecord.put("membership.expiry.date", item.getExpiry_date() + "");


        // update runs before the Realm flags change, so the listener sees the new AppRecord values
        // while Realm still holds the old selection.
        if (notify) {
            if (listener != null)
                listener.update();

            Realm realm = Realm.getDefaultInstance();


            // A transaction is begun only when none is already open, because Realm throws on a
            // nested beginTransaction.
            if(!realm.isInTransaction())
                realm.beginTransaction();

            // Clearing every loaded row and then setting the tapped one leaves exactly one
            // membership selected.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }

            item.setSelected(true);

            if(realm.isInTransaction())
                realm.commitTransaction();
            realm.close();

        }
    }

    @Override
    public void onChange(RealmResults<com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataMembership> countries) {
        // Every row is redrawn after any change to the results; an exception from the refresh is
        // discarded.
        try {
            if (items.size() == 1)
                isShow = true;
            else
                isShow = true;
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(resID, parent, false));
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

    /**
     * update is called from onClickItem after a tap has saved the choice.
     */
    public interface AdapterListener {
        void onItemClick();

        void update();
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;
        @BindView(R.id.arrowImageView)
        ImageView arrowImageView;

        CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
