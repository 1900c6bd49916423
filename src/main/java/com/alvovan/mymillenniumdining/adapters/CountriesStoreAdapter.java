/*
 * Lists Countries rows from Realm, optionally filtered by a name search, so the user can choose a
 * store country. A row shows a bold name and check icon when its id equals the id stored in
 * AppRecord under "country.store.id". A tap overwrites that key and the store flag, posts an
 * UpdateStoreListEvent on the default EventBus and calls the listener. The tap makes no Realm
 * write, so the selected flag on each row is left as it is.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.UpdateStoreListEvent;
import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

/**
 * The same list as CountriesAdapter, over the same Countries rows. The selection is kept in
 * AppRecord by id rather than as a flag on the row.
 */
public class CountriesStoreAdapter extends RealmListAdapter<Countries> {

    /**
     * An empty string means no filter. The value must be non-null, because query() calls equals on
     * it.
     */
    private String search;
    AdapterListener listener;
    /**
     * onCreateViewHolder reads this for each new row, so the int constructor can still change it
     * after init().
     */
    int resID = R.layout.country_item;

    public CountriesStoreAdapter() {
        init("");
    }

    public CountriesStoreAdapter(int id) {
        init("");
        resID = id;
    }

    public CountriesStoreAdapter(AdapterListener listener, String search) {
        this.listener = listener;
        init(search);
    }

    public void init(String search) {
        this.search = search;
        load();
    }

    @Override
    protected RealmResults<Countries> query(Realm realm) {
        if (!search.equals("")) {
            // The match is a case-insensitive substring test, so "ger" matches "Germany" and
            // "Niger".
            return realm.where(Countries.class).contains("name", search, Case.INSENSITIVE).findAll();
        } else {
            return realm.where(Countries.class).findAll();
        }
    }


    /**
     * onCreateViewHolder sets this, and it is used for Glide and typefaces when a row is bound.
     */
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final CountryViewHolder holder = (CountryViewHolder) viewHolder;
        final Countries country = items.get(viewHolder.getAdapterPosition());
        holder.nameTextView.setText(country.getName());
        Glide.with(context).load(country.getFlag()).into(holder.countryFlag);


        // When nothing is stored, the default "-1" is compared instead, so a row is marked only if
        // its id equals "-1". getId() must be non-null for equals to be called.
        if (country.getId().equals(AppRecord.get("country.store.id", "-1"))) {
            holder.nameTextView.setTypeface(Fonts.getTypeFace(context, "nexa_bold"));
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setTypeface(Fonts.getTypeFace(context, "nexa_light"));
            holder.checkedIcon.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the store keys change here. "country.name", "country.flag" and "country.id"
                // keep whatever CountriesAdapter last wrote.
                AppRecord.put("country.store.flag", country.getFlag());
                AppRecord.put("country.store.id", country.getId());
                // No Realm row changes on this tap, so this code does not call
                // notifyDataSetChanged itself. The posted event is the signal that subscribers
                // receive.
                EventBus.getDefault().post(new UpdateStoreListEvent());

                if (listener != null)
                    listener.onItemClick();
            }
        });
    }


    @Override
    public void onChange(RealmResults<Countries> element) {
        try {
            // Any exception from the refresh is ignored.
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(resID, viewGroup, false));
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;
        @BindView(R.id.flagIcon)
        ImageView countryFlag;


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

    @Override
    public int getItemCount() {
        // The count follows the loaded results, which the search narrows.
        return items.size();
    }


    public interface AdapterListener {
        public void onItemClick();
    }
}
