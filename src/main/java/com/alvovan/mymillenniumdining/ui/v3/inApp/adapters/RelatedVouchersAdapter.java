/*
 * Lists voucher certificates in a RecyclerView using a coupons row layout and an inner holder
 * whose view fields are filled by ButterKnife. The adapter keeps the context, the certificate list
 * and a screenType value. Binding passes the row's certificate to the holder, which loads its
 * image, writes its name and counts, and picks the availability figure according to screenType.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

public class RelatedVouchersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<CertificateListingItem> data;
    /**
     * 0 selects per-hotel availability in bindData; any other value selects per-outlet
     * availability.
     */
    private int screenType;


    public RelatedVouchersAdapter(Context context, ArrayList<CertificateListingItem> data, int screenType) {
        this.context = context;
        this.data = data;
        this.screenType = screenType;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupons_item, parent, false);
        // The holder gets the adapter's stored context rather than the parent's, and uses it for
        // image loading.
        CertificateViewHolder itemViewHolder = new CertificateViewHolder(context, view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CertificateViewHolder) holder).bindData(data.get(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Being an inner, non-static class lets bindData read the enclosing adapter's screenType.
     */
    class CertificateViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.titleTextView)
        TextView titleTextView;

        @Nullable
        @BindView(R.id.icon)
        ImageView icon;

        @Nullable
        @BindView(R.id.nameTextView)
        NexaLightTextView nameTextView;

        @Nullable
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;

        @Nullable
        @BindView(R.id.x)
        RelativeLayout x;

        @Nullable
        @BindView(R.id.numTextView)
        NexaLightTextView numTextView;

        @Nullable
        @BindView(R.id.instIcon)
        ImageView instIcon;

        @Nullable
        @BindView(R.id.nextBtn)
        ImageView nextBtn;

        @Nullable
        @BindView(R.id.line)
        View line;

        @Nullable
        @BindView(R.id.used_text_view)
        TextView usedTextView;

        @Nullable
        @BindView(R.id.available_text_view)
        TextView availableTextView;

        @Nullable
        @BindView(R.id.vouchers_num_layout)
        RelativeLayout vouchersNumLayout;

        @Nullable
        @BindView(R.id.separator)
        View separator;

        /**
         * Context used for Glide requests, assigned after ButterKnife.bind.
         */
        Context context;

        CertificateViewHolder(Context context, View itemView) {
            super(itemView);
            // Binding runs in the constructor, so each @BindView field is set before bindData can
            // be called; a missing id leaves its field null.
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        public void bindData(CertificateListingItem certificateListingItem) {
            Glide.with(context).load(certificateListingItem.getImage()).into(icon);

            // The text views used below are dereferenced without null checks, so the coupons
            // layout needs to contain each of them.
            nameTextView.setText(certificateListingItem.getName());
            // Shows used over total; for example, used 2 and all 5 give "2 of 5".
            numTextView.setText(certificateListingItem.getUsedQuantity() + " of " + certificateListingItem.getAllQuantity());

            // Example: with screenType 0 and a per-hotel quantity of 3, the text is the
            // dictionary's "available" word, a space, then 3.
            if (screenType == 0)
                availableTextView.setText(LanguageDictionary.getInstance().getText("available") + " " + certificateListingItem.getQuantityPerHotel());
            else
                availableTextView.setText(LanguageDictionary.getInstance().getText("available") + " " + certificateListingItem.getQuantityPerOutlet());

            // The redeemed text is filled in, but this view and the separator are hidden right
            // after, so neither shows in the row.
            usedTextView.setText(LanguageDictionary.getInstance().getText("redeemed") + " " + certificateListingItem.getUsedQuantity());
            usedTextView.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            // The request type must be non-null. The instant icon is shown only when it equals
            // "instant" ignoring case; setting visibility both ways resets recycled rows.
            if (!certificateListingItem.getRequestType().equalsIgnoreCase("instant")) {
                instIcon.setVisibility(View.GONE);
            } else instIcon.setVisibility(View.VISIBLE);

        }

    }
}
