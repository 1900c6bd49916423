/*
 * Lists membership offers grouped by program in a sectioned RecyclerView. Each StoreProgram is a
 * section whose header shows the program name and whose rows are its StoreMembership entries. One
 * holder class serves both headers and rows: onCreateViewHolder picks the layout from the view
 * type, and the section callbacks bind either the title or a membership. Buy and samsungPay taps
 * go out through AdapterListener, header taps collapse or expand their section, and the benefits
 * button asks the hosting BaseActivity to open a web view.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.store.StoreMembership;
import com.alvovan.mymillenniumdining.models.store.StoreProgram;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

public class StoreAdapter extends SectionedRecyclerViewAdapter<StoreAdapter.MembershipVieHolder> {

    private ArrayList<StoreProgram> data;
    private Context context;
    /**
     * Read at click time rather than at bind time, so a listener set later through setListener is
     * also used by rows already on screen.
     */
    public AdapterListener listener;

    public StoreAdapter(ArrayList<StoreProgram> data, Context context, AdapterListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getSectionCount() {
        return data.size();
    }

    @Override
    public int getItemCount(int section) {
        // Rows per section come straight from the program's membership list; an empty list gives a
        // header with no rows.
        return data.get(section).getMembership().size();
    }

    @Override
    public void onBindHeaderViewHolder(MembershipVieHolder holder, int section, boolean expanded) {
        holder.titleTextView.setText(data.get(section).getName());
    }

    @Override
    public void onBindFooterViewHolder(MembershipVieHolder holder, int section) {
    }

    @Override
    public void onBindViewHolder(MembershipVieHolder holder, int section, int relativePosition, int absolutePosition) {
        holder.bindData(data.get(section).getMembership().get(relativePosition));
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Rows in section 1 get type 0 and all other rows get the library's item type. Both fall
        // through to points_item in onCreateViewHolder, because only -2 selects the header layout.
        if (section == 1) {
            return 0;
        } else {
            return super.getItemViewType(section, relativePosition, absolutePosition);
        }
    }

    @NonNull
    @Override
    public MembershipVieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -2 is the header view type
        int layoutId = viewType == -2 ? R.layout.list_header_item : R.layout.points_item;
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The adapter's constructor context, not the parent's, is handed to the holder. It must be
        // a BaseActivity for the benefits button to work.
        return new MembershipVieHolder(context, v, this);
    }

    /**
     * Used for headers and rows alike: headers touch only titleTextView, while bindData is called
     * only from onBindViewHolder for membership rows.
     */
    class MembershipVieHolder extends SectionedViewHolder implements View.OnClickListener {

        Context context;
        final StoreAdapter adapter;

        @Nullable
        @BindView(R.id.titleTextView)
        TextView titleTextView;

        @Nullable
        @BindView(R.id.icon)
        ImageView icon;

        @Nullable
        @BindView(R.id.pointsTextView)
        NexaBoldTextView pointsTextView;

        @Nullable
        @BindView(R.id.priceTextView)
        NexaLightTextView priceTextView;

        @Nullable
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;

        @Nullable
        @BindView(R.id.x)
        RelativeLayout x;

        @Nullable
        @BindView(R.id.buyBtn)
        Button buyBtn;

        @Nullable
        @BindView(R.id.view_benefits_button)
        Button viewBenefitsButton;

        @Nullable
        @BindView(R.id.samsung_pay)
        Button samsungPay;

        @Nullable
        @BindView(R.id.loading_view)
        RelativeLayout loadingView;

        Object item;

        MembershipVieHolder(Context context, View itemView, StoreAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
            this.adapter = adapter;

            // The whole row is clickable, but onClick acts only on headers; membership rows
            // respond only through their buttons.
            itemView.setOnClickListener(this);

        }

        public void bindData(StoreMembership storeMembership) {
            // The stored current membership id is compared as a string, so an id of 7 matches a
            // stored "7". That row's buy button is disabled and shown grey.
            if (("" + storeMembership.getId()).equals(AppRecord.get("member.ship.id", ""))) {
                buyBtn.setEnabled(false);
                buyBtn.setBackgroundResource(R.drawable.grey_filled_button_background);
            } else {
                // Re-enabling here matters because holders are recycled. Without it, a holder once
                // bound to the current membership would stay disabled for other rows.
                buyBtn.setEnabled(true);
                buyBtn.setBackgroundResource(R.drawable.filled_button_background);
            }
            buyBtn.setTypeface(Fonts.getTypeFace(context, "nexa_bold"));
            buyBtn.setText(LanguageDictionary.getInstance().getText("subscribe"));

            viewBenefitsButton.setTypeface(Fonts.getTypeFace(context, "nexa_bold"));
            viewBenefitsButton.setText(LanguageDictionary.getInstance().getText("show_benefits"));

            pointsTextView.setText(storeMembership.getName() + " "+ LanguageDictionary.getInstance().getText("card"));

            // Price and currency are joined with a space, so 99 and USD give "99 USD".
            priceTextView.setText(storeMembership.getPrice() + " " + storeMembership.getCurrency());

            // Each bind creates a new listener that captures this row's membership and replaces
            // the one left from the holder's previous row.
            buyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(storeMembership);
                    }
                }
            });

            // Casts context to BaseActivity, so a holder created with any other Context throws
            // ClassCastException on tap. The opened page's address ends with this membership's id.
            viewBenefitsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseActivity) context).openWebViewFragment("http://api.example/membership-benefits/" + storeMembership.getId(), true);
                }
            });

            samsungPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSamsungPayClicked(storeMembership);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (isFooter()) {
                return;
            }
            if (isHeader()) {
                // Takes the holder's section from getRelativePosition and collapses or expands
                // that program's rows.
                adapter.toggleSectionExpanded(getRelativePosition().section());
            }
        }

    }

    public ArrayList<StoreProgram> getData() {
        return data;
    }

    public void setData(ArrayList<StoreProgram> data) {
        this.data = data;
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen hosting the list; both callbacks receive the tapped row's
     * StoreMembership.
     */
    public interface AdapterListener {
        void onItemClick(StoreMembership membership);

        void onSamsungPayClicked(StoreMembership membership);
    }
}
