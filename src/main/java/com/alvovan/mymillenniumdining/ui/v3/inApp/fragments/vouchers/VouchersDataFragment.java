/*
 * Shows a list of voucher categories for one screen type and decides what a tap on an entry opens.
 * The caller supplies the categories and the screen type through newInstance before the fragment
 * is shown. onCreateView then binds the views and either attaches or refreshes a VouchersAdapter,
 * or shows a hint panel when there is nothing to list. The adapter calls back into the two
 * onItemClick methods. These open either the instant voucher dialog or the hosting BaseActivity's
 * details screen, depending on request type, membership type and the item's booking flag.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateCategory;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.VouchersAdapter;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

public class VouchersDataFragment extends Fragment implements VouchersAdapter.AdapterListener {

    @BindView(R.id.recycleView)
    RecyclerView dataRecyclerView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;

    Unbinder unbinder;
    private ArrayList<CertificateCategory> data;
    private VouchersAdapter vouchersAdapter;
    /**
     * Passed to the adapter and also checked in onItemClick, where the value 2 turns off taps on
     * listing items.
     */
    private int screenType ;

    public VouchersDataFragment() {
    }

    /**
     * Stores both values on the instance so onCreateView can build the adapter from them.
     */
    public static VouchersDataFragment newInstance(ArrayList<CertificateCategory> certificateCategories , int screenType) {
        VouchersDataFragment fragment = new VouchersDataFragment();
        fragment.setData(certificateCategories);
        fragment.setScreenType(screenType);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_vouchers_data, container, false);
        // The returned Unbinder is kept because onDestroyView has to release the bound views.
        unbinder = ButterKnife.bind(this, view);
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A null list and an empty list both lead to the hint panel; only a list with at least one
        // category builds or refreshes the adapter.
        if (data != null) {
            if (this.data.size() > 0) {
                // The adapter outlives the view: it is created with the first view and reused when
                // the view is recreated, receiving the current list again through setData.
                if (vouchersAdapter == null) {
                    vouchersAdapter = new VouchersAdapter(this.data, getActivity(), this , screenType);
                    dataRecyclerView.setAdapter(vouchersAdapter);
                    vouchersAdapter.notifyDataSetChanged();
                } else {
                    // A recreated view has a freshly inflated RecyclerView with no adapter, so the
                    // kept adapter must be attached again before it is notified.
                    if (dataRecyclerView.getAdapter() == null)
                        dataRecyclerView.setAdapter(vouchersAdapter);
                    vouchersAdapter.setData(this.data);
                    vouchersAdapter.notifyDataSetChanged();
                }
            } else {
                dataRecyclerView.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            dataRecyclerView.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }


        return view;
    }

    public ArrayList<CertificateCategory> getData() {
        return data;
    }

    public void setData(ArrayList<CertificateCategory> data) {
        this.data = data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter releases the old RecyclerView, which the retained adapter would
        // otherwise keep referenced; unbind then nulls the view fields, so nothing may touch them
        // after this.
        dataRecyclerView.setAdapter(null);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(CertificateListingItem item) {
        // With screenType 2, taps on listing items are ignored entirely.
        if (screenType == 2)
            return;
        if (item.getRequestType().equalsIgnoreCase("instant")) {

            // Members whose stored membership type is not "paid", including those with no stored
            // value where the empty default applies, always get the dialog; paid members get it
            // only when the item can be booked.
            if (!AppRecord.get("membership.type", "").equalsIgnoreCase("paid")) {
                InstantVoucherDialogFragment.newInstance(item)
                        .show(getChildFragmentManager(), "");
            } else {
                // Example: a paid member taps an instant item whose canBook is "no", so a short
                // toast with can_not_book_voucher is shown instead of the dialog.
                if(item.getCanBook().equalsIgnoreCase("yes")) {
                    InstantVoucherDialogFragment.newInstance(item)
                            .show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(getActivity(),
                            LanguageDictionary.getInstance().getText("can_not_book_voucher")
                            , Toast.LENGTH_SHORT).show();
                }
            }


        } else {
            // Non-instant items follow the same membership rule but open the details screen, and a
            // refused paid member sees the longer voucher_already_booked_message toast.
            if (!AppRecord.get("membership.type", "").equalsIgnoreCase("paid") ) {
                ((BaseActivity) getActivity()).openVouchersDetailsFragment(item);
            } else {
                if(item.getCanBook().equalsIgnoreCase("yes")) {
                    ((BaseActivity) getActivity()).openVouchersDetailsFragment(item);
                } else {
                    Toast.makeText(getActivity(),
                            LanguageDictionary.getInstance().getText("voucher_already_booked_message")
                            , Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Requested certificates open their details with no check on screen type, membership or
     * booking flag.
     */
    @Override
    public void onItemClick(RequestedCertificate certificate) {
        ((BaseActivity) getActivity()).openVouchersDetailsFragment(certificate);
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }
}
