/*
 * Shows a list of Benefits objects in a RecyclerView. Each row inflates benefit_item into a
 * BenefitsViewHolder, and binding hands that row's item and the stored context to the holder's
 * bindData.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.BenefitsViewHolder;

import java.util.ArrayList;

public class BenefitsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    ArrayList<Benefits> data;

    public BenefitsDataAdapter(Context context, ArrayList<Benefits> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.benefit_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new BenefitsViewHolder(rowItem);
        return viewHolder;
    }

    /**
     * The cast holds because onCreateViewHolder builds only BenefitsViewHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BenefitsViewHolder) holder).bindData(data.get(position), context);
    }

    @Override
    public int getItemCount() {
        // The list is read by reference, so the count follows the caller's list as it is now; a
        // null list throws here.
        return data.size();
    }
}
