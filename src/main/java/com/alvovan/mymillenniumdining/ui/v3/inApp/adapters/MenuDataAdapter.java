/*
 * Shows the entries of an ordered string-to-string map as menu rows, one
 * RelatedDetailsItemViewHolder per entry, each bound with the whole key-value pair.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.RelatedDetailsItemViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Map.Entry<String, String>> indexedData;
    private LinkedHashMap<String, String> data;
    private Context context;

    public MenuDataAdapter(Context context, LinkedHashMap<String, String> data) {
        this.context = context;
        this.data = data;
        // Map entries have no index, so they are copied once into a list in the map's insertion
        // order; position 0 holds the first key put into the map.
        this.indexedData = new ArrayList<>(data.entrySet());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rest_menu_item, parent, false);
        return new RelatedDetailsItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RelatedDetailsItemViewHolder) holder).bindData(indexedData.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the map while binding reads the list copy, so the two agree only
        // while the map stays unchanged after construction.
        return this.data.size();
    }
}
