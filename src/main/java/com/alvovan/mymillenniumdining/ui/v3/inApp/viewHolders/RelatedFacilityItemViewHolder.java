/*
 * Shows one facility row in a RecyclerView as a name and an image. The constructor lets
 * ButterKnife fill both view fields from the row view. bindData writes the map entry's key as the
 * name text and hands its value to Glide, which loads it into the image view for the given
 * context.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;

import java.util.Map;

public class RelatedFacilityItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_image_view) ImageView itemImageView;
    @BindView(R.id.item_name) TextView itemName;

    public RelatedFacilityItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, Map.Entry<String, String> entry) {
        itemName.setText(entry.getKey());
        Glide.with(context).load(entry.getValue()).into(itemImageView);
    }
}
