/*
 * Shows every stored Languages record in a RecyclerView and lets the user pick one. init queries
 * all languages from the default Realm and registers this adapter as change listener, so onChange
 * redraws the list whenever the results change. Binding draws the selected row in the bold face
 * with a check icon. A tap saves the choice to AppRecord, moves the selected flag to the tapped
 * row in one Realm transaction and then tells the AdapterListener. context is set only by
 * onCreateViewHolder, which runs before any row is bound.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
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
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class LanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RealmChangeListener<RealmResults<Languages>> {
    Context context;
    AdapterListener listener;
    /**
     * Layout inflated for each row; the int constructor replaces it after init, before any row is
     * inflated.
     */
    int resID = R.layout.language_item;
    private RealmResults<Languages> items;

    public LanguagesAdapter() {
        init();
    }

    public LanguagesAdapter(int resID) {
        init();
        this.resID = resID;
    }

    public LanguagesAdapter(AdapterListener listener) {
        this.listener = listener;
        init();
    }

    public void init() {
        Realm realm = Realm.getDefaultInstance();
        items = realm.where(Languages.class).findAll();
        items.addChangeListener(this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final int adapterPos = holder.getAdapterPosition();
        final com.alvovan.mymillenniumdining.models.languages.Languages item = items.get(adapterPos);

        viewHolder.nameTextView.setText(item.getName());

        if (item.isSelected()) {
            viewHolder.nameTextView.setTypeface(Fonts.getTypeFace(context, "nexa_bold"));
            viewHolder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameTextView.setTypeface(Fonts.getTypeFace(context, "nexa_light"));
            viewHolder.checkedIcon.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRecord.put("lang.name", item.getName());
                // Code, version and update flag are written only when the tapped code differs from
                // the stored one, or from "EN" when none is stored, so tapping the current
                // language leaves them unchanged.
                if(!AppRecord.get("language.code", "EN").equals(item.getCode())){
                    AppRecord.put("language.code", item.getCode());
                    AppRecord.put("language.version", item.getVersion());
                    AppRecord.put("language.update.flag", "1");
                }
                Realm realm = Realm.getDefaultInstance();

                // All rows are cleared and the tapped one set inside one transaction, so exactly
                // one language ends selected; the commit fires onChange, which redraws the rows.
                realm.beginTransaction();

                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);
                }

                item.setSelected(true);

                realm.commitTransaction();
                realm.close();

                if (listener != null) {
                    listener.onItemClicked(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(resID, parent, false));
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChange(RealmResults<com.alvovan.mymillenniumdining.models.languages.Languages> languages) {
        // The whole list is redrawn because a change may move the selection between any two rows;
        // an exception from the refresh is discarded.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called with the tapped language after its selection has been committed.
     */
    public interface AdapterListener {
        void onItemClicked(com.alvovan.mymillenniumdining.models.languages.Languages language);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
