package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;

public class ReviewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nameTextView) NexaBoldTextView nameTextView;
    @BindView(R.id.descriptionsTextView) NexaLightTextView descriptionsTextView;
    @BindView(R.id.dateTextView) NexaLightTextView dateTextView;
    @BindView(R.id.icon) ImageView icon;

    @BindView(R.id.ratingBar) RatingBar ratingBar;

    public ReviewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Name, text and date are copied straight from the review; only the rate needs parsing.
     */
    public void bindData(Reviews reviews, Context context) {
        nameTextView.setText(reviews.getMember());
        descriptionsTextView.setText(reviews.getText());
        dateTextView.setText(reviews.getDate());
        try {
            // The rate string is parsed as a decimal number, so "4" sets a rating of 4 and a
            // value such as "4.5" sets a rating of 4.5.
            ratingBar.setRating(Float.parseFloat(reviews.getRate()));
        } catch (Exception ex) {
            // a missing or non-numeric rate clears the rating bar
            ratingBar.setRating(0f);
        }

    }
}
