/*
 * Shows one map entry as a key/value row. ButterKnife fills the two annotated text views in the
 * constructor, and bindData writes the entry's key and value into them.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

import java.util.Map;

public class RelatedDetailsItemViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Package-private because ButterKnife's generated binder assigns these fields directly.
     */
    @BindView(R.id.item_key_text_view)
    NexaBoldTextView itemKeyTextView;
    @BindView(R.id.item_value_text_view)
    NexaLightTextView itemValueTextView;

    public RelatedDetailsItemViewHolder(View view)
    {
        super(view);
        ButterKnife.bind(this,view);
    }

    public void bindData(Map.Entry<String, String> item)
    {
        itemKeyTextView.setText(item.getKey());
        itemValueTextView.setText(item.getValue());
    }
}
