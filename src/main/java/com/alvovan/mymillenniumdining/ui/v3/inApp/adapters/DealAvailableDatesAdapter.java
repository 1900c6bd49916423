/*
 * Shows the available dates of a hot deal, one available_date_item_layout row per date, each
 * filled by DealAvailableDateViewHolder.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealAvailableDate;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.DealAvailableDateViewHolder;

import java.util.ArrayList;

public class DealAvailableDatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never asked for an
     * item.
     */
    private ArrayList<HotDealAvailableDate> data;

    /**
     * Keeps the given list by reference, so later changes to it appear only after the RecyclerView
     * is notified.
     */
    public DealAvailableDatesAdapter(ArrayList<HotDealAvailableDate> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_date_item_layout, parent, false);
        return new DealAvailableDateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DealAvailableDateViewHolder)holder).bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        if(this.data != null){
            return this.data.size();
        }else{
            return 0;
        }
    }
}
