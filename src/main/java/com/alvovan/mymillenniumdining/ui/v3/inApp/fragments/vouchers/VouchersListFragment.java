/*
 * Shows the member's vouchers in a two-page pager, one page for available vouchers and one for
 * requested ones, with drop-down filter and order menus above it and a rotating news header.
 * onCreateView binds the views, starts the header ticker and makes the first request. callService
 * sends the shared certificatesListParameters with the stored token. A successful reply then does
 * one of three things: it shows a server message, it shows the upgrade panel when no certificates
 * came back, or it groups the certificates by category and hands them to the pager through
 * bindData. Filter values arrive as EventBus events while the fragment is started and collect in
 * the parameters until an apply or clear button resends the request; onDestroyView stops the
 * ticker and unbinds the views.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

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
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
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

public class VouchersListFragment extends Fragment {
    ////////// Views \\\\\\\\\\
    @BindView(R.id.navigationBtn)
    ImageButton navigationBtn;
    @BindView(R.id.order_by_distance_text_view)
    NexaLightTextView orderByDistanceTextView;
    @BindView(R.id.order_by_distance_image_view)
    ImageView orderByDistanceImageView;
    @BindView(R.id.order_by_distance_button)
    LinearLayout orderByDistanceButton;
    @BindView(R.id.order_by_alphabetical_text_view)
    NexaLightTextView orderByAlphabeticalTextView;
    @BindView(R.id.order_by_alphabetical_image_view)
    ImageView orderByAlphabeticalImageView;
    @BindView(R.id.order_by_alphabetical_button)
    LinearLayout orderByAlphabeticalButton;
    @BindView(R.id.order_apply_filters_button)
    NexaBoldTextView orderApplyFiltersButton;
    @BindView(R.id.order_clear_filters_button)
    NexaBoldTextView orderClearFiltersButton;
    @BindView(R.id.order_menu_parent_layout)
    LinearLayout orderMenuParentLayout;
    @BindView(R.id.order_button)
    RelativeLayout orderButton;
    @BindView(R.id.filters_apply_filters_button)
    NexaBoldTextView filtersApplyFiltersButton;
    @BindView(R.id.filters_clear_filters_button)
    NexaBoldTextView filtersClearFiltersButton;
    @BindView(R.id.filters_menu_parent_layout)
    LinearLayout filtersMenuParentLayout;
    @BindView(R.id.filters_button)
    RelativeLayout filtersButton;
    @BindView(R.id.redeemed_button)
    RelativeLayout redeemedButton;
    @BindView(R.id.all_button)
    RelativeLayout allButton;
    @BindView(R.id.all_tab_indicator)
    View allTabIndicator;
    @BindView(R.id.redeemed_tab_indicator)
    View redeemedTabIndicator;
    @BindView(R.id. screenTitleTextView)
    TextView  screenTitleTextView;

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    ////////// Adapters & Other \\\\\\\\\\
    VouchersAdapter vouchersAdapter;

    ////////// Other variables \\\\\\\\\\
    int index = 0;
    private Handler mHandler;
    /**
     * Delay in milliseconds between header ticks, passed to postDelayed.
     */
    private int mInterval = 5000;
    Unbinder unbinder;
    /**
     * Categories that have at least one available certificate; rebuilt on every successful reply
     * with certificates and handed to the pager adapter.
     */
    private ArrayList<CertificateCategory> allData;
    /**
     * Categories that have at least one requested certificate, whether the member's own or a
     * spouse's.
     */
    private ArrayList<CertificateCategory> redeemedData;
    private ArrayList<CertificateListingItem> certificates;
    private ArrayList<CertificateCategory> certificateCategories;
    /**
     * After a reply, this list also holds the spouse requests, each one flagged as a spouse
     * certificate.
     */
    private ArrayList<RequestedCertificate> requestedCertificates;
    private ArrayList<RequestedCertificate> requestedSpouseCertificates;


    /**
     * ButterKnife routes clicks on each listed id here; the apply and clear buttons of both menus
     * reload the list through their menu handler, which also toggles that menu.
     */
    @OnClick({R.id.all_button, R.id.backBtn, R.id.filters_apply_filters_button, R.id.filters_button, R.id.filters_clear_filters_button, R.id.navigationBtn, R.id.order_apply_filters_button, R.id.order_button, R.id.order_by_distance_button, R.id.order_clear_filters_button, R.id.redeemed_button, R.id.order_by_alphabetical_button, R.id.upgrade_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_button:
                // The tab buttons only move the pager; the tab indicators follow through the page
                // change listener set in bindData.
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
            case R.id.filters_clear_filters_button:
                clearFilters();
                handleFiltersMenuDropDown(true);
                break;
            // Assumes the host activity is a BaseActivity; any other host fails here with a
            // ClassCastException.
            case R.id.navigationBtn:
                ((BaseActivity) getActivity()).openMenu();
                break;
            case R.id.order_apply_filters_button:
                handleOrderMenuDropDown(true);
                break;
            case R.id.order_button:
                handleOrderMenuDropDown(false);
                break;
            case R.id.order_by_distance_button:
                orderListByDistance();
                break;
            case R.id.order_clear_filters_button:
                // Clearing the order resets the choice to distance, so the handler below sends the
                // nearby order with the reload.
                orderListByDistance();
                handleOrderMenuDropDown(true);
                break;
            case R.id.redeemed_button:
                certificatesViewPager.setCurrentItem(1);
                break;
            case R.id.order_by_alphabetical_button:
                orderListAlphabetically();
                break;
            case R.id.upgrade_button:
                ((BaseActivity) getActivity()).openStoreFromVouchersFragment();
                break;
        }
    }

    @BindView(R.id.sort_icon)
    ImageView sortIcon;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.headerTextView)
    NexaLightTextView headerTextView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.panel)
    RelativeLayout panel;
    @BindView(R.id.certificates_view_pager)
    ViewPager certificatesViewPager;
    /**
     * Header lines from the last successful reply; the ticker reads them and each reply replaces
     * them.
     */
    List<String> news;




    /**
     * Closes the order menu if it is open and toggles the filters menu, reloading first when
     * applyFilters is true. Until initFilters has built both animations, which happens only after
     * a reply that contains certificates, this method and handleOrderMenuDropDown do nothing,
     * including the reload.
     */
    private void handleFiltersMenuDropDown(boolean applyFilters) {
        if (filtersMenuDropDownAnimation == null || orderMenuDropDownAnimation == null) {
            return;
        }
        if (applyFilters) {
            // The reload passes false so the existing filter views, and the selections made in
            // them, are kept.
            callService(false);
        }
        if (orderMenuExpanded) {
            orderMenuDropDownAnimation.collapse();
            // Rotation 0 puts the arrow in its closed pose and 180 flips it for an open menu; the
            // flag must change together with it so the next tap toggles the right way.
            orderArrow.animate().rotationX(0f).start();
            orderMenuExpanded = false;
        }
        if (filtersMenuExpanded) {
            filtersMenuDropDownAnimation.collapse();
            filterArrow.animate().rotationX(0f).start();
            filtersMenuExpanded = false;
        } else {
            filtersMenuDropDownAnimation.expand();
            filterArrow.animate().rotationX(180f).start();
            filtersMenuExpanded = true;
        }
    }

    /**
     * Mirror of handleFiltersMenuDropDown for the order menu. The chosen order is written into the
     * request parameters only when applyOrder is true, so tapping an option alone changes just how
     * the options look.
     */
    private void handleOrderMenuDropDown(boolean applyOrder) {
        if (filtersMenuDropDownAnimation == null || orderMenuDropDownAnimation == null) {
            return;
        }
        if (applyOrder) {
            // The server receives the order as the string nearby or alpha, chosen from
            // orderedByDistance.
            if (orderedByDistance) {
                certificatesListParameters.setOrder("nearby");
            } else {
                certificatesListParameters.setOrder("alpha");
            }
            callService(false);
        }
        if (filtersMenuExpanded) {
            filtersMenuDropDownAnimation.collapse();
            filterArrow.animate().rotationX(0f).start();
            filtersMenuExpanded = false;
        }
        if (orderMenuExpanded) {
            orderMenuDropDownAnimation.collapse();
            orderArrow.animate().rotationX(0f).start();
            orderMenuExpanded = false;
        } else {
            orderMenuDropDownAnimation.expand();
            orderArrow.animate().rotationX(180f).start();
            orderMenuExpanded = true;
        }
    }

    /**
     * Marks distance as the chosen order: it sets orderedByDistance and gives the distance option
     * the bold face and the first color, while the alphabetical option gets the light face and the
     * second color; orderListAlphabetically does the reverse.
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

    private void orderListAlphabetically() {
        orderedByDistance = false;
        orderByAlphabeticalTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        orderByAlphabeticalImageView.setColorFilter(Color.parseColor("#333333"));
        orderByAlphabeticalTextView.setTextColor(Color.parseColor("#333333"));
        orderByDistanceTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        orderByDistanceImageView.setColorFilter(Color.parseColor("#494949"));
        orderByDistanceTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * Resets the selection of every filter view and drops every collected filter pair, so the next
     * request is sent without filters.
     */
    private void clearFilters() {
        for (FilterView filterView : filterViews) {
            filterView.clearSelected();
        }
        certificatesListParameters.removeAllPairs();
    }

    @BindView(R.id.filters_holder_layout)
    LinearLayout filtersHolderLayout;
    @BindView(R.id.order_arrow)
    ImageView orderArrow;
    @BindView(R.id.filter_arrow)
    ImageView filterArrow;
    @BindView(R.id.filter_text_view)
    NexaLightTextView filterTextView;
    @BindView(R.id.order_text_view)
    NexaLightTextView orderTextView;
    @BindView(R.id.redeemed_text_view)
    NexaLightTextView redeemedTextView;
    @BindView(R.id.all_text_view)
    NexaLightTextView allTextView;
    @BindView(R.id.upgrade_button)
    NexaBoldTextView upgradeButton;
    @BindView(R.id.filters_menu_scroll_view)
    ScrollView filtersMenuScrollView;
    @BindView(R.id.upgrade_layout)
    RelativeLayout upgradeLayout;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; arguments
     * are passed through newInstance instead.
     */
    public VouchersListFragment() {
    }

    /**
     * Opens on the given page; page 1 lists the member's requests.
     */
    public static VouchersListFragment newInstance(int page) {
        VouchersListFragment fragment = new VouchersListFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so the collected filter pairs and the order
        // live as long as the fragment instance and survive a recreated view.
        certificatesListParameters = new CertificatesListParameters();
    }

    /**
     * The chosen order, read only when the order menu is applied; the two order option methods set
     * it.
     */
    private boolean orderedByDistance = true;
    private boolean filtersMenuExpanded = false;
    private boolean orderMenuExpanded = false;
    /**
     * Both animations stay null until initFilters runs, and the two menu handlers check for that.
     */
    private DropDownAnimation filtersMenuDropDownAnimation;
    private DropDownAnimation orderMenuDropDownAnimation;
    private ArrayList<FilterView> filterViews;
    private CertificatesViewPagerAdapter certificatesViewPagerAdapter;
    private CertificatesListParameters certificatesListParameters;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before the ticker and the label setup below, because both write to
        // bound views.
        View view = inflater.inflate(R.layout.coupons_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mHandler = new Handler();
        // Runs the first tick at once. news is still null at that point, so the tick hides the
        // header and schedules the next tick 5000 ms later.
        startRepeatingTask();

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("Vouchers"));
        allTextView.setText(LanguageDictionary.getInstance().getText("available"));
        redeemedTextView.setText(LanguageDictionary.getInstance().getText("REDEEM"));
        orderByDistanceTextView.setText(LanguageDictionary.getInstance().getText("nearby"));
        orderByAlphabeticalTextView.setText(LanguageDictionary.getInstance().getText("alphabetically"));
        orderApplyFiltersButton.setText(LanguageDictionary.getInstance().getText("apply-filters"));
        orderClearFiltersButton.setText(LanguageDictionary.getInstance().getText("clear-filters"));
        filterTextView.setText(LanguageDictionary.getInstance().getText("filter"));
        orderTextView.setText(LanguageDictionary.getInstance().getText("order"));
        filtersApplyFiltersButton.setText(LanguageDictionary.getInstance().getText("apply-filters"));
        filtersClearFiltersButton.setText(LanguageDictionary.getInstance().getText("clear-filters"));

        // Passing true makes a reply with certificates rebuild the filter views and create the
        // menu animations.
        callService(true);
        return view;
    }

    /**
     * Each tick switches to the UI thread to show the next news entry, then reschedules itself on
     * mHandler after mInterval; stopRepeatingTask is the only place that ends this loop.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (news != null) {
                                // Wraps around: with three entries and index 1 after a reply, the
                                // ticks show entries 1 and 2, then index 3 resets to 0 and entry 0
                                // is shown.
                                if (index >= news.size()) {
                                    index = 0;
                                }

                                // An empty entry hides the header for that tick instead of showing
                                // blank text.
                                if (news.get(index).length() > 0) {
                                    // Line breaks in the text become HTML breaks because fromHtml
                                    // treats raw newlines as plain whitespace.
                                    headerTextView.setText(Html.fromHtml(news.get(index).replace("\r\n", "<br />")));
                                    headerTextView.setVisibility(View.VISIBLE);
                                } else {
                                    headerTextView.setVisibility(View.GONE);
                                }

                                index++;
                            }


                            // Hides the header while no news has arrived.
                            if (news == null || news.size() == 0) {
                                headerTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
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
     * Starting means running one tick synchronously; the tick itself keeps the loop going.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    /**
     * Removes the pending tick, so no header updates run after onDestroyView.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    /**
     * Shows the loading view and sends the current parameters with the stored token.
     * determineNewFilters decides whether a reply with certificates rebuilds the filter views and
     * the menu animations. The request is asynchronous, and Retrofit runs the reply handlers later
     * on the main thread.
     */
    private void callService(boolean determineNewFilters) {
        loadingView.setVisibility(View.VISIBLE);
        certificatesListParameters.print();
        NetworkService.getInstance().getAPI().getCertificates(AppRecord.get("token", ""), certificatesListParameters).enqueue(new Callback<CertificatesResponse>() {
            @Override
            public void onResponse(Call<CertificatesResponse> call, Response<CertificatesResponse> response) {
                // The response can arrive after the fragment is detached, or after its view is
                // destroyed on the back stack. Nothing is touched then.
                if (isAdded() && getView() != null) {
                    if (response.isSuccessful()) {

                        try {
                            // Any failure while reading the news, such as a missing data object,
                            // is caught so the rest of the reply is still handled.
                            news = response.body().getData().getAppNews();
                            if (news != null && news.size() > 0) {
                                // The first entry is shown at once and index is set to 1, so the
                                // next tick moves on to the second entry.
                                headerTextView.setText(Html.fromHtml(news.get(0).replace("\r\n", "<br />")));
                                index = 1;
                            }

                        } catch ( Exception e) {
                            e.printStackTrace();
                        }

                        // A non-null messages list from the server replaces the voucher list on
                        // screen: its first entry becomes the hint text.
                        if (response.body().getMessages() != null) {
                            hintTextView.setText((CharSequence) response.body().getMessages().get(0));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        } else {
                            certificates = (ArrayList<CertificateListingItem>) response.body().getData().getCertificates();
                            certificateCategories = (ArrayList<CertificateCategory>) response.body().getData().getCategories();
                            requestedCertificates = (ArrayList<RequestedCertificate>) response.body().getData().getRequestedCertificates();
                            requestedSpouseCertificates = (ArrayList<RequestedCertificate>) response.body().getData().getRequestedSpouseCertificates();

                            // Spouse requests are flagged and appended to the member's own
                            // requests so both appear on the requested page.
                            for (RequestedCertificate certificate : requestedSpouseCertificates) {
                                certificate.setSpouseCertificate(true);
                                requestedCertificates.add(certificate);
                            }

                            // With no available certificates, the upgrade panel is shown and the
                            // loading view is hidden; the filters and the pager are left
                            // unchanged.
                            if (certificates.size() <= 0) {
                                showUpgradeMembershipButton();
                            } else {
                                if (determineNewFilters) {
                                    // Filters are rebuilt before grouping, and only when the
                                    // caller asked for it.
                                    configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), true);
                                }
                                aggregateDataBasedOnCategory();
                            }
                        }
                    } else {
                        // Any unsuccessful HTTP status shows the same connection hint as a network
                        // failure.
                        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                        hintLayout.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CertificatesResponse> call, Throwable t) {
                t.printStackTrace();
                // The same check as in onResponse keeps a late failure from touching a detached
                // fragment or a destroyed view.
                if (isAdded() && getView() != null) {
                    hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                    hintLayout.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showUpgradeMembershipButton() {
        loadingView.setVisibility(View.GONE);
        upgradeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces all filter views with one FilterView for each non-null filter in the reply and
     * keeps them in filterViews for clearFilters; when initNeeded is true it also sizes the scroll
     * view and creates the menu animations.
     */
    private void configureFilters(ArrayList<Filter> filters, boolean initNeeded) {
        //Clean Existing ones
        filtersHolderLayout.removeAllViews();
        filtersHolderLayout.requestLayout();

        filterViews = new ArrayList<>();

        // Build new ones and add them to the layout
        for (Filter filter : filters) {
            if (filter != null) {
                FilterView filterView = new FilterView(getActivity(), filter);
                filterViews.add(filterView);
                filtersHolderLayout.addView(filterView);
                filtersHolderLayout.requestLayout();
            }
        }

        filtersMenuParentLayout.requestLayout();

        if (initNeeded) {
            initFilters();
        }
    }

    private void initFilters() {
        // Caps the filters list at the screen height minus 220 dp. For example, on a 1920-pixel
        // screen where pxFromDp gives 660 for 220, the list is 1260 pixels tall.
        filtersMenuScrollView.getLayoutParams().height = ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.pxFromDp(getActivity(), 220f);
        filtersMenuDropDownAnimation = new DropDownAnimation(filtersMenuParentLayout);
        orderMenuDropDownAnimation = new DropDownAnimation(orderMenuParentLayout);
    }

    /**
     * Groups certificates under their categories for both pages. A certificate belongs to a
     * category when its category id string equals the category id, ignoring case, so an id of 7
     * matches "7". Categories with no match are left out of that page's list, and the work grows
     * with the number of categories times the number of certificates.
     */
    private void aggregateDataBasedOnCategory() {
        allData = new ArrayList<>();
        redeemedData = new ArrayList<>();

        for (CertificateCategory category : certificateCategories) {
            ArrayList<CertificateListingItem> categoryCertificates = new ArrayList<>();
            for (CertificateListingItem certificate : certificates) {
                if (certificate.getCategoryId().equalsIgnoreCase("" + category.getId())) {
                    categoryCertificates.add(certificate);
                }
            }

            if (categoryCertificates.size() > 0) {
                // Both lists share the same category objects, so a category that appears on both
                // pages carries both its available and its requested certificates.
                category.setCertificates(categoryCertificates);
                allData.add(category);
            }
        }

        for (CertificateCategory category : certificateCategories) {
            ArrayList<RequestedCertificate> categoryCertificates = new ArrayList<>();
            for (RequestedCertificate certificate : requestedCertificates) {
                if (certificate.getCategoryId().equalsIgnoreCase("" + category.getId())) {
                    categoryCertificates.add(certificate);
                }
            }

            if (categoryCertificates.size() > 0) {
                category.setRequestedCertificates(categoryCertificates);
                redeemedData.add(category);
            }
        }

        // bindData must come after the grouping because it hands allData and redeemedData to the
        // adapter.
        bindData();
    }

    /**
     * On the first bind it creates the pager adapter, adds the tab indicator listener and opens
     * the page given in the arguments. On later binds, including after a recreated view because
     * the adapter field outlives the view, it detaches the pager, builds a fresh adapter from the
     * new lists and jumps back to the available page.
     */
    public void bindData() {
        if (certificatesViewPagerAdapter == null) {
            certificatesViewPagerAdapter = new CertificatesViewPagerAdapter(getChildFragmentManager(), allData, redeemedData);
            certificatesViewPager.setAdapter(certificatesViewPagerAdapter);
            certificatesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        allTabIndicator.setVisibility(View.VISIBLE);
                        redeemedTabIndicator.setVisibility(View.GONE);
                    } else {
                        allTabIndicator.setVisibility(View.GONE);
                        redeemedTabIndicator.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The page argument is applied only on the first bind; later binds always return to
            // page 0.
            if (getArguments() != null)
                certificatesViewPager.setCurrentItem(getArguments().getInt("page"));
        } else {
            if (certificatesViewPager != null) {
                // Detaches and empties the old adapter before a new one built from the fresh lists
                // is attached.
                certificatesViewPager.setAdapter(null);
                certificatesViewPagerAdapter.setAllCertificates(null);
                certificatesViewPagerAdapter.setRedeemedCertificates(null);
                certificatesViewPagerAdapter.notifyDataSetChanged();
                certificatesViewPagerAdapter = null;
                certificatesViewPagerAdapter = new CertificatesViewPagerAdapter(getChildFragmentManager(), allData, redeemedData);
                certificatesViewPagerAdapter.setAllCertificates(allData);
                certificatesViewPagerAdapter.setRedeemedCertificates(redeemedData);
                certificatesViewPager.setAdapter(certificatesViewPagerAdapter);
                // Both page positions, 0 and 1, are reported to the new adapter as changed before
                // the data set change.
                certificatesViewPagerAdapter.notifyChangeInPosition(0);
                certificatesViewPagerAdapter.notifyChangeInPosition(1);
                certificatesViewPagerAdapter.notifyDataSetChanged();
                certificatesViewPager.setCurrentItem(0);
                allTabIndicator.setVisibility(View.VISIBLE);
                redeemedTabIndicator.setVisibility(View.GONE);
            }
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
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
        // The ticker is stopped before unbinding so that no queued tick writes to unbound views.
        stopRepeatingTask();
        unbinder.unbind();
    }

    /**
     * Each selected filter value is appended to the parameters as a key and value pair, and takes
     * effect only with the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFilterValueSelected(Pair<String, String> result) {
        certificatesListParameters.addPair(result);
    }
 /**
  * A newly requested voucher triggers a full reload that also rebuilds the filter views.
  */
 @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewVoucherRequested(RequestedNewVoucher obj) {
        callService(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach the two subscriber methods only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Holds the title, close button, redeem button and redeem panel of one inflated view; the
     * redeem panel starts out hidden.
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
