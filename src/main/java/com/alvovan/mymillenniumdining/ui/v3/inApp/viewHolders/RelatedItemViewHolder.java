/*
 * Fills one related-item card in a RecyclerView, with a separate bind method for each kind of
 * source. Activities, outlets, related hot deals and related events set the same image and name
 * views, while hot deal details fill a different set of views. The constructor binds every view
 * field through ButterKnife, and the five optional fields stay null when the layout lacks them, so
 * each use of them is guarded. The colour and lock state of a hot deal depend on the coin balance
 * read from AppRecord, compared with the deal's coin cost.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;
import com.alvovan.mymillenniumdining.models.events.RelatedEvent;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.RelatedHotDeal;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import javax.annotation.Nullable;

public class RelatedItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.related_item_image_view)
    ImageView relatedItemImageView;

    @BindView(R.id.related_item_name) TextView relatedItemNameTextView;

    /**
     * Optional views are null unless the inflated layout contains them, and only
     * bindRelatedHotDealDetailsData reads them.
     */
    @Nullable
    @BindView(R.id.titleTextView) NexaBoldTextView titleTextView;

    @Nullable
    @BindView(R.id.instantIcon) ImageView instantIcon;

    @Nullable
    @BindView(R.id.forIcon) ImageView forIcon;

    @Nullable
    @BindView(R.id.lockIcon) ImageView lockIcon;

    @Nullable
    @BindView(R.id.coinsNexaLightTextView) NexaLightTextView coinsNexaLightTextView;

    public RelatedItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindActivityData(Context context, ActivityListingItem reviews) {
        // The placeholder shows until Glide finishes loading the image.
        Glide.with(context)
                .load(reviews.getImage())
                .placeholder(R.drawable.placeholder_image)
                .into(relatedItemImageView);
        relatedItemNameTextView.setText(reviews.getName());
    }

    public void bindOutletData(Context context, OutletListingItem reviews) {
        Glide.with(context)
                .load(reviews.getImage())
                .placeholder(R.drawable.placeholder_image)
                .into(relatedItemImageView);
        relatedItemNameTextView.setText(reviews.getName());
    }

    public void bindRelatedHotDealData(Context context, RelatedHotDeal relatedHotDeal) {

        Glide.with(context)
                .load(relatedHotDeal.getImage())
                .placeholder(R.drawable.placeholder_image)
                .into(relatedItemImageView);
        relatedItemNameTextView.setText(relatedHotDeal.getName());

    }

    /**
     * Writes only to the optional views, so a layout without them gets no change from this method,
     * and the image and name views are left as they were.
     */
    public void bindRelatedHotDealDetailsData(Context context, HotDealDetails relatedHotDeal) {

        if (titleTextView != null) {
            titleTextView.setText(relatedHotDeal.getTitle());
        }

        if (coinsNexaLightTextView != null) {
            // With 50 coins the label reads "+50 COINS".
            coinsNexaLightTextView.setText("+" + relatedHotDeal.getCoins() + " COINS");
        }

        if (instantIcon != null) {
            // The type match ignores case, so "instant" or "INSTANT" also show the icon.
            if (relatedHotDeal.getType().equalsIgnoreCase("Instant")) {
                instantIcon.setVisibility(View.VISIBLE);
            } else {
                instantIcon.setVisibility(View.GONE);
            }
        }

        if (forIcon != null) {
            // The stored balance under "account.cons" defaults to "0" and is parsed as a double,
            // as is the deal's coin cost. A balance of 120 against a cost of 150 tints the icon
            // gray, while a balance of 150 or more tints it green.
            if (Double.valueOf(AppRecord.get("account.cons", "0")) < Double.valueOf(relatedHotDeal.getCoins())) {
                forIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                forIcon.setColorFilter(ContextCompat.getColor(context, R.color.green), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }

        if (lockIcon != null) {
            // Uses the same comparison as the icon tint: a balance below the cost shows the locked
            // image, and an equal or higher balance shows the unlocked one.
            if (Double.valueOf(AppRecord.get("account.cons", "0")) < Double.valueOf(relatedHotDeal.getCoins())) {
                lockIcon.setImageResource(R.drawable.locked);
            } else {
                lockIcon.setImageResource(R.drawable.unlock);
            }
        }
    }

    public void bindRelatedEventData(Context context, RelatedEvent relatedEvent) {
        Glide.with(context)
                .load(relatedEvent.getImage())
                .placeholder(R.drawable.placeholder_image)
                .into(relatedItemImageView);
        relatedItemNameTextView.setText(relatedEvent.getName());
    }
}
