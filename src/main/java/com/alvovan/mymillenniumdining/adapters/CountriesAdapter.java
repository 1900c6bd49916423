/*
 * Shows Countries rows from Realm in a RecyclerView, optionally narrowed by a name search, and
 * lets the user pick one country. init() stores the search text before calling load() of the
 * RealmListAdapter base, and query() is the override that picks the rows using that text. Binding
 * a row draws its name and flag, and it draws a bold name and check icon when the row's own
 * selected flag is set. A tap writes the country to AppRecord, moves the selected flag in a Realm
 * transaction and then calls the listener.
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
import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

public class CountriesAdapter extends RealmListAdapter<Countries> {

    /**
     * An empty string means no filter. The value must not be null, because query() calls equals on
     * it.
     */
    private String search;
    AdapterListener listener;
    /**
     * onCreateViewHolder reads this each time it creates a row, so the int constructor can replace
     * it after init() has already run.
     */
    int resID = R.layout.country_item;

    public CountriesAdapter() {
        init("");
    }

    public CountriesAdapter(int id) {
        init("");
        resID = id;
    }

    public CountriesAdapter(AdapterListener listener, String search) {
        this.listener = listener;
        init(search);
    }

    public void init(String search) {
        this.search = search;
        load();
    }

    @Override
    protected RealmResults<Countries> query(Realm realm) {
        // The match is a case-insensitive contains, so a search of "fra" keeps a row named
        // "France".
        if (!search.equals("")) {
            return realm.where(Countries.class).contains("name", search, Case.INSENSITIVE).findAll();
        } else {
            return realm.where(Countries.class).findAll();
        }
    }


    /**
     * onCreateViewHolder sets this from the parent, and onBindViewHolder uses it for Glide and
     * fonts. RecyclerView creates a holder before binding it, so it is set by the time a row is
     * bound.
     */
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final CountryViewHolder holder = (CountryViewHolder) viewHolder;
        // Takes the row at the holder's adapter position rather than the passed index i.
        final Countries country = items.get(viewHolder.getAdapterPosition());
        holder.nameTextView.setText(country.getName());
        Glide.with(context).load(country.getFlag()).into(holder.countryFlag);


        // Both branches set the typeface and the icon visibility, because holders are reused and
        // would otherwise keep the previous row's look.
        if (country.isSelected()) {
            holder.nameTextView.setTypeface(Fonts.getTypeFace(context, "nexa_bold"));
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setTypeface(Fonts.getTypeFace(context, "nexa_light"));
            holder.checkedIcon.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the store keys as well, so the choice that CountriesStoreAdapter marks by
                // "country.store.id" follows this pick.
                AppRecord.put("country.name", country.getName());
                AppRecord.put("country.flag", country.getFlag());
                AppRecord.put("country.id", country.getId());

                AppRecord.put("country.store.flag", country.getFlag());
                AppRecord.put("country.store.id", country.getId());


                // Clearing every row and setting the tapped one in one transaction leaves a single
                // selection. Rows hidden by an active search are cleared as well. The commit
                // fires onChange.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();

                RealmResults<Countries> all = realm.where(Countries.class).findAll();
                for (int i = 0; i < all.size(); i++)
                    all.get(i).setSelected(false);

                country.setSelected(true);
                realm.commitTransaction();
                // Closes the instance opened for this tap once the commit is done.
                realm.close();

                // The listener runs after the commit, so the new selection is already stored when
                // it is called.
                if (listener != null)
                    listener.onItemClick();
            }
        });
    }


    @Override
    public void onChange(RealmResults<Countries> element) {
        try {
            // The whole list is redrawn because one selection change alters two rows. Any
            // exception thrown here is ignored.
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
        // The count follows the loaded results, so an active search lowers it.
        return items.size();
    }


    /**
     * The callback carries no data; the chosen country is held in the AppRecord keys written just
     * before it is called.
     */
    public interface AdapterListener {
        public void onItemClick();
    }
}
