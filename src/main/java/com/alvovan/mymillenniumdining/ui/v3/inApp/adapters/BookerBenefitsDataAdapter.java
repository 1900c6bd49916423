/*
 * Fills a RecyclerView with benefit_item rows whose items are plain strings. Binding passes the
 * fixed hotelId, the string at that position and the context to the holder's
 * bindBookerBenefitData.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.BenefitsViewHolder;

import java.util.ArrayList;

public class BookerBenefitsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    ArrayList<String> data;
    /**
     * Set once in the constructor and sent unchanged with every row, so all rows are bound for the
     * same hotel.
     */
    private int hotelId;

    public BookerBenefitsDataAdapter(Context context, ArrayList<String> data,int hotelId) {
        this.context = context;
        this.data = data;
        this.hotelId=hotelId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.benefit_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new BenefitsViewHolder(rowItem);
        return viewHolder;
    }

    /**
     * The cast holds since onCreateViewHolder creates only BenefitsViewHolder; the string at this
     * position is passed as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BenefitsViewHolder) holder).bindBookerBenefitData(hotelId,data.get(position), context);
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows the caller's current list; a null
        // list throws here.
        return data.size();
    }
}
