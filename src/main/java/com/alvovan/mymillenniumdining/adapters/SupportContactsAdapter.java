/*
 * Shows one support-contacts card per ContactsResponseData in a RecyclerView. onCreateViewHolder
 * inflates contacts_item and records the parent's Context, and ViewHolder binds its views through
 * Butter Knife. onBindViewHolder fills in the item's country, phone lines, schedules and e-mail,
 * plus localized section labels. Tapping the e-mail panel opens a chooser for a mailto intent,
 * using the Context saved during view creation.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.contacts.ContactsResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.contacts.Contacts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

public class SupportContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * show up only after the adapter is notified. A null list makes getItemCount() throw.
     */
    private List<ContactsResponseData> items = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder. The click handler relies on it, which works
     * because a holder is always created before it is bound.
     */
    Context context;

    boolean shareList;


    public interface AdapterListener {
        void onItemClick(Contacts transaction);

    }

    public SupportContactsAdapter(List<ContactsResponseData> requests) {
        this.items = requests;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // The item is looked up by the holder's current adapter position rather than by the
        // position argument.
        final ContactsResponseData item = items.get(holder.getAdapterPosition());
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.countryValueTextView.setText(item.getCountry());
        viewHolder.customerServiceLineValueTextView.setText(item.getCustomer_service_line());
        viewHolder.emailValueTextView.setText(item.getEmail());
        viewHolder.customerServiceScheduleValueTextView.setText(item.getCustomer_service_schedule());
        viewHolder.emergencyLineValueTextView.setText(item.getEmergency_line());
        viewHolder.emergencyScheduleValueTextView.setText(item.getEmergency_schedule());
        viewHolder.reservationLineValueTextView.setText(item.getReservation_line());
        viewHolder.reservationScheduleValueTextView.setText(item.getReservation_schedule());
        // Section labels come from LanguageDictionary by key on every bind, so they follow
        // whatever language the dictionary holds at that moment.
        viewHolder.emergencyLineTextView.setText(LanguageDictionary.getInstance().getText("emergency_line"));
        viewHolder.reservationDepartmentTextView.setText(LanguageDictionary.getInstance().getText("reservation_department"));
        viewHolder.customerServiceTextView.setText(LanguageDictionary.getInstance().getText("customer_service"));
        viewHolder.emailTextView.setText(LanguageDictionary.getInstance().getText("email"));

        // A new listener is set on each bind, replacing the one from the holder's previous item,
        // so a recycled row mails its current contact.
        viewHolder.emailPanelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] TO = {item.getEmail()};
                // The address goes both into the mailto URI, which ACTION_SENDTO uses to find mail
                // apps, and into EXTRA_EMAIL as a one-element array.
                String uriText = "mailto:" + item.getEmail();

                Uri uri = Uri.parse(uriText).buildUpon().build();

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                sendIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                // createChooser lets the user pick the mail app. The chooser title is a fixed
                // string, not taken from LanguageDictionary.
                context.startActivity(Intent.createChooser(sendIntent, "Send mail..."));

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contacts_item, parent, false);
        return new ViewHolder(itemView);
    }


    AdapterListener listener;

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Each annotated field is filled by SupportContactsAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor below.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.countryValueTextView)
        public TextView countryValueTextView;

        @BindView(R.id.emergencyLineValueTextView)
        public TextView emergencyLineValueTextView;

        @BindView(R.id.emergencyScheduleValueTextView)
        public TextView emergencyScheduleValueTextView;

        @BindView(R.id.reservationLineValueTextView)
        public TextView reservationLineValueTextView;

        @BindView(R.id.reservationScheduleValueTextView)
        public TextView reservationScheduleValueTextView;

        @BindView(R.id.customerServiceLineValueTextView)
        public TextView customerServiceLineValueTextView;

        @BindView(R.id.customerServiceScheduleValueTextView)
        public TextView customerServiceScheduleValueTextView;

        @BindView(R.id.emailValueTextView)
        public TextView emailValueTextView;

        @BindView(R.id.emergencyLineTextView)
        public TextView emergencyLineTextView;

        @BindView(R.id.reservationDepartmentTextView)
        public TextView reservationDepartmentTextView;

        @BindView(R.id.customerServiceTextView)
        public TextView customerServiceTextView;

        @BindView(R.id.emailTextView)
        public TextView emailTextView;

        @BindView(R.id.emailPanelBtn)
        public RelativeLayout emailPanelBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
