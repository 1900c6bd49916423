/*
 * Shows one scrolling list of membership history rows, where each row is one of several model
 * types held in a single untyped list. onCreateViewHolder inflates the same row layout for every
 * position and records the parent's context. onBindViewHolder passes the object at that position
 * to the holder's bindData, which picks texts, visibility and icon by checking the object's class.
 * addItem appends, while addItems replaces the whole list, and both redraw every row. The listener
 * is stored and exposed through a getter and setter, but nothing here calls it.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCard;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCoin;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipPaidPoint;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipPoint;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipVoucher;
import com.alvovan.mymillenniumdining.models.membershipUsage.PurchasesLog;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MemberShipUsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of MembershipCard, MembershipCoin, MembershipPoint, MembershipVoucher,
     * MembershipPaidPoint and PurchasesLog objects. An object of any other class leaves its row's
     * views as they were. The constructor stores the caller's list itself, so changes made through
     * the caller's reference show here too.
     */
    private ArrayList<Object> data;

    AdapterListener listener;
    /**
     * Set in onCreateViewHolder, which runs before any bind of that holder, so bindData can use it
     * for the font lookup.
     */
    Context context;

    public MemberShipUsageAdapter(AdapterListener listener, ArrayList<Object> data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MembershipItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_ship_usage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MembershipItemViewHolder) holder).bindData(data.get(position));
    }


    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addItem(Object item) {
        data.add(item);
        notifyDataSetChanged();
    }


    public void addItems(ArrayList<Object> items) {
        // Clearing first makes this a replacement rather than an append. If items is the same list
        // object as data, the clear empties both and the list ends up empty.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public interface AdapterListener {
        void onItemDelete();
    }

    class MembershipItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        CircleImageView icon;
        @BindView(R.id.nameTextView)
        NexaBoldTextView nameTextView;
        @BindView(R.id.date_text_view)
        NexaLightTextView dateTextView;
        @BindView(R.id.total_bill_text_view)
        NexaLightTextView totalBillTextView;
        @BindView(R.id.amount_paid_text_view)
        NexaLightTextView amountPaidTextView;
        @BindView(R.id.earned_points_text_view)
        NexaLightTextView earnedPointsTextView;
        @BindView(R.id.spouseIcon)
        ImageView spouseIcon;

        MembershipItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are set before bindData uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Object object) {

            if (object instanceof MembershipCard) {
                MembershipCard data = (MembershipCard) object;

                // Card rows fill all five texts: hotel and city on two lines, then the date.
                // Total, paid and points each get the localized label for their key followed by a
                // space, so a total of 120 shows as the total-bill label, a space, then 120.
                nameTextView.setText(data.getHotel() + "\n" + data.getCity());
                dateTextView.setText(data.getDate());
                totalBillTextView.setText(LanguageDictionary.getInstance().getText("total-bill") + " " + data.getTotal());
                amountPaidTextView.setText(LanguageDictionary.getInstance().getText("amount-paid") + " " + data.getPaid());
                earnedPointsTextView.setText(LanguageDictionary.getInstance().getText("earned-points") + " " + data.getPoints());

            } else if (object instanceof MembershipCoin) {
                MembershipCoin data = (MembershipCoin) object;

                nameTextView.setText(data.getSection());
                dateTextView.setText(data.getDate());
                totalBillTextView.setVisibility(View.GONE);
                amountPaidTextView.setVisibility(View.GONE);
                earnedPointsTextView.setText(data.getCoins());

                // Shows the spouse marker only for coin entries flagged as spouse; coin rows are
                // the only ones that touch it.
                if (spouseIcon != null) {
                    if (data.isSpouse()) {
                        spouseIcon.setVisibility(View.VISIBLE);
                    } else {
                        spouseIcon.setVisibility(View.GONE);
                    }
                }

                // The type is compared ignoring case, so "ADD" and "add" both get the add icon.
                // Any other value, including an empty one, gets the subtract icon.
                if (data.getType().equalsIgnoreCase("add")) {
                    icon.setImageResource(R.drawable.ic_add);
                } else {
                    icon.setImageResource(R.drawable.ic_sub);
                }

            } else if (object instanceof MembershipPoint) {
                MembershipPoint data = (MembershipPoint) object;

                nameTextView.setText(data.getSection());
                dateTextView.setText(data.getDate());
                totalBillTextView.setVisibility(View.GONE);
                amountPaidTextView.setVisibility(View.GONE);
                earnedPointsTextView.setText(data.getPoints());

                if (data.getType().equalsIgnoreCase("add")) {
                    icon.setImageResource(R.drawable.ic_add);
                } else {
                    icon.setImageResource(R.drawable.ic_sub);
                }

            } else if (object instanceof MembershipVoucher) {
                MembershipVoucher data = (MembershipVoucher) object;

                // Voucher rows show name, date and value and leave the icon unchanged.
                nameTextView.setText(data.getName());
                dateTextView.setText(data.getDate());
                totalBillTextView.setVisibility(View.GONE);
                amountPaidTextView.setVisibility(View.GONE);
                earnedPointsTextView.setText(data.getValue());

            } else if (object instanceof MembershipPaidPoint) {
                MembershipPaidPoint data = (MembershipPaidPoint) object;

                nameTextView.setText(data.getDeal());
                dateTextView.setText(data.getDate());
                totalBillTextView.setVisibility(View.GONE);
                amountPaidTextView.setVisibility(View.GONE);
                // Paid-point rows prefix the points with the localized label for the "paid-points"
                // key.
                earnedPointsTextView.setText(LanguageDictionary.getInstance().getText("paid-points") + " " + data.getPoints());

            } else if (object instanceof PurchasesLog) {
                PurchasesLog data = (PurchasesLog) object;

                nameTextView.setText(data.getItemName());
                dateTextView.setText(data.getPurchaseDate());
                // Purchase rows put the cash amount on the total bill line and points paid on the
                // points line, with fixed English labels. For example, cash 50 and points 200 show
                // "Paid by Cash 50" and "Paid by points 200".
                totalBillTextView.setText("Paid by Cash " + data.getCashPaid());
                amountPaidTextView.setVisibility(View.GONE);
                earnedPointsTextView.setText("Paid by points " + data.getPointsPaid());
                // Reads the adapter's context field through the outer-class reference to load the
                // bold font.
                earnedPointsTextView.setTypeface(Fonts.getTypeFace(MemberShipUsageAdapter.this.context, "nexa_bold"));

                icon.setImageResource(R.drawable.ic_add);

            }


        }
    }

}
