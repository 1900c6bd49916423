package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedDataAdapter;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.LinkedHashMap;

/**
 * The details tab of a hot deal: one key and value row per filled field (type, date, prices,
 * points, quantity, outlet, hotel address and terms), in the style of the other details tabs.
 */
public class HotDealDetailsFragment extends Fragment {

    private HotDealDetails hotDealDetails;

    /**
     * The deal is kept in a field, as the other tabs of RelatedDataPagerAdapter keep their data.
     */
    public static HotDealDetailsFragment newInstance(HotDealDetails hotDealDetails) {
        HotDealDetailsFragment fragment = new HotDealDetailsFragment();
        fragment.hotDealDetails = hotDealDetails;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_related_data_details, container, false);
        RecyclerView dataRecyclerView = view.findViewById(R.id.data_recycler_view);
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataRecyclerView.setNestedScrollingEnabled(false);
        dataRecyclerView.setAdapter(new RelatedDataAdapter(getActivity(), getDetailsMap()));
        return view;
    }

    private LinkedHashMap<String, String> getDetailsMap() {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (hotDealDetails == null) {
            return detailsMap;
        }
        put(detailsMap, "type", hotDealDetails.getType());
        put(detailsMap, "DATE", hotDealDetails.getFormattedDate());
        put(detailsMap, "actual_price", hotDealDetails.getPricePerPerson());
        put(detailsMap, "offer_price", hotDealDetails.getOffer());
        put(detailsMap, "POINTS", hotDealDetails.getPoints());
        put(detailsMap, "QuantityLeft", hotDealDetails.getQuantity());
        put(detailsMap, "outlet_name", hotDealDetails.getOutletName());
        put(detailsMap, "outlet_address", hotDealDetails.getOutletAddress());
        put(detailsMap, "outlet_mobile", hotDealDetails.getOutletMobile());
        put(detailsMap, "hotel_address", hotDealDetails.getHotelAddress());
        if (hotDealDetails.getTerms() != null && hotDealDetails.getTerms().size() > 0) {
            // One term a line, as the benefits' terms are shown: "- x\n- y".
            StringBuilder terms = new StringBuilder();
            for (String term : hotDealDetails.getTerms()) {
                if (terms.length() > 0) {
                    terms.append("\n");
                }
                terms.append("- ").append(term);
            }
            put(detailsMap, "terms-conditions", terms.toString());
        }
        return detailsMap;
    }

    /**
     * Adds the row under the key's translation only when the value is not blank.
     */
    private void put(LinkedHashMap<String, String> detailsMap, String key, String value) {
        if (value != null && !value.equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText(key), value);
        }
    }
}
