/*
 * Shows one available day of a deal: the day text and a time range built from its from and to
 * values.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealAvailableDate;

public class DealAvailableDateViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_day)
    NexaBoldTextView itemDay;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.item_time)
    NexaLightTextView itemTime;

    public DealAvailableDateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both texts are set on every call, so a recycled holder always shows the latest date.
     */
    public void bindData(HotDealAvailableDate hotDealAvailableDate) {
        itemDay.setText(hotDealAvailableDate.getDay());
        // Joins the two values as "from - to"; for example, from "10" and to "12" give "10 - 12".
        itemTime.setText(hotDealAvailableDate.getFrom() + " - " + hotDealAvailableDate.getTo());
    }
}
