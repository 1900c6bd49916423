/*
 * Lists key/value string pairs in a RecyclerView, in the insertion order of the LinkedHashMap
 * passed in. The constructor copies the map's entries into an indexable list so that a row
 * position can be turned into an entry. Each details row's holder then receives the entry at its
 * position to display.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.RelatedDetailsItemViewHolder;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.RelatedFacilityItemViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RelatedDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LinkedHashMap<String, String> data;
    /**
     * Snapshot of the entries, taken once in the constructor in the map's iteration order, so
     * position 0 is the first key inserted.
     */
    List<Map.Entry<String, String>> indexedData;

    public RelatedDataAdapter(Context context, LinkedHashMap<String, String> data) {
        this.context = context;
        this.data = data;
        indexedData = new ArrayList<>(data.entrySet());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // RecyclerView's default getItemViewType returns 0, and this class does not override it,
        // so every row takes this details branch.
        if (viewType == 0) {
            View v1 = inflater.inflate(R.layout.related_details_item_layout, parent, false);
            viewHolder = new RelatedDetailsItemViewHolder(v1);
        } else if (viewType == 2) {
            View v2 = inflater.inflate(R.layout.related_facility_item_layout, parent, false);
            viewHolder = new RelatedFacilityItemViewHolder(v2);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class rather than by view type, so it always matches
        // whatever onCreateViewHolder built.
        if (holder instanceof RelatedDetailsItemViewHolder) {
            ((RelatedDetailsItemViewHolder) holder).bindData(indexedData.get(position));
        } else if (holder instanceof RelatedFacilityItemViewHolder) {
            // Facility items are not bound here.
        }
    }


    @Override
    public int getItemCount() {
        // Counts the map rather than the snapshot list; the two agree as long as the map is not
        // changed after construction.
        return data.size();
    }



}
