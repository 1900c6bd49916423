/*
 * Shows a list of hot deal detail entries in a RecyclerView. Rows inflate a layout specific to hot
 * deal details but still use RelatedItemViewHolder, and binding calls its hot-deal-details method
 * with the stored context and the entry at the row's position.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.RelatedItemViewHolder;

import java.util.List;

public class RelatedHotDealsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HotDealDetails> data;

    public RelatedHotDealsDetailsAdapter(Context context, List<HotDealDetails> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout differs from the other related lists, so the holder's details bind method has
        // to work with this layout's views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_deals_details_item_layout, parent, false);
        RelatedItemViewHolder itemViewHolder = new RelatedItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * The cast is valid since every holder created here is a RelatedItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RelatedItemViewHolder) holder).bindRelatedHotDealDetailsData(context, data.get(position));

    }

    @Override
    public int getItemCount() {
        // Count follows the list size, so each entry gets exactly one row.
        return data.size();
    }


}
