/*
 * Shows program records stored in Realm as a RecyclerView list and records the user's program
 * choice. init calls the inherited load, and the query override selects every stored program.
 * onChange redraws the list, and when there is exactly one program with exactly one country it
 * picks that program and sets isShow to false. Tapping a row calls onClickItem, which writes the
 * program's name and ids to AppRecord, tells the listener, and marks only that program as selected
 * in a Realm transaction. The first row shows an arrow, and selected rows are bold with a check
 * icon.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataPrograms;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;
import io.realm.RealmResults;

public class ProgramsAdapter extends RealmListAdapter<ProgramsResponseDataPrograms> {

    Context context;

    /**
     * Layout inflated for every row; the int constructor replaces it.
     */
    int resID = R.layout.language_menu_item;

    /**
     * Starts true and is set false only by onChange in the single-program, single-country case;
     * nothing here sets it back.
     */
    boolean isShow = true;

    AdapterListener listener;

    public ProgramsAdapter(){
        init();
    }
    /**
     * resID is assigned after init and is read only when rows are created in onCreateViewHolder.
     */
    public ProgramsAdapter(int resID){
        init();
        this.resID = resID;
    }

    public ProgramsAdapter(AdapterListener listener){
        this.listener = listener;
        init();
    }

    public void init(){
        load();
    }

    @Override
    protected RealmResults<ProgramsResponseDataPrograms> query(Realm realm) {
        return realm.where(ProgramsResponseDataPrograms.class).findAll();
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final CountryViewHolder recyclerViewHolder = (CountryViewHolder) viewHolder;
        // The row's program is read at getAdapterPosition, while the arrow and divider choice
        // below uses i.
        final ProgramsResponseDataPrograms program = items.get(viewHolder.getAdapterPosition());

        recyclerViewHolder.nameTextView.setText(program.getName());

        // Only position 0 shows the arrow and hides the divider line; every other row is the
        // reverse. Both visibilities are set on every bind because holders are reused.
        if (i == 0){
            recyclerViewHolder.line.setVisibility(View.GONE);
            recyclerViewHolder.arrowImageView.setVisibility(View.VISIBLE);
        }else {
            recyclerViewHolder.arrowImageView.setVisibility(View.GONE);
            recyclerViewHolder.line.setVisibility(View.VISIBLE);
        }

        recyclerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from onClickItem is swallowed here, so a failed tap shows no
                // error.
                try {

                    onClickItem(program, true);

                } catch (Exception e) {

                }
            }
        });


        // Both branches set the typeface and the icon, so a recycled holder does not keep a
        // previous row's look.
        if (program.isSelected()) {
            recyclerViewHolder.nameTextView.setTypeface(null, Typeface.BOLD);
            recyclerViewHolder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            recyclerViewHolder.nameTextView.setTypeface(null, Typeface.NORMAL);
            recyclerViewHolder.checkedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the program as current in AppRecord. If isCheck is true, it also stores it as the only
     * selected program: tapping the second of three programs clears selected on all three and on
     * their countries, then sets it on the second, all in one transaction.
     */
    public void onClickItem(ProgramsResponseDataPrograms program, boolean isCheck){
        AppRecord.put("program.name", program.getName());
        AppRecord.put("program.id", ""+program.getId());
        try {
            // Takes the first country's id. A program with no countries throws here and the
            // exception is caught, so country.id keeps its earlier value.
            AppRecord.put("country.id", "" + program.getCountries().get(0).getId());
        }catch (Exception e){}
        AppRecord.put("account.member", program.getName());
        if (listener!=null){
            listener.update();
        }
        if (isCheck){
            if(listener != null){
                listener.onItemClick();
            }
            // A transaction is begun only if none is open, and it is committed if one is open
            // after the loop, so a transaction that was already open on this instance is committed
            // here as well.
            Realm realm = Realm.getDefaultInstance();
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
                for (int j = 0; j < items.get(i).getCountries().size(); j++){
                    items.get(i).getCountries().get(j).setSelected(false);
                }
            }
            program.setSelected(true);
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
            realm.close();
        }
    }

    @Override
    public void onChange(RealmResults<ProgramsResponseDataPrograms> countries) {
        try {
            notifyDataSetChanged();
            // Auto-selection needs exactly one program with exactly one country. It writes the
            // same keys as onClickItem except account.member, and it does not set the selected
            // flag.
            if(items.size() == 1){
                if(items.get(0).getCountries().size() == 1) {
                    isShow = false;
                    AppRecord.put("program.name", items.get(0).getName());
                    AppRecord.put("program.id", ""+items.get(0).getId());
                    AppRecord.put("country.id", ""+items.get(0).getCountries().get(0).getId());
                }
            }
            if (listener!=null){
                listener.update();
            }
        }catch (Exception e){}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(resID, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every layout used as resID must contain all four of these ids, or ButterKnife.bind throws
     * when a row is created.
     */
    class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;
        @BindView(R.id.arrowImageView)
        ImageView arrowImageView;
        @BindView(R.id.line)
        View line;

        CountryViewHolder(View itemView) {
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

    /**
     * update is sent on every tap and on every data change; onItemClick is sent only when a tap
     * also updates the selection.
     */
    public interface AdapterListener {
        void update();
        void onItemClick();
    }
}
