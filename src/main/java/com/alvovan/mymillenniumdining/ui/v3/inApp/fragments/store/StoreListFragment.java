/*
 * Loads the store list each time the view is created, then shows either the hint or a pager of
 * store pages with a clickable title strip. The pager opens on the tab whose type matches the
 * storeType argument. The search text is kept in a field that outlives the view, so a rebuilt view
 * shows the last search again; applySearch updates that field before posting the event. Network
 * callbacks check isAdded and the bound views before touching them, because the answer can arrive
 * after the view is gone.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.StorePagerAdapter;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.events.SearchEvent;
import com.alvovan.mymillenniumdining.models.store.list.StoreResponse;
import com.alvovan.mymillenniumdining.models.store.list.StoreResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stores (GET v3/stores for the store country), one tab and one StoreDataFragment page each.
 * The pages read the search text from here through getSearch(), and reload when SearchEvent is
 * posted. The title bar also leads to the wish list and to the store country choice.
 */
public class StoreListFragment extends Fragment {

    /**
     * These views are bound from fragment_store_list; they are null before onCreateView and after
     * onDestroyView.
     */
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    @BindView(R.id.wish_list_button)
    ImageButton wishListButton;
    @BindView(R.id.store_country_button)
    ImageButton storeCountryButton;
    @BindView(R.id.tabs_indicator)
    MagicIndicator tabsIndicator;
    @BindView(R.id.store_view_pager)
    ViewPager storeViewPager;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views, which then read as
     * null.
     */
    Unbinder unbinder;

    /**
     * Null when the fragment was made without arguments; the first tab is then shown.
     */
    private String storeType;
    /**
     * Starts empty and keeps the last applied, trimmed search while the view is torn down and
     * rebuilt.
     */
    private String search = "";

    public static StoreListFragment newInstance() {
        return new StoreListFragment();
    }

    /**
     * storeType ("ELITESTORE", "COINSSTORE" or a gift store type) picks the tab shown first.
     */
    public static StoreListFragment newInstance(String storeType) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        args.putString("storeType", storeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for the no-argument newInstance, which leaves storeType null.
        if (getArguments() != null) {
            storeType = getArguments().getString("storeType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_list, container, false);
        // Binding must come before every view access below; the bound fields stay set until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        // The pager keeps no saved state: configureStores removes the pages that a restored
        // adapter state would name, and builds new ones for the stores it loads.
        storeViewPager.setSaveEnabled(false);

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("store"));
        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
        // Puts the last applied search back into the rebuilt field.
        searchEditText.setText(search);
        // Only the keyboard's search action applies the text; other actions return false so the
        // system handles them.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Helpers.hideSoftKeyboard(getActivity());
                    applySearch();
                    return true;
                }
                return false;
            }
        });
        loadStores();
        return view;
    }

    /**
     * The view is built again when the member comes back from the wish list or the country choice,
     * so the stores are loaded again for the store country then chosen.
     */
    private void loadStores() {
        // The loader shows and the hint hides until the call answers, whether it succeeds or
        // fails.
        loadingView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        // "EN" and an empty store country id are sent as defaults when those values have never
        // been recorded.
        NetworkService.getInstance().getAPI().storeList(AppRecord.get("language.code", "EN"), AppRecord.get("country.store.id", ""))
                .enqueue(new Callback<StoreResponse>() {
                    @Override
                    public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                        // The answer may come after the fragment has left or its view has been
                        // unbound, which sets loadingView to null; in either case nothing is
                        // touched.
                        if (!isAdded() || loadingView == null) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        // An error status, an empty body or an empty list all show the
                        // check-internet hint rather than an empty pager.
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                                && response.body().getData().size() > 0) {
                            configureStores(response.body().getData());
                        } else {
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<StoreResponse> call, Throwable t) {
                        if (!isAdded() || loadingView == null) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        hintLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void configureStores(final List<StoreResponseData> stores) {
        // When the view is built again (back from the wish list or the country choice), the pages it
        // had are still held by the child fragment manager, so they are removed to show the new stores.
        FragmentManager childManager = getChildFragmentManager();
        List<Fragment> oldPages = childManager.getFragments();
        if (!oldPages.isEmpty()) {
            FragmentTransaction transaction = childManager.beginTransaction();
            for (Fragment page : oldPages) {
                transaction.remove(page);
            }
            // Committing now makes the removals finish before the new adapter asks the manager for
            // pages; allowing state loss lets the commit run even after state has been saved.
            transaction.commitNowAllowingStateLoss();
        }
        storeViewPager.setAdapter(new StorePagerAdapter(childManager, stores));

        final List<String> tabsLabels = new ArrayList<>();
        // If no store type matches, or storeType is null, the pager starts at the first store; if
        // several match, the last one wins. For storeType "coinsstore" over types ELITESTORE,
        // COINSSTORE this is 1.
        int initialItem = 0;
        for (int i = 0; i < stores.size(); i++) {
            tabsLabels.add(stores.get(i).getName());
            if (storeType != null && storeType.equalsIgnoreCase(stores.get(i).getType())) {
                initialItem = i;
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabsLabels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is made on demand for its position, and clicking it moves the pager
                // there.
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabsLabels.get(index));
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                clipPagerTitleView.setClipColor(Color.parseColor("#474747"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storeViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; the selected title shows through its
                // clip color.
                return null;
            }
        });
        tabsIndicator.setNavigator(commonNavigator);
        // Binding relays the pager's scroll and page changes to the title strip, so the selected
        // title follows swipes.
        ViewPagerHelper.bind(tabsIndicator, storeViewPager);
        // This is set after binding so the strip also moves to the initial tab.
        storeViewPager.setCurrentItem(initialItem);
    }

    /**
     * Stores the typed text and tells the store pages to load again with it.
     */
    private void applySearch() {
        // The field is updated before posting, so pages that react to SearchEvent read the new
        // text through getSearch.
        search = searchEditText.getText().toString().trim();
        EventBus.getDefault().post(new SearchEvent());
    }

    /**
     * Read by the store pages. It returns the trimmed text from the last applied search, not what
     * is typed now.
     */
    public String getSearch() {
        return search;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the network callbacks rely on loadingView being null afterwards.
        unbinder.unbind();
    }

    @OnClick({R.id.backBtn, R.id.search_button, R.id.wish_list_button, R.id.store_country_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Hiding the keyboard before leaving keeps it from staying open over the previous
                // screen.
                Helpers.hideSoftKeyboard(getActivity());
                getActivity().onBackPressed();
                break;
            case R.id.search_button:
                Helpers.hideSoftKeyboard(getActivity());
                applySearch();
                break;
            case R.id.wish_list_button:
                ((BaseActivity) getActivity()).openWishListFragment();
                break;
            case R.id.store_country_button:
                ((BaseActivity) getActivity()).openSelectCountryStoreFragment();
                break;
        }
    }
}
