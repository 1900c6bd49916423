/*
 * Shows AppCategory cards whose text and images come straight from each model, with no click
 * handling. The list starts empty and grows only through add, which inserts at a given index and
 * reports that single row to the RecyclerView so only that row is animated in. Binding reads the
 * card fields by position each time a row is shown.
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
import com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.AppCategory;

import java.util.ArrayList;
import java.util.List;

public class MainCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private List<AppCategory> data = new ArrayList<>();

    /**
     * position may range from 0 to the current size inclusive, otherwise ArrayList.add throws
     * IndexOutOfBoundsException; with two items, add(item, 2) appends and add(item, 0) pushes both
     * down one row.
     */
    public void add(AppCategory item, int position) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AppCategory item = data.get(position);
        viewHolder.nameTextView.setText(data.get(position).getCategoryTitle());
        viewHolder.categorySubTitleTextView.setText(data.get(position).getCategorySubTitle());
        // Both ids are passed to setImageResource, so they must be drawable resource ids.
        viewHolder.coverImageView.setImageResource(data.get(position).getBackgroundId());
        viewHolder.iconImageView.setImageResource(data.get(position).getIconId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_category_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.category_sub_title_text_view)
        TextView categorySubTitleTextView;
        @BindView(R.id.iconImageView)
        ImageView iconImageView;
        @BindView(R.id.coverImageView)
        ImageView coverImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
