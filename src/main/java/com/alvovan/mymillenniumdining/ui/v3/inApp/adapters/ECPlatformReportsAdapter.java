/*
 * Lists EC platform certificates as report rows, with a redeemed layout for certificates whose
 * status is "used" and a pending layout for every other status. getItemViewType chooses the layout
 * for each position and onCreateViewHolder inflates it. The single ReportItemViewHolder class then
 * fills either layout from the certificate, so both layouts must carry the same seven view ids.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ecPlatform.ECPlatformCertificate;

import java.util.ArrayList;

public class ECPlatformReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for any status other than "used"; the two type numbers only need to differ from
     * each other.
     */
    private static final int OTHER_CERTIFICATE_VIEW_TYPE = 1;
    private static final int USED_CERTIFICATE_VIEW_TYPE = 0;

    ArrayList<ECPlatformCertificate> data;

    public ECPlatformReportsAdapter(ArrayList<ECPlatformCertificate> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView;
        ReportItemViewHolder holder;
        // Both branches build the same holder class; only the inflated layout differs.
        if(viewType == ECPlatformReportsAdapter.USED_CERTIFICATE_VIEW_TYPE){
            itemView = layoutInflater.inflate(R.layout.redeemed_report_item, parent, false);
            holder = new ECPlatformReportsAdapter.ReportItemViewHolder(itemView);
        }else{
            itemView = layoutInflater.inflate(R.layout.pending_report_item, parent, false);
            holder = new ECPlatformReportsAdapter.ReportItemViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportItemViewHolder)holder).bindData(data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The status is compared ignoring case, so "USED" and "Used" also select the redeemed
        // layout.
        if(data.get(position).getStatus().equalsIgnoreCase("used")){
            return ECPlatformReportsAdapter.USED_CERTIFICATE_VIEW_TYPE;
        }else{
            return ECPlatformReportsAdapter.OTHER_CERTIFICATE_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class, before bindData can run.
     */
    class ReportItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_text_view)
        NexaBoldTextView nameTextView;
        @BindView(R.id.date_text_view)
        NexaLightTextView dateTextView;
        @BindView(R.id.outlet_name_text_view)
        NexaBoldTextView outletNameTextView;
        @BindView(R.id.certificate_name_text_view)
        NexaLightTextView certificateNameTextView;
        @BindView(R.id.card_discount_text_view)
        NexaLightTextView cardDiscountTextView;
        @BindView(R.id.number_of_persons_value_text_view)
        NexaBoldTextView numberOfPersonsValueTextView;
        @BindView(R.id.number_of_persons_text_text_view)
        NexaLightTextView numberOfPersonsTextTextView;

        public ReportItemViewHolder(View itemView) {
            super(itemView);
            //Integrate ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ECPlatformCertificate certificate){
            try{
                nameTextView.setText(certificate.getMemberName());
                // The date line joins the check-in date and the arrival time with " - " between
                // them.
                dateTextView.setText(certificate.getCheckInDate()+" - "+certificate.getArrivalTime());
                //Scenario Hotel or Outlet
                if((certificate.getHotelName() != null) && (!certificate.getHotelName().equalsIgnoreCase(""))){
                    outletNameTextView.setText(certificate.getHotelName());
                }else{
                    outletNameTextView.setText(certificate.getOutletName());
                }
                certificateNameTextView.setText(certificate.getCertificateName());

                // A count that fails to parse, including null or non-numeric text, is taken as 0
                // instead of stopping the bind: adults "2" and kids "x" show 2.
                int adults = 0;
                try{
                    adults = Integer.parseInt(certificate.getAdults());
                }catch (Exception e){
                }
                int kids = 0;
                try{
                    kids = Integer.parseInt(certificate.getKids());
                }catch (Exception e){
                }

                // The sum becomes text by string concatenation, so 3 adults and 1 kid show "4".
                numberOfPersonsValueTextView.setText(""+(adults + kids));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}
