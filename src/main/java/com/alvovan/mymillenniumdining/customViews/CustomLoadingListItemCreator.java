package com.alvovan.mymillenniumdining.customViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.paginate.recycler.LoadingListItemCreator;

/**
 * The row Paginate shows at the end of a list while the next page loads: a progress bar.
 */
public class CustomLoadingListItemCreator implements LoadingListItemCreator {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_loading_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
