/*
 * Shows one list of hot deals in a RecyclerView through a DataListAdapter of the hot deals type,
 * with a no-data hint when the list is empty. The fragment listens on the default EventBus only
 * from onStart to onStop, so layout changes posted while it is stopped are not seen. The adapter
 * is built in onCreateView, before onStart can register, and it receives the same list object this
 * fragment holds.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.UpdateDealDataView;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.DataListAdapter;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the hot deals list (all or redeemed). It shows the deals it is given in grid rows
 * and switches to list rows when the data list posts UpdateDealDataView. A tap opens the deal's
 * details through DataListAdapter.
 */
public class DealCategorisedDataList extends Fragment {

    /**
     * The hot deals screen type of DataListFragment and DataListAdapter.
     */
    private static final int HOT_DEALS_TYPE = 4;

    @BindView(R.id.data_recycler_view)
    RecyclerView dataRecyclerView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;

    Unbinder unbinder;

    /**
     * Null when the fragment is created without newInstance, as when the system recreates it;
     * onCreateView then uses an empty list and shows the hint.
     */
    private ArrayList<Object> data;
    private DataListAdapter dataListAdapter;

    /**
     * The list is kept by reference, as DealsListPagerAdapter hands it on.
     */
    public static DealCategorisedDataList newInstance(ArrayList<Object> data) {
        DealCategorisedDataList fragment = new DealCategorisedDataList();
        fragment.data = data;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_categorised_data_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (data == null) {
            data = new ArrayList<>();
        }
        hintTextView.setText(LanguageDictionary.getInstance().getText(LanguageDictionary.NO_DATA_TO_SHOW_MESSAGE));
        // Checked once here; the hint does not follow later changes to the list.
        hintLayout.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);

        dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataListAdapter = new DataListAdapter(getActivity(), HOT_DEALS_TYPE, false, data);
        dataRecyclerView.setAdapter(dataListAdapter);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateDealDataView event) {
        // An event can arrive only while registered, which starts after onCreateView built the
        // adapter; the check still guards against a missing adapter.
        if (dataListAdapter != null) {
            dataListAdapter.setIsList(event.isList());
            // notifyDataSetChanged rebinds every row, so each one picks up the new row layout.
            dataListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. EventBus throws on a second register of the same
        // subscriber, so these two calls must stay matched.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
