/*
 * Shows certificates grouped into CertificateCategory sections, using one holder class for both
 * headers and rows. The constructor's screenType decides which list feeds the rows: 0 and 2 use
 * each category's CertificateListingItem entries, and any other value uses its
 * RequestedCertificate entries. getItemCount and onBindViewHolder both follow that choice.
 * bindData has one overload per item type, and each stores the bound item so onClick can report
 * row taps through the matching AdapterListener overload. Header taps collapse or expand their
 * section instead.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateCategory;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

public class VouchersAdapter extends SectionedRecyclerViewAdapter<VouchersAdapter.CertificateViewHolder> {

    private ArrayList<CertificateCategory> data;
    private Context context;
    public AdapterListener listener;
    /**
     * Set only by the constructor, so it stays fixed for the adapter's lifetime. Every row of one
     * adapter therefore goes through the same bindData overload, and holders never switch between
     * the two kinds.
     */
    private int screenType;

    public VouchersAdapter(ArrayList<CertificateCategory> data, Context context, AdapterListener listener, int screenType) {
        this.data = data;
        this.context = context;
        this.listener = listener;
        this.screenType = screenType;
    }

    @Override
    public int getSectionCount() {
        return data.size();
    }

    @Override
    public int getItemCount(int section) {
        // Must match the branch in onBindViewHolder; otherwise the count would come from one list
        // while items are fetched from the other.
        if (screenType == 0 || screenType == 2) {
            return data.get(section).getCertificates().size();
        } else {
            return data.get(section).getRequestedCertificates().size();
        }

    }

    @Override
    public void onBindHeaderViewHolder(CertificateViewHolder holder, int section, boolean expanded) {
        holder.titleTextView.setText(data.get(section).getName());
    }

    @Override
    public void onBindFooterViewHolder(CertificateViewHolder holder, int section) {
    }

    @Override
    public void onBindViewHolder(CertificateViewHolder holder, int section, int relativePosition, int absolutePosition) {
        if (screenType == 0 || screenType == 2) {
            holder.bindData(data.get(section).getCertificates().get(relativePosition));
        } else {
            holder.bindData(data.get(section).getRequestedCertificates().get(relativePosition));
        }
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Section 1 rows get type 0 instead of the library's item type. Either way
        // onCreateViewHolder inflates coupons_item, because only -2 selects the header layout.
        if (section == 1) {
            return 0;
        } else {
            return super.getItemViewType(section, relativePosition, absolutePosition);
        }
    }

    @NonNull
    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -2 is the header view type
        int layoutId = viewType == -2 ? R.layout.list_header_item : R.layout.coupons_item;
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The holder keeps the adapter so a header tap can toggle expansion; it reads screenType
        // and listener from the enclosing adapter.
        return new CertificateViewHolder(context, v, this);
    }

    class CertificateViewHolder extends SectionedViewHolder implements View.OnClickListener {

        Context context;
        final VouchersAdapter adapter;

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
        @BindView(R.id.separator)
        View separator;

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
        @BindView(R.id.spouseIcon)
        ImageView spouseIcon;

        @Nullable
        @BindView(R.id.nextBtn)
        ImageView nextBtn;

        @Nullable
        @BindView(R.id.line)
        View line;

        @Nullable
        @BindView(R.id.available_text_view)
        TextView availableTextView;

        @Nullable
        @BindView(R.id.used_text_view)
        TextView usedTextView;

        @Nullable
        @BindView(R.id.vouchers_num_layout)
        RelativeLayout vouchersNumLayout;


        /**
         * The last bound item, either a CertificateListingItem or a RequestedCertificate. onClick
         * uses its runtime type to choose the listener overload.
         */
        Object item;

        CertificateViewHolder(Context context, View itemView, VouchersAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        public void bindData(CertificateListingItem certificateListingItem) {
            // screenType 2 hides the redeemed count, separator and next arrow. The else branch
            // shows them again, because recycled holders keep the visibility left by earlier rows.
            if (screenType == 2) {
                usedTextView.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);
            } else {
                usedTextView.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(certificateListingItem.getImage()).into(icon);
            // A non-empty action name takes priority; a null or empty one falls back to getName().
            if (certificateListingItem.getActionName() != null && certificateListingItem.getActionName().length() > 0) {
                nameTextView.setText(certificateListingItem.getActionName());
            } else {
                nameTextView.setText(certificateListingItem.getName());
            }
            // Reads as used of total, so 2 used of 5 gives "2 of 5". The two labels below show the
            // total and used counts after dictionary words.
            numTextView.setText(certificateListingItem.getUsedQuantity() + " of " + certificateListingItem.getAllQuantity());
            availableTextView.setText(LanguageDictionary.getInstance().getText("available") + " " + certificateListingItem.getAllQuantity());
            usedTextView.setText(LanguageDictionary.getInstance().getText("redeemed") + " " + certificateListingItem.getUsedQuantity());

            // The instant icon shows only when the request type equals "instant", ignoring case.
            if (!certificateListingItem.getRequestType().equalsIgnoreCase("instant")) {
                instIcon.setVisibility(View.GONE);
            } else {
                instIcon.setVisibility(View.VISIBLE);
            }
            // Listing items never show the spouse icon.
            spouseIcon.setVisibility(View.GONE);
            this.item = certificateListingItem;
        }

        public void bindData(RequestedCertificate requestedCertificate) {
            Glide.with(context).load(requestedCertificate.getImage()).into(icon);
            // Picks the displayed name by form type. Pending night requests show the bare name,
            // and hotel and outlet requests append " @ " and that place's name when it is present.
            // Every other case, including night requests that are not pending, appends the
            // selected hotel's name if one is set. For example, form type hotel with name Dinner
            // and hotel Grand gives "Dinner @ Grand".
            if (requestedCertificate.getFormType().equalsIgnoreCase("night") && requestedCertificate.getStatus().equalsIgnoreCase("pending")) {
                nameTextView.setText(requestedCertificate.getName());
            } else if (requestedCertificate.getFormType().equalsIgnoreCase("hotel")) {
                if (requestedCertificate.getHotel() != null) {
                    nameTextView.setText(requestedCertificate.getName() + " @ " + requestedCertificate.getHotel().getName());
                } else {
                    nameTextView.setText(requestedCertificate.getName());
                }
            } else if (requestedCertificate.getFormType().equalsIgnoreCase("outlet")) {
                if (requestedCertificate.getOutlet() != null) {
                    nameTextView.setText(requestedCertificate.getName() + " @ " + requestedCertificate.getOutlet().getName());
                } else {
                    nameTextView.setText(requestedCertificate.getName());
                }
            } else {
                if (requestedCertificate.getSelectedHotel() != null) {
                    nameTextView.setText(requestedCertificate.getName() + " @ " + requestedCertificate.getSelectedHotel().getName());
                } else {
                    nameTextView.setText(requestedCertificate.getName());
                }
            }
            // Requested certificates show no counts, so both the count text and the surrounding
            // counts layout are hidden.
            numTextView.setVisibility(View.GONE);
            vouchersNumLayout.setVisibility(View.GONE);

            if (!requestedCertificate.getRequestType().equalsIgnoreCase("instant")) {
                instIcon.setVisibility(View.GONE);
            } else {
                instIcon.setVisibility(View.VISIBLE);
            }

            // For requests the spouse icon follows isSpouseCertificate, unlike listing items,
            // where it is always hidden.
            if (!requestedCertificate.isSpouseCertificate()) {
                spouseIcon.setVisibility(View.GONE);
            } else {
                spouseIcon.setVisibility(View.VISIBLE);
            }
            // Stored so that a later tap on this row reports this request.
            this.item = requestedCertificate;
        }

        @Override
        public void onClick(View v) {
            // Footers are bound to nothing, so taps on them are ignored.
            if (isFooter()) {
                return;
            }
            if (isHeader()) {
                adapter.toggleSectionExpanded(getRelativePosition().section());
            } else {
                // Any item that is not a CertificateListingItem is cast to RequestedCertificate.
                if (item instanceof CertificateListingItem) {
                    // The listener is checked at tap time, so a null listener silences row taps
                    // without affecting header toggling.
                    if (listener != null) {
                        listener.onItemClick((CertificateListingItem) item);
                    }
                } else {
                    if (listener != null) {
                        listener.onItemClick((RequestedCertificate) item);
                    }
                }

            }
        }
    }

    public ArrayList<CertificateCategory> getData() {
        return data;
    }

    public void setData(ArrayList<CertificateCategory> data) {
        this.data = data;
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }


    /**
     * The two overloads differ only by parameter type; which one runs follows the kind of item
     * bound to the tapped row.
     */
    public interface AdapterListener {
        void onItemClick(CertificateListingItem item);

        void onItemClick(RequestedCertificate item);
    }
}
