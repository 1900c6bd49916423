/*
 * Shows the store benefit vouchers as category pages in a ViewPager, fetched with the saved token
 * and a CertificatesListParameters built from the item id argument, the chosen order and the
 * selected filter pairs. callService posts the request, and a successful reply is grouped by
 * category in aggregateDataBasedOnCategory and handed to bindData, or ends on a server message, an
 * upgrade prompt or an error hint. The filter and order drop-down menus are toggled so that at
 * most one stays open, and applying either one refetches. A handler loop cycles the news lines
 * from the last reply through the header every five seconds while the view exists, and EventBus
 * events received between onStart and onStop add filter pairs or trigger a refetch.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.store;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.filters.FilterView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.RequestedNewVoucher;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateCategory;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesListParameters;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.CertificatesViewPagerAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.VouchersAdapter;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.DropDownAnimation;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreVouchersListFragment extends Fragment {

    @BindView(R.id.all_text_view)
    NexaLightTextView allTextView;
    @BindView(R.id.all_button)
    RelativeLayout allButton;
    @BindView(R.id.all_tab_indicator)
    View allTabIndicator;
    @BindView(R.id.redeemed_text_view)
    NexaLightTextView redeemedTextView;
    @BindView(R.id.redeemed_button)
    RelativeLayout redeemedButton;
    @BindView(R.id.redeemed_tab_indicator)
    View redeemedTabIndicator;
    @BindView(R.id.certificates_view_pager)
    ViewPager certificatesViewPager;
    @BindView(R.id.filter_arrow)
    ImageView filterArrow;
    @BindView(R.id.filter_text_view)
    NexaLightTextView filterTextView;
    @BindView(R.id.filters_button)
    RelativeLayout filtersButton;
    @BindView(R.id.order_arrow)
    ImageView orderArrow;
    @BindView(R.id.order_text_view)
    NexaLightTextView orderTextView;
    @BindView(R.id.order_button)
    RelativeLayout orderButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.order_by_distance_image_view)
    ImageView orderByDistanceImageView;
    @BindView(R.id.order_by_distance_text_view)
    NexaLightTextView orderByDistanceTextView;
    @BindView(R.id.order_by_distance_button)
    LinearLayout orderByDistanceButton;
    @BindView(R.id.order_by_alphabetical_image_view)
    ImageView orderByAlphabeticalImageView;
    @BindView(R.id.order_by_alphabetical_text_view)
    NexaLightTextView orderByAlphabeticalTextView;
    @BindView(R.id.order_by_alphabetical_button)
    LinearLayout orderByAlphabeticalButton;
    @BindView(R.id.order_apply_filters_button)
    NexaBoldTextView orderApplyFiltersButton;
    @BindView(R.id.order_clear_filters_button)
    NexaBoldTextView orderClearFiltersButton;
    @BindView(R.id.filters_holder_layout)
    LinearLayout filtersHolderLayout;
    @BindView(R.id.filters_apply_filters_button)
    NexaBoldTextView filtersApplyFiltersButton;
    @BindView(R.id.filters_clear_filters_button)
    NexaBoldTextView filtersClearFiltersButton;
    @BindView(R.id.order_menu_parent_layout)
    LinearLayout orderMenuParentLayout;
    @BindView(R.id.filters_menu_parent_layout)
    LinearLayout filtersMenuParentLayout;
    @BindView(R.id.upgrade_button)
    NexaBoldTextView upgradeButton;
    @BindView(R.id.upgrade_layout)
    RelativeLayout upgradeLayout;
    @BindView(R.id.navigationBtn)
    ImageButton navigationBtn;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.panel)
    RelativeLayout panel;
    @BindView(R.id.filters_menu_scroll_view)
    ScrollView filtersMenuScrollView;
    @BindView(R.id.headerTextView)
    NexaLightTextView headerTextView;
    @BindView(R.id.sort_icon)
    ImageView sortIcon;
    @BindView(R.id.taps)
    LinearLayout taps;

    /**
     * Bundle key for the item id passed to newInstance and read back in onCreate.
     */
    private static final String ITEM_ID = "item_id";
    private ArrayList<CertificateListingItem> certificates;
    private ArrayList<CertificateCategory> certificateCategories;
    private CertificatesViewPagerAdapter certificatesViewPagerAdapter;
    private ArrayList<FilterView> filterViews;
    private CertificatesListParameters certificatesListParameters;
    private DropDownAnimation filtersMenuDropDownAnimation;
    private DropDownAnimation orderMenuDropDownAnimation;
    /**
     * Starts true, so applying the order menu sends "nearby" until the alphabetical option is
     * picked.
     */
    private boolean orderedByDistance = true;
    /**
     * Track which drop-down is open; the two handle methods close one menu before toggling the
     * other.
     */
    private boolean filtersMenuExpanded = false;
    private boolean orderMenuExpanded = false;
    private Handler mHandler;
    /**
     * Delay between header news changes, in milliseconds.
     */
    private int mInterval = 5000;

    VouchersAdapter vouchersAdapter;
    Unbinder unbinder;
    /**
     * Only the categories that have at least one certificate, each holding its matching
     * certificates; set by aggregateDataBasedOnCategory and shown by bindData.
     */
    private ArrayList<CertificateCategory> allData;
    /**
     * News lines from the last successful reply, and the position of the next one to show.
     */
    List<String> news;
    int index = 0;
    String id;

    /**
     * Runs the first tick at once on the calling thread; each tick then reposts itself.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    /**
     * Drops the pending tick; onDestroyView calls this before unbinding so no later tick writes to
     * headerTextView.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    // Rotates through the news headlines every mInterval milliseconds
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            // The UI work is posted to the UI thread, and the finally block reposts this runnable
            // after mInterval whatever happens, so the loop stops only through stopRepeatingTask.
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Nothing is shown until a reply has set news.
                            if (news != null) {
                                // Wraps round: with three lines and index 3, index resets to 0 and
                                // the first line shows again. Windows line breaks become HTML
                                // breaks before Html.fromHtml renders the text.
                                if (index >= news.size()) {
                                    index = 0;
                                }
                                headerTextView.setText(Html.fromHtml(news.get(index).replace("\r\n", "<br />")));
                                index++;
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };

    /**
     * Puts item_id in the fragment arguments, where onCreate reads it back.
     */
    public static StoreVouchersListFragment newInstance(String item_id) {
        StoreVouchersListFragment fragment = new StoreVouchersListFragment();
        Bundle args = new Bundle();
        args.putString(ITEM_ID, item_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before the view exists, so callService and the event handlers find a
        // parameters object.
        certificatesListParameters = new CertificatesListParameters();

        if (getArguments() != null) {
            // Falls back to "-1" when the arguments lack the key.
            id = getArguments().getString(ITEM_ID, "-1");
            certificatesListParameters.setItemId(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.coupons_list_fragment, container, false);
        // Views are bound before the news loop starts, since the first tick runs immediately.
        unbinder = ButterKnife.bind(this, view);
        mHandler = new Handler();
        startRepeatingTask();
        taps.setVisibility(View.GONE);
        headerTextView.setVisibility(View.GONE);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("Vouchers"));

        allTextView.setText(LanguageDictionary.getInstance().getText("available"));
        redeemedTextView.setText(LanguageDictionary.getInstance().getText("REDEEM")
        );
        orderByDistanceTextView.setText(LanguageDictionary.getInstance().getText("nearby")
        );
        orderByAlphabeticalTextView.setText(LanguageDictionary.getInstance().getText("alphabetically")
        );
        orderApplyFiltersButton.setText(LanguageDictionary.getInstance().getText("apply-filters")
        );
        orderClearFiltersButton.setText(LanguageDictionary.getInstance().getText("clear-filters")
        );
        filterTextView.setText(LanguageDictionary.getInstance().getText("filter")
        );
        orderTextView.setText(LanguageDictionary.getInstance().getText("order")
        );

        filtersApplyFiltersButton.setText(LanguageDictionary.getInstance().getText("apply-filters")
        );
        filtersClearFiltersButton.setText(LanguageDictionary.getInstance().getText("clear-filters")
        );
        upgradeButton.setText(
                "No vouchers upgrade now"
        );

        // Menu animations and the scroll height are set up before any menu button can be tapped,
        // then the first fetch runs.
        initFilters();
        callService(false);
        return view;
    }

    /**
     * Shows the loading view and posts the fetch; each outcome either hands the data to bindData
     * or hides the loading view itself. When shouldUpdate is true, the filter views are rebuilt
     * from the reply's filters before the data is bound.
     */
    private void callService(boolean shouldUpdate) {
        loadingView.setVisibility(View.VISIBLE);
        certificatesListParameters.print();

        NetworkService.getInstance().getAPI()
                .storesBenefitsVouchers(
                        AppRecord.get("token", ""),
                        certificatesListParameters
                )
                .enqueue(new Callback<CertificatesResponse>() {
                    @Override
                    public void onResponse(Call<CertificatesResponse> call, Response<CertificatesResponse> response) {
                        // The response can arrive after the fragment is detached or its view is
                        // destroyed, when its views are unbound, so it is dropped then.
                        if (!isAdded() || getView() == null)
                            return;

                        if (response.isSuccessful()) {
                            try {
                                // News errors are caught on their own so a missing news list does
                                // not stop the vouchers. The first line shows at once, and index 1
                                // makes the next tick show the second.
                                news = response.body().getData().getAppNews();
                                if (news != null && news.size() > 0) {
                                    headerTextView.setText(Html.fromHtml(news.get(0).replace("\r\n", "<br />")));
                                    index = 1;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both panels are reset first so a hint or upgrade prompt from an
                            // earlier fetch does not remain.
                            hintLayout.setVisibility(View.GONE);
                            upgradeLayout.setVisibility(View.GONE);
                            // A messages list in the reply takes priority: its first entry is
                            // shown as the hint and no vouchers are bound.
                            if (response.body().getMessages() != null) {
                                hintTextView.setText((CharSequence) response.body().getMessages().get(0));
                                hintLayout.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                            } else {
                                certificates = (ArrayList<CertificateListingItem>) response.body().getData().getCertificates();
                                certificateCategories = (ArrayList<CertificateCategory>) response.body().getData().getCategories();
                                // An empty certificate list shows the upgrade prompt in place of
                                // the pager.
                                if (certificates.size() <= 0) {
                                    showUpgradeMembershipButton();
                                } else {
                                    if (shouldUpdate)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), true);

                                    aggregateDataBasedOnCategory();
                                }
                            }
                        } else {
                            // An unsuccessful HTTP status is shown the same way as a network
                            // failure.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<CertificatesResponse> call, Throwable t) {
                        // Same guard as in onResponse, for a failure that arrives after the view
                        // is gone.
                        if (!isAdded() || getView() == null)
                            return;

                        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                        hintLayout.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                });
    }

    private void showUpgradeMembershipButton() {
        loadingView.setVisibility(View.GONE);
        upgradeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces all filter views with one FilterView per non-null filter, kept in filterViews so
     * clearFilters can reset them.
     */
    private void configureFilters(ArrayList<Filter> filters, boolean shouldInitFilters) {
        filtersHolderLayout.removeAllViews();
        filtersHolderLayout.requestLayout();

        filterViews = new ArrayList<>();
        for (Filter filter : filters) {
            if (filter != null) {
                FilterView filterView = new FilterView(getActivity(), filter);
                filterViews.add(filterView);
                filtersHolderLayout.addView(filterView);
                filtersHolderLayout.requestLayout();
            }
        }

        filtersMenuParentLayout.requestLayout();

        if (shouldInitFilters)
            initFilters();
    }

    private void initFilters() {
        // Sets the filters scroll view height to the screen height less the pixel size of 220 dp.
        filtersMenuScrollView.getLayoutParams().height = ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.pxFromDp(getActivity(), 220);

        // Both menu animations are created here; the handle methods use them, so this must run
        // before any menu tap.
        filtersMenuDropDownAnimation = new DropDownAnimation(filtersMenuParentLayout);
        orderMenuDropDownAnimation = new DropDownAnimation(orderMenuParentLayout);
    }

    /**
     * Groups certificates under their categories by matching categoryId against the category id as
     * text, ignoring case; for example category id 12 collects the certificates whose categoryId
     * is "12". Categories left with none are dropped, and every certificate is checked once per
     * category.
     */
    private void aggregateDataBasedOnCategory() {
        allData = new ArrayList<>();
        ArrayList<CertificateListingItem> certs;
        for (CertificateCategory category : certificateCategories) {
            certs = new ArrayList<>();
            for (CertificateListingItem certificate : certificates) {
                if (certificate.getCategoryId().equalsIgnoreCase("" + category.getId())) {
                    certs.add(certificate);
                }
            }
            if (certs.size() > 0) {
                category.setCertificates(certs);
                allData.add(category);
            }
        }
        bindData();
    }

    /**
     * On first use creates and attaches the adapter; later detaches the old adapter, empties its
     * lists and attaches a new one built from allData, so both pages are reloaded.
     */
    public void bindData() {
        if (certificatesViewPagerAdapter == null) {
            certificatesViewPagerAdapter = new CertificatesViewPagerAdapter(
                    getChildFragmentManager(),
                    allData,
                    null
            );
            certificatesViewPager.setAdapter(certificatesViewPagerAdapter);
        } else {
            if (certificatesViewPager != null) {
                certificatesViewPager.setAdapter(null);

                certificatesViewPagerAdapter.setAllCertificates(null);
                certificatesViewPagerAdapter.setRedeemedCertificates(null);

                certificatesViewPagerAdapter.notifyDataSetChanged();
                certificatesViewPagerAdapter = null;

                certificatesViewPagerAdapter = new CertificatesViewPagerAdapter(
                        getChildFragmentManager(),
                        allData,
                        null
                );

                certificatesViewPagerAdapter.setAllCertificates(allData);

                certificatesViewPager.setAdapter(certificatesViewPagerAdapter);

                certificatesViewPagerAdapter.notifyChangeInPosition(0);
                certificatesViewPagerAdapter.notifyChangeInPosition(1);

                certificatesViewPagerAdapter.notifyDataSetChanged();
            }
        }

        // The tab indicators follow the page: page 0 shows the available indicator, any other page
        // the redeemed one.
        certificatesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    allTabIndicator.setVisibility(View.VISIBLE);
                    redeemedTabIndicator.setVisibility(View.GONE);
                } else {
                    allTabIndicator.setVisibility(View.GONE);
                    redeemedTabIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Ends the loading state started in callService.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the news loop before the views are unbound.
        stopRepeatingTask();
        unbinder.unbind();
    }

    @OnClick({R.id.all_button, R.id.backBtn, R.id.filters_apply_filters_button, R.id.filters_button,
            R.id.filters_clear_filters_button, R.id.navigationBtn, R.id.order_apply_filters_button, R.id.order_button,
            R.id.order_by_alphabetical_button, R.id.order_by_distance_button, R.id.order_clear_filters_button,
            R.id.redeemed_button, R.id.upgrade_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_button:
                certificatesViewPager.setCurrentItem(0);
                break;
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.filters_apply_filters_button:
                handleFiltersMenuDropDown(true);
                break;
            case R.id.filters_button:
                handleFiltersMenuDropDown(false);
                break;
            // Clears every filter view and pair, then handleFiltersMenuDropDown refetches without
            // filters and toggles the menu.
            case R.id.filters_clear_filters_button:
                clearFilters();
                handleFiltersMenuDropDown(true);
                break;
            case R.id.navigationBtn:
                ((BaseActivity) getActivity()).openMenu();
                break;
            case R.id.order_apply_filters_button:
                handleOrderMenuDropDown(true);
                break;
            case R.id.order_button:
                handleOrderMenuDropDown(false);
                break;
            case R.id.order_by_alphabetical_button:
                orderListAlphabetically();
                break;
            case R.id.order_by_distance_button:
                orderListByDistance();
                break;
            // Resets the order to distance, then applies it as the apply button does.
            case R.id.order_clear_filters_button:
                orderListByDistance();
                handleOrderMenuDropDown(true);
                break;
            case R.id.redeemed_button:
                certificatesViewPager.setCurrentItem(1);
                break;
            case R.id.upgrade_button:
                ((BaseActivity) getActivity()).openStoreListFragment();
                break;
        }
    }

    /**
     * Refetches first when applying, then closes the order menu if it is open and toggles the
     * filters menu; the arrow turns to 180 degrees when its menu opens and back to 0 when it
     * closes.
     */
    private void handleFiltersMenuDropDown(boolean shouldRefresh) {
        if (shouldRefresh)
            callService(false);

        if (orderMenuExpanded) {
            orderMenuDropDownAnimation.collapse();
            orderArrow.animate().rotationX(0).start();
            orderMenuExpanded = false;
        }
        if (filtersMenuExpanded) {
            filtersMenuDropDownAnimation.collapse();
            filterArrow.animate().rotationX(0).start();
            filtersMenuExpanded = false;
        } else {
            filtersMenuDropDownAnimation.expand();
            filterArrow.animate().rotationX(180).start();
            filtersMenuExpanded = true;
        }
    }

    /**
     * The chosen order is written into the parameters before the refetch, "nearby" for distance
     * and "alpha" otherwise; then the filters menu closes if open and the order menu toggles.
     */
    private void handleOrderMenuDropDown(boolean shouldFetch) {
        if (shouldFetch) {
            if (orderedByDistance) {
                certificatesListParameters.setOrder("nearby");
            } else {
                certificatesListParameters.setOrder("alpha");
            }

            callService(false);
        }

        if (filtersMenuExpanded) {
            filtersMenuDropDownAnimation.collapse();
            filterArrow.animate().rotationX(0).start();
            filtersMenuExpanded = false;
        }
        if (orderMenuExpanded) {
            orderMenuDropDownAnimation.collapse();
            orderArrow.animate().rotationX(0).start();
            orderMenuExpanded = false;
        } else {
            orderMenuDropDownAnimation.expand();
            orderArrow.animate().rotationX(180).start();
            orderMenuExpanded = true;
        }
    }

    /**
     * Only records the choice and restyles both options: the selected one gets nexa_bold with
     * #333333, the other nexa_light with #494949. The list is refetched only when the order is
     * applied.
     */
    private void orderListByDistance() {
        orderedByDistance = true;
        orderByDistanceTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        orderByDistanceImageView.setColorFilter(Color.parseColor("#333333"));
        orderByDistanceTextView.setTextColor(Color.parseColor("#333333"));

        orderByAlphabeticalTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        orderByAlphabeticalImageView.setColorFilter(Color.parseColor("#494949"));
        orderByAlphabeticalTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * Same as orderListByDistance with the two options' roles swapped.
     */
    private void orderListAlphabetically() {
        orderedByDistance = false;
        orderByAlphabeticalTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        orderByAlphabeticalImageView.setColorFilter(Color.parseColor("#333333"));
        orderByAlphabeticalTextView.setTextColor(Color.parseColor("#333333"));

        orderByDistanceTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        orderByDistanceImageView.setColorFilter(Color.parseColor("#494949"));
        orderByDistanceTextView.setTextColor(Color.parseColor("#494949"));
    }

    private void clearFilters() {
        // filterViews stays null while configureFilters has not run.
        if (filterViews != null) {
            for (FilterView filterView : filterViews) {
                filterView.clearSelected();
            }
        }
        // Removes the pairs added by onNewFilterValueSelected.
        certificatesListParameters.removeAllPairs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFilterValueSelected(Pair<String, String> filterPair) {
        // Pairs build up in the parameters and take effect only at the next fetch.
        certificatesListParameters.addPair(filterPair);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewVoucherRequested(RequestedNewVoucher response) {
        // A new voucher request reloads the list with the current parameters.
        callService(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only from onStart to onStop, so events sent while stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Binds its four views from the given root and starts with the redeem panel hidden.
     */
    static class ViewHolder {
        @BindView(R.id.titleTextView)
        NexaBoldTextView titleTextView;
        @BindView(R.id.closeBtn)
        ImageButton closeBtn;
        @BindView(R.id.redeemBtn)
        NexaBoldTextView redeemBtn;
        @BindView(R.id.redeemPanel)
        LinearLayout redeemPanel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            redeemPanel.setVisibility(View.GONE);
        }
    }


}
