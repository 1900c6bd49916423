/*
 * Shows related hot deals in a RecyclerView, one row per deal. Rows reuse the shared related-item
 * layout and holder, and binding calls that holder's hot-deal bind method with the stored context
 * and the deal at the row's position.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.hotDeals.RelatedHotDeal;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.RelatedItemViewHolder;

import java.util.ArrayList;

public class RelatedHotDealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<RelatedHotDeal> data;

    public RelatedHotDealsAdapter(Context context, ArrayList<RelatedHotDeal> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching lets the row take the parent's layout params before
        // RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_item_layout, parent, false);
        RelatedItemViewHolder itemViewHolder = new RelatedItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Casting is valid because onCreateViewHolder only produces RelatedItemViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RelatedItemViewHolder) holder).bindRelatedHotDealData(context, data.get(position));

    }

    @Override
    public int getItemCount() {
        // A row exists for each deal in the list; an empty list yields no rows.
        return data.size();
    }


}
