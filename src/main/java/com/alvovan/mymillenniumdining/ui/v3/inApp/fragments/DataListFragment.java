package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.paginate.Paginate;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.CustomLoadingListItemCreator;
import com.alvovan.mymillenniumdining.customViews.filters.FilterView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.UpdateDealDataView;
import com.alvovan.mymillenniumdining.models.airports.AirportListingItem;
import com.alvovan.mymillenniumdining.models.airports.AirportsResponse;
import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;
import com.alvovan.mymillenniumdining.models.attractions.AttractionsResponse;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessListingItem;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessResponse;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;
import com.alvovan.mymillenniumdining.models.events.EventsResponse;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.filters.ListParameters;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealsResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelsResponse;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletsResponse;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantsResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.DataListAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.DealsListPagerAdapter;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.DropDownAnimation;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Paginate.Callbacks so that the Paginate object built in configureDataListAdapter can
 * call onLoadMore, isLoading and hasLoadedAllItems as the RecyclerView scrolls toward its last
 * rows.
 */
public class DataListFragment extends Fragment implements Paginate.Callbacks {

    /**
     * Page number sent with the next request; callService resets it to 1, and after the first
     * response it holds the next page to fetch (for example 2 after page 1 has arrived).
     */
    int currentPage = 1;
    /**
     * One more than the server's last page, so currentPage == totalPages means every page has been
     * fetched; with a last page of 3 it is 4, and page 3 raises currentPage from 3 to 4.
     */
    int totalPages;
    /**
     * Bundle key under which newInstance stores the screen type that onCreate reads back.
     */
    private static final String SCREEN_TYPE = "screen_type";
    /**
     * Bundle key for the optional item id; only the two-argument newInstance writes it.
     */
    private static final String ITEM_ID = "item_id";
    /**
     * Reported to Paginate through isLoading(). It is set when a paginated request starts and
     * cleared after that page has been appended, when that request fails, or when a new query
     * starts.
     */
    private boolean loading = false;
    /**
     * Counts first-page queries, so paginated responses of an earlier query can be ignored.
     */
    private int queryId;
    /**
     * Selects the endpoint, layout, title and response list; the values handled here are 0, 1, 2,
     * 3, 4, 14, 15, 18, 340000, 340001 and 340002, and 4 uses the deal layout.
     */
    private int screenType;
    /**
     * Read from the arguments in onCreate with "-1" when the key is absent, and copied into
     * listParameters there.
     */
    private String itemId;
    private static final String TAG = "DataListFragment";

    @BindView(R.id.screen_title_image_view)
    ImageView screenTitleImageView;
    @BindView(R.id.screen_title_text_view)
    TextView screenTitleTextView;
    /**
     * Nullable because it is bound from whichever of the two layouts onCreateView inflated; every
     * non-deal path uses it.
     */
    @Nullable
    @BindView(R.id.data_recycler_view)
    RecyclerView dataRecyclerView;
    /**
     * Nullable like the other optional bindings; the hot-deals screen (type 4) shows its deal tabs
     * through this pager.
     */
    @Nullable
    @BindView(R.id.deal_data_view_pager)
    ViewPager dealDataViewPager;
    /**
     * Holder of the deal tabs and pager; configureDealsData shows it, and map mode hides it for
     * screen type 4.
     */
    @Nullable
    @BindView(R.id.deal_data_layout_holder)
    LinearLayout dealDataLayoutHolder;

    /**
     * Built in configureDataListAdapter when more pages remain and unbound whenever a new query
     * starts or hasLoadedAllItems finds the last page reached.
     */
    private Paginate paginate;
    /**
     * Created on the first non-map, non-deal render and then reused: later queries swap its data
     * through setData, and paginated pages go through add.
     */
    private DataListAdapter dataListAdapter;
    /**
     * Items of the latest first page; each first-page response replaces it with a new list, which
     * is then passed to the list adapter, the deal pager adapter or the map fragment.
     */
    private ArrayList<Object> data;
    /**
     * Booked deals from the hot-deals response, shown on the second pager tab; stays empty when
     * the response carries no booked list.
     */
    private ArrayList<Object> bookedDealsData;

    /**
     * Child fragment for map mode, created lazily by configureDataListAdapter, hidden by
     * callService while a new query loads and shown again when its data arrives.
     */
    DataMapFragment dataMapFragment = null;


    /**
     * Arguments go through newInstance rather than constructor parameters, so they are kept in the
     * Bundle when the framework recreates the fragment with this constructor.
     */
    public DataListFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a fragment for a screen type with no item id, so onCreate falls back to "-1" for the
     * id.
     */
    public static DataListFragment newInstance(int screenType) {
        DataListFragment fragment = new DataListFragment();
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment that also carries an item id, which onCreate copies into listParameters
     * before the first request.
     */
    public static DataListFragment newInstance(int screenType, String itemId) {
        DataListFragment fragment = new DataListFragment();
        Bundle args = new Bundle();
        args.putString(ITEM_ID, itemId);
        args.putInt(SCREEN_TYPE, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, so screenType and listParameters are ready when the layout is
     * chosen and callService runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments screenType keeps its default of 0, which selects the hotels endpoint.
        if (getArguments() != null) {
            screenType = getArguments().getInt(SCREEN_TYPE, 0);
        }
        // A new ListParameters is created per fragment; every request, filter, order and search
        // change in this class goes through this one object.
        listParameters = new ListParameters(getActivity());
        // The try absorbs the NullPointerException thrown when there are no arguments, in which
        // case itemId stays null and no item id is set on listParameters.
        try {
            // getString with a default returns "-1" when the fragment was built by the
            // one-argument newInstance.
            itemId = getArguments().getString(ITEM_ID, "-1");
            listParameters.setItemId(itemId);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Screen type 4 inflates the deal layout with a ViewPager; every other type inflates the
        // list layout with a RecyclerView, so nullable bindings differ between the two.
        if (screenType == 4) {
            view = inflater.inflate(R.layout.fragment_deal_data_list, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_data_list, container, false);
        }
        // Binds every @BindView field to the inflated view; fields marked @Nullable may stay null
        // when their id is missing from the chosen layout.
        ButterKnife.bind(this, view);

        // Hot deals drop the view-type button and set the header weight sum to 2 so the two
        // remaining header buttons share the row.
        if (screenType == 4) {
            viewButton.setVisibility(View.GONE);
            headersBtn.setWeightSum(2.0f);
        }

        // List mode is the starting view mode for every screen, so isList is true before the first
        // response reaches configureDataListAdapter.
        selectListView();

        // The three store-benefit types also hide the view-type button; selectListView is called
        // again, which leaves the same list mode in place.
        if (screenType == 340000 || screenType == 340001 || screenType == 340002) {
            viewButton.setVisibility(View.GONE);
            selectListView();
            // headerView is nullable, so the weight change sits in a try and is skipped when that
            // view is absent.
            try {
                headerView.setWeightSum(2.0f);
            } catch (Exception e) {
            }
        }


        Helpers.setupUI(getActivity(), view);

        // Sets every menu and button label from LanguageDictionary; the catch absorbs a failure
        // from a nullable label missing in the inflated layout, and any label after that point
        // keeps the text from the layout.
        try {

            filter_text_view.setText(LanguageDictionary.getInstance().getText("filter"));
            view_text_view.setText(LanguageDictionary.getInstance().getText("view"));
            order_text_view.setText(LanguageDictionary.getInstance().getText("order"));
            filters_apply_filters_button.setText(LanguageDictionary.getInstance().getText("apply-filters"));
            filters_clear_filters_button.setText(LanguageDictionary.getInstance().getText("clear-filters"));
            viewTypeTextView.setText(LanguageDictionary.getInstance().getText("VIEW_TYPY"));
            listViewTextView.setText(LanguageDictionary.getInstance().getText("LIST"));
            gridViewTextView.setText(LanguageDictionary.getInstance().getText("GRID"));
            mapViewTextView.setText(LanguageDictionary.getInstance().getText("MAP"));
            view_apply_filters_button.setText(LanguageDictionary.getInstance().getText("apply-filters"));
            view_clear_filters_button.setText(LanguageDictionary.getInstance().getText("clear-filters"));
            orderByDistanceTextView.setText(LanguageDictionary.getInstance().getText("nearby"));
            orderByAlphabeticalTextView.setText(LanguageDictionary.getInstance().getText("alphabetically"));
            order_apply_filters_button.setText(LanguageDictionary.getInstance().getText("apply-filters"));
            order_clear_filters_button.setText(LanguageDictionary.getInstance().getText("clear-filters"));
        } catch (Exception e) {

        }


        // The first load both initialises the menus (shouldInit) and builds the filter views from
        // the response (shouldUpdateFilters); later reloads pass false for both.
        callService(true, true);

        return view;
    }


    /**
     * Runs after onCreateView, so the title is set after the first request has been enqueued but
     * before its reply can arrive on the main thread.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the title text and icon for the current screen type.
        configureAppBar();

    }


    /**
     * Starts a fresh first-page query: shouldInit makes the response call initFilters through
     * configureFilters, and shouldUpdateFilters rebuilds the filter views from the response's
     * filter list; searches, filter and order changes pass false for both so the menus keep their
     * state.
     */
    private void callService(final boolean shouldInit, final boolean shouldUpdateFilters) {

        // Every new query starts again from page 1; the response then moves currentPage on to the
        // next page to fetch.
        currentPage = 1;
        // Bumping queryId makes callPaginatedService replies that belong to the previous query
        // ignore themselves when they arrive.
        queryId++;
        // Clears any in-flight paginated load flag, since its reply will be dropped by the queryId
        // check and would otherwise never reset it.
        loading = false;

        // Unbinding stops Paginate from calling onLoadMore while the first page of the new query
        // is still loading; the try keeps an unbind failure from stopping the reload.
        try {
            if (paginate != null)
                paginate.unbind();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (listParameters != null) {
            listParameters.print();
        }

        // The content view is hidden while loading: the deal pager for screen type 4, the
        // RecyclerView for every other type.
        if (screenType == 4) {
            if (dealDataViewPager.getVisibility() == View.VISIBLE) {
                dealDataViewPager.setVisibility(View.GONE);
            }

        } else {
            if (dataRecyclerView.getVisibility() == View.VISIBLE) {
                dataRecyclerView.setVisibility(View.GONE);
            }
        }

        // The map fragment is hidden too; configureDataListAdapter shows it again when the new
        // data arrives in map mode.
        if (dataMapFragment != null) {
            getChildFragmentManager().beginTransaction().hide(dataMapFragment).commit();
        }

        // Only the loading spinner is visible until a callback replaces it with data, the no-data
        // hint or the error hint.
        hintLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);


        // Each case below enqueues one asynchronous call; Retrofit delivers its onResponse or
        // onFailure on the Android main thread, which is why the callbacks touch views directly.
        ApiService api = NetworkService.getInstance().getAPI();

        // Screen types without a case fall to default and send no request, leaving the loading
        // spinner visible.
        switch (screenType) {
            case 0: // hotels
                // The token saved under "token" in AppRecord (empty when none is stored), the page
                // number as a string, and the shared filter parameters are sent for the hotels
                // list.
                api.getHotelsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<HotelsResponse>() {
                    @Override
                    public void onResponse(Call<HotelsResponse> call, Response<HotelsResponse> response) {
                        // A reply counts as data only when both the HTTP status and the body's own
                        // isSuccessful flag pass; anything else shows the error_check_internet
                        // hint.
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // isAdded keeps a reply that arrives after the fragment has been
                            // removed from touching its views.
                            if (isAdded()) {

                                // The server's current page replaces the local value before the
                                // next-page arithmetic below.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                // Example: current page 1 and last page 3 give totalPages 4; since
                                // 4 != 1, threshold becomes the page size and currentPage moves to
                                // 2, the page callPaginatedService fetches next.
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                // Only when the reported page already equals lastPage + 1 does
                                // threshold take the total item count instead of the page size.
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getTotal();
                                }

                                // After this step currentPage names the next page to load; a
                                // one-page result (current 1, last 1) ends with currentPage 2 ==
                                // totalPages, so no Paginate is bound.
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // A new list replaces the previous query's items rather than
                                // appending to them.
                                data = new ArrayList<>();
                                // An empty page shows the "no_data_matches_search" hint instead of
                                // the list, and the filter menu is then neither rebuilt nor
                                // initialised by this reply.
                                if (response.body().getData().getHotels().size() > 0) {
                                    hintLayout.setVisibility(View.GONE);
                                    for (HotelListingItem item : response.body().getData().getHotels()) {
                                        data.add(item);
                                    }
                                    // The list is rendered before the filters are rebuilt, so the
                                    // items appear even when building the filter views fails.
                                    configureDataListAdapter();
                                    // Filters are rebuilt only on calls that ask for it (the first
                                    // load), so reloads keep the user's current selections in the
                                    // existing FilterViews.
                                    if (shouldUpdateFilters) {
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                    }

                                } else {
                                    // Shown when the query succeeded but returned no items.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Reached for a non-2xx status or a body whose isSuccessful flag is
                            // false.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Network or parsing failure; the hint is only shown while the fragment is
                    // still added.
                    @Override
                    public void onFailure(Call<HotelsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Restaurants follow the same first-page flow as hotels, reading their items from
            // getRestaurants.
            case 1: // restaurants
                api.getRestaurantsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<RestaurantsResponse>() {
                    @Override
                    public void onResponse(Call<RestaurantsResponse> call, Response<RestaurantsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {

                                // Same paging arithmetic as the hotels case: currentPage becomes
                                // the next page and threshold the page size while pages remain.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getTotal();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Replaces the previous items with this page's restaurants.
                                data = new ArrayList<>();
                                if (response.body().getData().getRestaurants().size() > 0) {
                                    for (RestaurantListingItem item : response.body().getData().getRestaurants()) {
                                        data.add(item);
                                    }
                                    configureDataListAdapter();
                                    // Filters are rebuilt only on the first load, with shouldInit
                                    // passed through so the menus are initialised once.
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty result keeps the filter menu untouched and shows the
                                    // no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Failed status or unsuccessful body shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the restaurants request, handled like the hotels case.
                    @Override
                    public void onFailure(Call<RestaurantsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Retail outlets use getOutletsList and read their items from getOutlets.
            case 2: // retail outlets
                api.getOutletsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<OutletsResponse>() {
                    @Override
                    public void onResponse(Call<OutletsResponse> call, Response<OutletsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {

                                // The reply's page fields set currentPage and totalPages for this
                                // query.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                // In this case threshold is taken from the page size in both
                                // branches.
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                }
                                // currentPage advances to the next page to request while pages
                                // remain.
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for the outlets of this query.
                                data = new ArrayList<>();
                                if (response.body().getData().getOutlets().size() > 0) {
                                    for (OutletListingItem item : response.body().getData().getOutlets()) {
                                        data.add(item);
                                    }
                                    // Renders the outlets before filters are optionally rebuilt.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty outlets result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the outlets request.
                    @Override
                    public void onFailure(Call<OutletsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Events differ from the other types in two ways: the response may carry no filters,
            // and an empty first load shows its own hint.
            case 3: // events
                api.getEventsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<EventsResponse>() {
                    @Override
                    public void onResponse(Call<EventsResponse> call, Response<EventsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {

                                // Same page arithmetic as the hotels case.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getTotal();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Replaces the item list with this page's events.
                                data = new ArrayList<>();
                                if (response.body().getData().getEvents().size() > 0) {
                                    for (EventListingItem item : response.body().getData().getEvents()) {
                                        data.add(item);
                                    }
                                    configureDataListAdapter();
                                    // A null filter list hides the filters button but still runs
                                    // initFilters, so the view and order menus get their drop-down
                                    // animations.
                                    if (response.body().getData().getFilters() != null) {
                                        if (shouldUpdateFilters)
                                            configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                    } else {
                                        filtersButton.setVisibility(View.GONE);
                                        initFilters();
                                    }
                                } else {
                                    // On the first load an empty result also initialises the menus
                                    // and hides the filters button, showing "no_events_yet"; an
                                    // empty result after a search or filter change shows the
                                    // no-match hint instead.
                                    if (shouldInit) {
                                        initFilters();
                                        filtersButton.setVisibility(View.GONE);
                                        hintTextView.setText(LanguageDictionary.getInstance().getText("no_events_yet"));
                                    } else {
                                        hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    }
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the events request.
                    @Override
                    public void onFailure(Call<EventsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Hot deals fill the deal pager as well as the shared item list, and read a second,
            // booked list from the same response.
            case 4: // hot deals

                // The try wraps only the enqueue call, so it covers failures while building the
                // request, not inside the callbacks.
                try {
                    api.getHotDealsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<HotDealsResponse>() {
                        @Override
                        public void onResponse(Call<HotDealsResponse> call, Response<HotDealsResponse> response) {
                            if (response.isSuccessful() && response.body().isSuccessful()) {
                                if (isAdded()) {

                                    // Same page arithmetic as the hotels case.
                                    currentPage = response.body().getData().getPagination().getCurrentPage();
                                    totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                    if (totalPages != currentPage) {
                                        threshold = response.body().getData().getPagination().getPerPage();
                                    } else {
                                        threshold = response.body().getData().getPagination().getTotal();
                                    }
                                    if (totalPages != currentPage) {
                                        currentPage = currentPage + 1;
                                    }

                                    // Both the deal list and the booked list are replaced for each
                                    // new query.
                                    data = new ArrayList<>();
                                    bookedDealsData = new ArrayList<>();
                                    // Booked deals are only read when the main deal list is
                                    // non-empty.
                                    if (response.body().getData().getDeals().size() > 0) {
                                        for (HotDealListingItem item : response.body().getData().getDeals()) {
                                            data.add(item);
                                        }
                                        // A missing booked list throws while iterating; the catch
                                        // leaves bookedDealsData empty so the redeemed tab shows
                                        // nothing.
                                        try {
                                            for (HotDealListingItem item : response.body().getData().getBooked()) {
                                                bookedDealsData.add(item);
                                            }
                                        } catch (Exception ex) {

                                        }
                                        // The pager is configured before the list adapter so that
                                        // both tabs see the new lists.
                                        configureDealsData();
                                        configureDataListAdapter();

                                        // Like events, a null filter list hides the filters button
                                        // but still initialises the menus.
                                        if (response.body().getData().getFilters() != null) {
                                            if (shouldUpdateFilters)
                                                configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                        } else {
                                            filtersButton.setVisibility(View.GONE);
                                            initFilters();
                                        }

                                    } else {
                                        // An empty deal list shows the no-match hint.
                                        hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                        hintLayout.setVisibility(View.VISIBLE);
                                        loadingView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Unsuccessful reply shows the connection hint.
                                hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                                hintLayout.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                            }
                        }

                        // Transport failure for the hot-deals request.
                        @Override
                        public void onFailure(Call<HotDealsResponse> call, Throwable t) {
                            if (isAdded()) {
                                hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                                hintLayout.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception ex) {

                }
                break;

            // Attractions read their items from getOutlets of the attractions response.
            case 15: // attractions and leisure
                api.getAttractionsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<AttractionsResponse>() {
                    @Override
                    public void onResponse(Call<AttractionsResponse> call, Response<AttractionsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {
                                // Same page arithmetic as the other cases.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                // Here threshold is the page size in both branches.
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for this query's attractions.
                                data = new ArrayList<>();
                                if (response.body().getData().getOutlets().size() > 0) {
                                    for (AttractionListingItem item : response.body().getData().getOutlets()) {
                                        data.add(item);
                                    }
                                    // Renders the attractions, then optionally rebuilds filters.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty attractions result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the attractions request.
                    @Override
                    public void onFailure(Call<AttractionsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Airports and lounges also read their items from getOutlets.
            case 18: // airports and lounges
                api.getAirportsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<AirportsResponse>() {
                    @Override
                    public void onResponse(Call<AirportsResponse> call, Response<AirportsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {

                                // Same page arithmetic as the other cases.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                // Here threshold is the page size in both branches.
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for this query's airports.
                                data = new ArrayList<>();
                                if (response.body().getData().getOutlets().size() > 0) {
                                    for (AirportListingItem item : response.body().getData().getOutlets()) {
                                        data.add(item);
                                    }
                                    // Renders the airports, then optionally rebuilds filters.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty airports result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the airports request.
                    @Override
                    public void onFailure(Call<AirportsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Beauty and fitness read their items from getOutlets of BeautyFitnessResponse.
            case 14: // beauty and fitness
                api.getBeautyList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<BeautyFitnessResponse>() {
                    @Override
                    public void onResponse(Call<BeautyFitnessResponse> call, Response<BeautyFitnessResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {
                                // Same page arithmetic as the other cases.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                // Here threshold is the page size in both branches.
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for this query's beauty and fitness items.
                                data = new ArrayList<>();
                                if (response.body().getData().getOutlets().size() > 0) {
                                    for (BeautyFitnessListingItem item : response.body().getData().getOutlets()) {
                                        data.add(item);
                                    }
                                    // Renders the items, then optionally rebuilds filters.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the beauty and fitness request.
                    @Override
                    public void onFailure(Call<BeautyFitnessResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // The store-benefit beauty list uses its own endpoint but the same response type and
            // item getter as screen type 14.
            case 340001: // store benefits: beauty and fitness
                api.storesBenefitsBeauty(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<BeautyFitnessResponse>() {
                    @Override
                    public void onResponse(Call<BeautyFitnessResponse> call, Response<BeautyFitnessResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {
                                // Same page arithmetic as the other cases.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                // Here threshold is the page size in both branches.
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for this query's store-benefit items.
                                data = new ArrayList<>();
                                if (response.body().getData().getOutlets().size() > 0) {
                                    for (BeautyFitnessListingItem item : response.body().getData().getOutlets()) {
                                        data.add(item);
                                    }
                                    // Renders the items, then optionally rebuilds filters.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the store-benefit beauty request.
                    @Override
                    public void onFailure(Call<BeautyFitnessResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // The store-benefit hotels list uses its own endpoint with the hotels response type,
            // and is handled like case 0.
            case 340000: // store benefits: hotels and resorts
                api.storesBenefitsHotels(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<HotelsResponse>() {
                    @Override
                    public void onResponse(Call<HotelsResponse> call, Response<HotelsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {

                            if (isAdded()) {

                                // Same page arithmetic as the hotels case, including the
                                // total-count threshold past the last page.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getTotal();
                                }

                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for this query's hotels.
                                data = new ArrayList<>();

                                // A non-empty list also hides the hint layout before rendering.
                                if (response.body().getData().getHotels().size() > 0) {
                                    hintLayout.setVisibility(View.GONE);
                                    for (HotelListingItem item : response.body().getData().getHotels()) {
                                        data.add(item);
                                    }
                                    // Renders the hotels, then optionally rebuilds filters.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters) {
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                    }

                                } else {
                                    // Empty result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the store-benefit hotels request.
                    @Override
                    public void onFailure(Call<HotelsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // The store-benefit restaurants list uses its own endpoint with the restaurants
            // response type, handled like case 1.
            case 340002: // store benefits: bars and restaurants
                api.storesBenefitsRestaurants(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<RestaurantsResponse>() {
                    @Override
                    public void onResponse(Call<RestaurantsResponse> call, Response<RestaurantsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            if (isAdded()) {

                                // Same page arithmetic as the restaurants case.
                                currentPage = response.body().getData().getPagination().getCurrentPage();
                                totalPages = response.body().getData().getPagination().getLastPage() + 1;
                                if (totalPages != currentPage) {
                                    threshold = response.body().getData().getPagination().getPerPage();
                                } else {
                                    threshold = response.body().getData().getPagination().getTotal();
                                }
                                if (totalPages != currentPage) {
                                    currentPage = currentPage + 1;
                                }

                                // Fresh list for this query's restaurants.
                                data = new ArrayList<>();
                                if (response.body().getData().getRestaurants().size() > 0) {
                                    for (RestaurantListingItem item : response.body().getData().getRestaurants()) {
                                        data.add(item);
                                    }
                                    // Renders the restaurants, then optionally rebuilds filters.
                                    configureDataListAdapter();
                                    if (shouldUpdateFilters)
                                        configureFilters((ArrayList<Filter>) response.body().getData().getFilters(), shouldInit);
                                } else {
                                    // Empty result shows the no-match hint.
                                    hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_matches_search"));
                                    hintLayout.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Unsuccessful reply shows the connection hint.
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Transport failure for the store-benefit restaurants request.
                    @Override
                    public void onFailure(Call<RestaurantsResponse> call, Throwable t) {
                        if (isAdded()) {
                            hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                            hintLayout.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            default:
                break;
        }


    }

    /**
     * One FilterView per non-null filter from the latest rebuild; clearFilters and
     * onNewFilterValueSelected iterate this list, and it stays null until configureFilters first
     * runs.
     */
    private ArrayList<FilterView> filterViews;
    @BindView(R.id.filters_button)
    RelativeLayout filtersButton;
    @BindView(R.id.filters_holder_layout)
    LinearLayout filtersHolderLayout;
    @BindView(R.id.filter_arrow)
    ImageView filtersMenuArrow;
    @BindView(R.id.filter_selected_indicator)
    View filterSelectedIndicator;
    @BindView(R.id.filters_menu_parent_layout)
    LinearLayout filtersMenuParentView;
    /**
     * Created in initFilters; until then handleFiltersMenuDropDown skips the expand and collapse
     * steps because of its null checks.
     */
    private DropDownAnimation filtersMenuDropDownAnimation;
    @BindView(R.id.filters_menu_scroll_view)
    ScrollView filtersMenuScrollView;


    /**
     * Fills the hot-deals pager and tab labels from data and bookedDealsData; called after each
     * hot-deals first page and when the view type is applied on screen type 4.
     */
    private void configureDealsData() {
        allTextView.setText(LanguageDictionary.getInstance().getText("hot_deals"));
        redeemedTextView.setText(LanguageDictionary.getInstance().getText("REDEEM"));
        buyCoinsTextView.setText(LanguageDictionary.getInstance().getText("buy_coins_tab_name"));

        // Both the pager and its holder are shown, undoing the hiding done by callService and by
        // map mode.
        dealDataViewPager.setVisibility(View.VISIBLE);
        dealDataLayoutHolder.setVisibility(View.VISIBLE);

        // The adapter is built once with the child fragment manager; later calls hand it the new
        // lists instead.
        if (dealsListPagerAdapter == null) {
            dealsListPagerAdapter = new DealsListPagerAdapter(getChildFragmentManager(), data, bookedDealsData);
            dealDataViewPager.setAdapter(dealsListPagerAdapter);
        } else {
            // Detaching the adapter before updating and reattaching it makes the ViewPager rebuild
            // its pages from the new lists rather than keeping the pages it already created.
            dealDataViewPager.setAdapter(null);
            dealsListPagerAdapter.setAllData(data);
            dealsListPagerAdapter.setRedeemedData(bookedDealsData);
            dealsListPagerAdapter.notifyDataSetChanged();

            dealDataViewPager.setAdapter(dealsListPagerAdapter);
        }

        // Removing earlier listeners first keeps repeated calls from stacking several listeners
        // that would each react to one page change.
        dealDataViewPager.clearOnPageChangeListeners();
        // Tab indicators follow the selected page: page 0 shows the all-deals indicator and page 1
        // the redeemed indicator.
        dealDataViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first two pages keep their own tab indicators.
                if (position == 0) {
                    allTabIndicator.setVisibility(View.VISIBLE);
                    redeemedTabIndicator.setVisibility(View.GONE);
                    buyCoinsTabIndicator.setVisibility(View.GONE);
                } else if (position == 1) {
                    allTabIndicator.setVisibility(View.GONE);
                    redeemedTabIndicator.setVisibility(View.VISIBLE);
                    buyCoinsTabIndicator.setVisibility(View.GONE);
                } else {
                    // any other page jumps back to the first tab and opens the store
                    dealDataViewPager.setCurrentItem(0);
                    buyCoinsTabIndicator.setVisibility(View.VISIBLE);

                    allTabIndicator.setVisibility(View.GONE);
                    redeemedTabIndicator.setVisibility(View.GONE);
                    allTabIndicator.setVisibility(View.VISIBLE);
                    redeemedTabIndicator.setVisibility(View.GONE);
                    buyCoinsTabIndicator.setVisibility(View.GONE);

                    ((BaseActivity) getActivity()).openStoreListFragment();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Replaces every filter view with new ones built from the response, so any selection in the
     * old views is dropped; shouldInit also creates the menu animations.
     */
    private void configureFilters(ArrayList<Filter> filters, boolean shouldInit) {
        // Old views are removed before new ones are added, so a rebuild never shows two copies of
        // a filter.
        filtersHolderLayout.removeAllViews();
        filtersHolderLayout.requestLayout();
        filterViews = new ArrayList<>();
        // Null entries in the server's filter list are skipped.
        for (Filter filter : filters) {
            if (filter != null) {
                FilterView filterView = new FilterView(getActivity(), filter);
                filterViews.add(filterView);
                filtersHolderLayout.addView(filterView);
                filtersHolderLayout.requestLayout();
            }
        }
        filtersMenuParentView.requestLayout();
        // Only the first load initialises the menus; a reload keeps the existing animations and
        // their expanded state.
        if (shouldInit) {
            initFilters();
        }
    }


    /**
     * The labels below are nullable so that a layout lacking one of them does not fail the
     * ButterKnife bind; onCreateView sets their text inside a try.
     */
    @BindView(R.id.filter_text_view)
    @Nullable
    NexaLightTextView filter_text_view;
    @BindView(R.id.view_text_view)
    @Nullable
    NexaLightTextView view_text_view;
    @BindView(R.id.order_text_view)
    @Nullable
    NexaLightTextView order_text_view;
    @BindView(R.id.filters_apply_filters_button)
    @Nullable
    NexaBoldTextView filters_apply_filters_button;
    @BindView(R.id.filters_clear_filters_button)
    @Nullable
    NexaBoldTextView filters_clear_filters_button;
    @BindView(R.id.viewTypeTextView)
    @Nullable
    NexaBoldTextView viewTypeTextView;
    @BindView(R.id.view_apply_filters_button)
    @Nullable
    NexaBoldTextView view_apply_filters_button;
    @BindView(R.id.view_clear_filters_button)
    @Nullable
    NexaBoldTextView view_clear_filters_button;
    @BindView(R.id.order_by_distance_text_view)
    TextView orderByDistanceTextView;
    @BindView(R.id.order_by_alphabetical_text_view)
    TextView orderByAlphabeticalTextView;
    @BindView(R.id.order_apply_filters_button)
    @Nullable
    NexaBoldTextView order_apply_filters_button;
    @BindView(R.id.order_clear_filters_button)
    @Nullable
    NexaBoldTextView order_clear_filters_button;

    @BindView(R.id.order_by_distance_image_view)
    ImageView orderByDistanceImageView;
    @BindView(R.id.order_by_alphabetical_image_view)
    ImageView orderByAlphabeticalImageView;


    /**
     * Deal tab labels exist only in the deal layout and are written by configureDealsData.
     */
    @Nullable
    @BindView(R.id.all_text_view)
    NexaLightTextView allTextView;
    @Nullable
    @BindView(R.id.redeemed_text_view)
    NexaLightTextView redeemedTextView;
    @Nullable
    @BindView(R.id.buy_coins_text_view)
    NexaLightTextView buyCoinsTextView;


    /**
     * Prepares the three drop-down menus; it must run before the menu toggles can animate, since
     * the handlers skip any animation that is still null.
     */
    private void initFilters() {
        // Grid label typeface is set to bold here.
        gridViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        // The filters scroll area gets the screen height minus the value ScreenUtils.pxFromDp
        // gives for 220, leaving room for the header above the menu.
        filtersMenuScrollView.getLayoutParams().height = ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.pxFromDp(getActivity(), 220);
        // New animations are created on each call, replacing any earlier ones together with the
        // views they were built for.
        filtersMenuDropDownAnimation = new DropDownAnimation(filtersMenuParentView);
        viewMenuDropDownAnimation = new DropDownAnimation(viewMenuParentView);
        orderMenuDropDownAnimation = new DropDownAnimation(orderMenuParentView);
    }


    /**
     * Renders the current data in the chosen view mode; map mode shows the child map fragment, and
     * list or grid mode updates the RecyclerView and binds Paginate when more pages remain.
     */
    private void configureDataListAdapter() {
        // isMap is only changed by the select methods, so a mode picked in the view menu takes
        // effect the next time this method runs.
        if (isMap) {

            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // list or deal holder is hidden 50 ms after the map transaction below is committed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (screenType != 4) {
                        dataRecyclerView.setVisibility(View.GONE);
                    } else {
                        dealDataLayoutHolder.setVisibility(View.GONE);
                    }
                }
            }, 50);

            // One transaction per call; only the first map render adds a fragment, later renders
            // reuse it.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (dataMapFragment == null) {
                // The map fragment gets the current items and screen type on creation; the false
                // flag is passed as DataMapFragment.newInstance expects it.
                dataMapFragment = DataMapFragment.newInstance(data, screenType, false);
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // Added into the data_map_holder container with fade-in and fade-out animations.
                ft.add(R.id.data_map_holder, dataMapFragment);
                ft.commit();
            } else {
                // A reused map fragment receives the new list, and is shown again if callService
                // hid it during the reload.
                dataMapFragment.updateData(data);
                if (dataMapFragment.isHidden()) {
                    getChildFragmentManager().beginTransaction().show(dataMapFragment).commit();
                }
            }
            // In map mode no Paginate is bound, so only items already loaded appear on the map.
            loadingView.setVisibility(View.GONE);
        } else {

            // The RecyclerView is used for every type except hot deals, whose items go to the deal
            // pager.
            if (screenType != 4) {
                dataRecyclerView.setVisibility(View.VISIBLE);
                if (dataListAdapter == null) {
                    // The adapter receives the screen type and list-or-grid flag, so it chooses
                    // row layouts for the item type in use.
                    dataListAdapter = new DataListAdapter(getActivity(), screenType, isList, data);
                    dataRecyclerView.setAdapter(dataListAdapter);
                    dataListAdapter.notifyDataSetChanged();
                } else {
                    // The adapter can be detached from the RecyclerView while it still exists, so
                    // it is reattached before new data is set.
                    if (dataRecyclerView.getAdapter() == null) {
                        dataRecyclerView.setAdapter(dataListAdapter);
                    }
                    // List or grid mode is pushed before the data so the refresh below lays out
                    // rows in the current mode.
                    dataListAdapter.setIsList(isList);
                    dataListAdapter.setData(data);
                    dataListAdapter.notifyDataSetChanged();
                }
            }

            loadingView.setVisibility(View.GONE);

            // Paginate is bound only while pages remain; with currentPage 2 and totalPages 4 it is
            // bound, with currentPage 2 and totalPages 2 it is not.
            if (currentPage != totalPages) {
                // Any earlier Paginate is unbound first so two instances never watch the same
                // RecyclerView.
                if (paginate != null) {
                    paginate.unbind();
                }
                // Paginate calls onLoadMore when the user scrolls within threshold items of the
                // end, showing the custom loading row while isLoading returns true.
                paginate = Paginate.with(dataRecyclerView, this)
                        .setLoadingTriggerThreshold(threshold)
                        .addLoadingListItem(true)
                        .setLoadingListItemCreator(new CustomLoadingListItemCreator())
                        .build();
            }
        }


    }

    /**
     * Sets the title text and icon for the screen type; types not listed keep the title and icon
     * from the layout.
     */
    private void configureAppBar() {
        switch (screenType) {
            case 0:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("hotels_resorts"));
                screenTitleImageView.setImageResource(R.drawable.ic_hotels_listing);
                break;
            case 1:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("bars_resorts"));
                screenTitleImageView.setImageResource(R.drawable.ic_restaurants_listing);
                break;
            case 2:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("retail_outlets"));
                screenTitleImageView.setImageResource(R.drawable.ic_outlets_listing);
                break;
            case 3:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("events"));
                screenTitleImageView.setImageResource(R.drawable.ic_events_listing);
                break;
            case 4:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("hot_deals"));
                screenTitleImageView.setImageResource(R.drawable.ic_deals_listing);
                break;
            case 14:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("beauty_and_fitness"));
                screenTitleImageView.setImageResource(R.drawable.ic_fitness_listing);
                break;
            case 18:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("airports_lounges"));
                screenTitleImageView.setImageResource(R.drawable.ic_airports_listing);
                break;
            case 15:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("attractions_and_leisure"));
                screenTitleImageView.setImageResource(R.drawable.ic_leisure_listing);
                break;
            // The store-benefit types reuse the title key and icon of their ordinary category.
            case 340000:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("hotels_resorts"));
                screenTitleImageView.setImageResource(R.drawable.ic_hotels_listing);
                break;
            case 340002:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("bars_resorts"));
                screenTitleImageView.setImageResource(R.drawable.ic_restaurants_listing);
                break;
            case 340001:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("beauty_and_fitness"));
                screenTitleImageView.setImageResource(R.drawable.ic_fitness_listing);
                break;
            default:
                break;
        }
    }

    /**
     * Three view modes share two flags: list (isList), map (isMap) and grid (both false); the
     * select methods never leave both true.
     */
    private boolean isList = false;
    private boolean isMap = false;
    /**
     * Order choices are kept here until handleOrderMenuDropDown(true) turns them into the order
     * parameter; both false means default order.
     */
    private boolean orderedByDistance = false;
    private boolean orderedByAlpha = false;
    /**
     * Expanded flags track each drop-down so the handlers know whether to expand or collapse it,
     * and so opening one menu can collapse the others.
     */
    private boolean filtersMenuExpanded = false;
    private boolean viewMenuExpanded = false;
    private boolean orderMenuExpanded = false;

    @BindView(R.id.view_button)
    RelativeLayout viewButton;
    @BindView(R.id.order_button)
    RelativeLayout orderButton;

    @BindView(R.id.view_menu_parent_layout)
    LinearLayout viewMenuParentView;
    private DropDownAnimation viewMenuDropDownAnimation;
    @BindView(R.id.view_arrow)
    ImageView viewMenuArrow;
    private DropDownAnimation orderMenuDropDownAnimation;
    @BindView(R.id.order_arrow)
    ImageView orderMenuArrow;

    /**
     * headerView and headersBtn are nullable and are only resized when present.
     */
    @Nullable
    @BindView(R.id.headerView)
    LinearLayout headerView;
    @Nullable
    @BindView(R.id.headersBtn)
    LinearLayout headersBtn;

    @Nullable
    @BindView(R.id.all_button)
    RelativeLayout allButton;
    @Nullable
    @BindView(R.id.redeemed_button)
    RelativeLayout redeemedButton;
    @Nullable
    @BindView(R.id.buy_coins_button)
    RelativeLayout buyCoinsButton;

    @Nullable
    @BindView(R.id.all_tab_indicator)
    View allTabIndicator;
    @Nullable
    @BindView(R.id.redeemed_tab_indicator)
    View redeemedTabIndicator;
    @Nullable
    @BindView(R.id.buy_coins_tab_indicator)
    View buyCoinsTabIndicator;


    @OnClick({R.id.back_button, R.id.menu_button, R.id.filters_button, R.id.view_button,
            R.id.order_button, R.id.filters_clear_filters_button, R.id.filters_apply_filters_button,
            R.id.view_apply_filters_button, R.id.view_clear_filters_button, R.id.order_apply_filters_button, R.id.order_clear_filters_button,
            R.id.order_by_alphabetical_button, R.id.grid_view_button, R.id.list_view_button, R.id.map_view_button, R.id.order_by_distance_button,
            R.id.all_button, R.id.redeemed_button, R.id.buy_coins_button, R.id.search_button})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delegates to the activity's back handling.
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
            case R.id.menu_button:
                ((BaseActivity) getActivity()).openMenu();
                break;
            // Toggles the filters menu without reloading.
            case R.id.filters_button:
                handleFiltersMenuDropDown(false);
                break;
            // Toggles the view-type menu.
            case R.id.view_button:
                handleViewMenuDropDown();
                break;
            // Toggles the order menu without reloading.
            case R.id.order_button:
                handleOrderMenuDropDown(false);
                break;
            // Marks the order as active, then reloads with the chosen order and closes the open
            // menu.
            case R.id.order_apply_filters_button:
                orderSelectedIndicator.setVisibility(View.VISIBLE);
                handleOrderMenuDropDown(true);
                break;
            // Resets the order choices before the reload; since both flags end up false,
            // handleOrderMenuDropDown sets the order to "default", overwriting the "nearby" set by
            // clearOrderFilters.
            case R.id.order_clear_filters_button:
                orderSelectedIndicator.setVisibility(View.GONE);
                clearOrderFilters();
                handleOrderMenuDropDown(true);
                break;
            // Clears every selection and parameter pair before reloading, so the reload runs
            // without filters.
            case R.id.filters_clear_filters_button:
                filterSelectedIndicator.setVisibility(View.GONE);
                clearFilters();
                handleFiltersMenuDropDown(true);
                break;
            // Filter values were already stored in listParameters as they were picked; applying
            // only reloads with them and closes the menu.
            case R.id.filters_apply_filters_button:
                filterSelectedIndicator.setVisibility(View.VISIBLE);
                handleFiltersMenuDropDown(true);
                break;
            // Applying the view menu changes the header icon and re-renders the current items in
            // the chosen mode without a new request.
            case R.id.view_apply_filters_button:
                if (isList) {
                    selectedViewTypeImageView.setImageResource(R.drawable.ic_list_view_type);
                } else if (isMap) {
                    selectedViewTypeImageView.setImageResource(R.drawable.ic_maps_view_type);
                } else {
                    selectedViewTypeImageView.setImageResource(R.drawable.ic_grid_view_type);
                }
                handleViewMenuDropDown();
                configureDataListAdapter();

                // Hot deals also rebuild their pager so the tabs pick up the new view mode.
                if (screenType == 4) {
                    configureDealsData();
                }

                if (screenType == 4) {
                    if (!isMap) {
                        // Outside map mode, the deal tabs are told of the list-or-grid choice
                        // through an UpdateDealDataView event on the default bus.
                        EventBus.getDefault().post(new UpdateDealDataView(isList));
                    }
                }

                break;
            // Clearing the view menu returns to grid mode and re-renders at once.
            case R.id.view_clear_filters_button:
                selectGridView();
                handleViewMenuDropDown();
                configureDataListAdapter();
                break;
            // The order options only update the flags and highlights; the parameter changes when
            // order apply is pressed.
            case R.id.order_by_distance_button:
                orderListByDistance();
                break;
            case R.id.order_by_alphabetical_button:
                orderListAlphabetically();
                break;
            // The view-type options only change the highlight and flags; the view menu's apply
            // button renders the change.
            case R.id.list_view_button:
                if (!isList) {
                    selectListView();
                }
                break;
            case R.id.map_view_button:
                if (!isMap) {
                    selectMapView();
                }
                break;
            case R.id.grid_view_button:
                if (isList || isMap) {
                    selectGridView();
                }
                break;
            // The tab buttons move the deal pager to the matching page, which updates the tab
            // indicators through the page listener.
            case R.id.all_button:
                dealDataViewPager.setCurrentItem(0);
                break;
            case R.id.redeemed_button:
                dealDataViewPager.setCurrentItem(1);
                break;
            case R.id.buy_coins_button:

                // On hot deals the third tab opens the store directly instead of moving to page 2.
                if (screenType == 4) {
                    ((BaseActivity) getActivity()).openStoreListFragment();
                } else {
                    dealDataViewPager.setCurrentItem(2);
                }
                break;
            // Toggles between the screen title and the search field.
            case R.id.search_button:
                configureSearchButton();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.selected_view_type)
    ImageView selectedViewTypeImageView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.order_selected_indicator)
    View orderSelectedIndicator;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    /**
     * True while the search field replaces the title; configureSearchButton flips it on each
     * press.
     */
    private boolean searchEditTextVisible = false;

    /**
     * Resets both order options to their unselected look and clears the order flags; the parameter
     * set here is replaced by the next handleOrderMenuDropDown(true).
     */
    private void clearOrderFilters() {
        listParameters.setOrder("nearby");
        orderedByDistance = false;
        orderedByAlpha = false;

        orderByAlphabeticalTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        // #494949 is the colour of unselected options and #333333 that of the selected one
        // throughout the menus.
        orderByAlphabeticalImageView.setColorFilter(Color.parseColor("#494949"));
        orderByAlphabeticalTextView.setTextColor(Color.parseColor("#494949"));

        orderByDistanceTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        orderByDistanceImageView.setColorFilter(Color.parseColor("#494949"));
        orderByDistanceTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * First press opens the search field, second press closes it and reloads without a search
     * term.
     */
    private void configureSearchButton() {
        if (!searchEditTextVisible) {
            screenTitleTextView.setVisibility(View.GONE);
            screenTitleImageView.setVisibility(View.GONE);
            searchEditText.setVisibility(View.VISIBLE);
            // Focus is requested before showSoftInput so the keyboard targets the search field.
            searchEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);

            // The listener is attached again each time the field opens, replacing the previous
            // one.
            searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the IME search action submits; returning false for other actions lets
                    // the field handle them normally.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The typed text becomes the search parameter, and the reload keeps the
                        // current filters and menus (both flags false).
                        listParameters.setSearch(searchEditText.getText().toString());
                        callService(false, false);
                        Helpers.hideSoftKeyboard(getActivity());
                        handled = true;
                    }
                    return handled;
                }
            });


            // The search icon turns into a close icon while the field is open.
            searchButton.setImageResource(R.drawable.close);
            searchEditTextVisible = !searchEditTextVisible;

            // Opening search collapses whichever drop-down menu is expanded, each only if its
            // animation exists.
            if (viewMenuDropDownAnimation != null && viewMenuExpanded) {
                viewMenuDropDownAnimation.collapse();
                viewMenuArrow.animate().rotationX(0).start();
                viewMenuExpanded = false;
            }

            if (orderMenuDropDownAnimation != null && orderMenuExpanded) {
                orderMenuDropDownAnimation.collapse();
                orderMenuArrow.animate().rotationX(0).start();
                orderMenuExpanded = false;
            }

            if (filtersMenuDropDownAnimation != null && filtersMenuExpanded) {
                filtersMenuDropDownAnimation.collapse();
                filtersMenuArrow.animate().rotationX(0).start();
                filtersMenuExpanded = false;
            }

        } else {
            // Closing search restores the title and icon, hides the field and clears the search
            // term.
            searchButton.setImageResource(R.drawable.ic_search);
            screenTitleTextView.setVisibility(View.VISIBLE);
            screenTitleImageView.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
            listParameters.setSearch("");
            // Reloads without the search term, again keeping filters and menus.
            callService(false, false);
            searchEditTextVisible = !searchEditTextVisible;
            Helpers.hideSoftKeyboard(getActivity());

        }
    }

    @BindView(R.id.order_menu_parent_layout)
    LinearLayout orderMenuParentView;

    /**
     * Clears the selection in every filter view and removes all pairs from listParameters; expects
     * configureFilters to have filled filterViews.
     */
    private void clearFilters() {

        for (FilterView view : filterViews) {
            view.clearSelected();
        }
        listParameters.removeAllPairs();

    }

    /**
     * Marks distance order as chosen and highlights it; the request parameter changes only when
     * the order is applied.
     */
    private void orderListByDistance() {
        orderedByDistance = true;
        orderedByAlpha = false;

        orderByDistanceTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        orderByDistanceImageView.setColorFilter(Color.parseColor("#333333"));
        orderByDistanceTextView.setTextColor(Color.parseColor("#333333"));

        orderByAlphabeticalTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        orderByAlphabeticalImageView.setColorFilter(Color.parseColor("#494949"));
        orderByAlphabeticalTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * Marks alphabetical order as chosen and highlights it; applied later like distance order.
     */
    private void orderListAlphabetically() {
        orderedByDistance = false;
        orderedByAlpha = true;

        orderByAlphabeticalTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        orderByAlphabeticalImageView.setColorFilter(Color.parseColor("#333333"));
        orderByAlphabeticalTextView.setTextColor(Color.parseColor("#333333"));

        orderByDistanceTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        orderByDistanceImageView.setColorFilter(Color.parseColor("#494949"));
        orderByDistanceTextView.setTextColor(Color.parseColor("#494949"));
    }

    @BindView(R.id.list_view_text_view)
    TextView listViewTextView;
    @BindView(R.id.list_view_icon_view)
    ImageView listViewIconImageView;

    @BindView(R.id.map_view_text_view)
    TextView mapViewTextView;
    @BindView(R.id.map_view_icon_view)
    ImageView mapViewIconImageView;

    @BindView(R.id.grid_view_text_view)
    TextView gridViewTextView;
    @BindView(R.id.grid_view_icon_view)
    ImageView gridViewIconImageView;


    /**
     * Sets list mode and highlights the list option while dimming map and grid.
     */
    private void selectListView() {
        isList = true;
        isMap = false;

        listViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        listViewIconImageView.setColorFilter(Color.parseColor("#333333"));
        listViewTextView.setTextColor(Color.parseColor("#333333"));

        mapViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        mapViewIconImageView.setColorFilter(Color.parseColor("#494949"));
        mapViewTextView.setTextColor(Color.parseColor("#494949"));

        gridViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        gridViewIconImageView.setColorFilter(Color.parseColor("#494949"));
        gridViewTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * Sets map mode and highlights the map option while dimming list and grid.
     */
    private void selectMapView() {
        isList = false;
        isMap = true;

        mapViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        mapViewIconImageView.setColorFilter(Color.parseColor("#333333"));
        mapViewTextView.setTextColor(Color.parseColor("#333333"));

        listViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        listViewIconImageView.setColorFilter(Color.parseColor("#494949"));
        listViewTextView.setTextColor(Color.parseColor("#494949"));

        gridViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        gridViewIconImageView.setColorFilter(Color.parseColor("#494949"));
        gridViewTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * Sets grid mode (both flags false) and highlights the grid option while dimming list and map.
     */
    private void selectGridView() {
        isList = false;
        isMap = false;

        gridViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        gridViewIconImageView.setColorFilter(Color.parseColor("#333333"));
        gridViewTextView.setTextColor(Color.parseColor("#333333"));

        mapViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        mapViewIconImageView.setColorFilter(Color.parseColor("#494949"));
        mapViewTextView.setTextColor(Color.parseColor("#494949"));

        listViewTextView.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
        listViewIconImageView.setColorFilter(Color.parseColor("#494949"));
        listViewTextView.setTextColor(Color.parseColor("#494949"));
    }

    /**
     * When searchVenues is true the reload starts before the menu animation; the filters menu then
     * toggles, so an apply press while it is open closes it.
     */
    private void handleFiltersMenuDropDown(boolean searchVenues) {

        if (searchVenues) {
            callService(false, false);
        }

        // The other two menus are collapsed first so at most one menu is open at a time.
        if (viewMenuDropDownAnimation != null && viewMenuExpanded) {
            viewMenuDropDownAnimation.collapse();
            viewMenuArrow.animate().rotationX(0).start();
            viewMenuExpanded = false;
        }

        if (orderMenuDropDownAnimation != null && orderMenuExpanded) {
            orderMenuDropDownAnimation.collapse();
            orderMenuArrow.animate().rotationX(0).start();
            orderMenuExpanded = false;
        }

        // The null check covers the time before initFilters has run, when the button does nothing
        // visible.
        if (filtersMenuDropDownAnimation != null) {
            if (filtersMenuExpanded) {
                filtersMenuDropDownAnimation.collapse();
                filtersMenuArrow.animate().rotationX(0).start();
                filtersMenuExpanded = false;
            } else {
                filtersMenuDropDownAnimation.expand();
                // The arrow flips 180 degrees around the X axis when the menu opens and returns to
                // 0 when it closes.
                filtersMenuArrow.animate().rotationX(180).start();
                filtersMenuExpanded = true;
            }
        }

    }


    /**
     * Toggles the view menu after collapsing the filters and order menus; it never reloads.
     */
    private void handleViewMenuDropDown() {
        if (filtersMenuDropDownAnimation != null && filtersMenuExpanded) {
            filtersMenuDropDownAnimation.collapse();
            filtersMenuArrow.animate().rotationX(0).start();
            filtersMenuExpanded = false;
        }

        if (orderMenuDropDownAnimation != null && orderMenuExpanded) {
            orderMenuDropDownAnimation.collapse();
            orderMenuArrow.animate().rotationX(0).start();
            orderMenuExpanded = false;
        }

        if (viewMenuDropDownAnimation != null) {
            if (viewMenuExpanded) {
                viewMenuDropDownAnimation.collapse();
                viewMenuArrow.animate().rotationX(0).start();
                viewMenuExpanded = false;
            } else {
                viewMenuDropDownAnimation.expand();
                viewMenuArrow.animate().rotationX(180).start();
                viewMenuExpanded = true;
            }
        }
    }

    /**
     * With reload true, the order flags become the order parameter before the reload: distance
     * gives "nearby", alphabetical gives "alpha", neither gives "default".
     */
    private void handleOrderMenuDropDown(boolean reload) {

        if (reload) {
            if (orderedByDistance) {
                listParameters.setOrder("nearby");
            } else if (orderedByAlpha) {
                listParameters.setOrder("alpha");
            } else {
                listParameters.setOrder("default");
            }
            // Reload keeps filters and menus; the order menu then toggles closed if it was open.
            callService(false, false);
        }

        if (viewMenuDropDownAnimation != null && viewMenuExpanded) {
            viewMenuDropDownAnimation.collapse();
            viewMenuArrow.animate().rotationX(0).start();
            viewMenuExpanded = false;
        }

        if (filtersMenuDropDownAnimation != null && filtersMenuExpanded) {
            filtersMenuDropDownAnimation.collapse();
            filtersMenuArrow.animate().rotationX(0).start();
            filtersMenuExpanded = false;
        }

        if (orderMenuDropDownAnimation != null) {
            if (orderMenuExpanded) {
                orderMenuDropDownAnimation.collapse();
                orderMenuArrow.animate().rotationX(0).start();
                orderMenuExpanded = false;
            } else {
                orderMenuDropDownAnimation.expand();
                orderMenuArrow.animate().rotationX(180).start();
                orderMenuExpanded = true;
            }
        }

    }

    /**
     * Shared request parameters: item id, search text, order and filter pairs all live here and
     * are sent with every request.
     */
    ListParameters listParameters;
    private DealsListPagerAdapter dealsListPagerAdapter;


    /**
     * Registration is checked first because onStart can run more than once while the fragment
     * stays registered until onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Hides the keyboard so it does not stay open after the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        Helpers.hideSoftKeyboard(getActivity());
        super.onStop();
    }

    @Override
    public void onPause() {
        Helpers.hideSoftKeyboard(getActivity());
        super.onPause();
    }

    /**
     * Unregisters from the default bus, ending delivery of filter events to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives filter choices as key and comma-separated value pairs on the main thread and stores
     * them in listParameters; it does not reload, which waits for the apply button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFilterValueSelected(Pair<String, String> filterPair) {


        try {
            // A "country" choice narrows the first FilterView whose filter key is "area" to the
            // chosen values; for example "x,y" becomes the list [x, y].
            if (filterPair.first.equals("country")) {
                String[] countries = filterPair.second.split(",");
                List<String> countriesList = Arrays.asList(countries);
                // The try around each lookup absorbs failures such as filterViews still being
                // null.
                for (FilterView view : filterViews) {
                    if (view.getFilter().getFilter().equals("area")) {
                        view.filterValues(countriesList);
                        break;
                    }
                }
            }
        } catch (Exception ex) {

        }

        try {
            // A "category" choice narrows the first FilterView keyed "item_type" in the same way.
            if (filterPair.first.equals("category")) {
                String[] categories = filterPair.second.split(",");
                List<String> categoriesList = Arrays.asList(categories);
                for (FilterView view : filterViews) {
                    if (view.getFilter().getFilter().equals("item_type")) {
                        view.filterValues(categoriesList);
                        break;
                    }
                }
            }
        } catch (Exception ex) {

        }


        // An empty value removes the key, so deselecting a filter drops it from the next request
        // instead of sending an empty value.
        if (!filterPair.second.equalsIgnoreCase("")) {
            listParameters.addPair(filterPair);
        } else {
            listParameters.removePair(filterPair.first);
        }
    }

    /**
     * Items from the end at which Paginate triggers the next load; set from each first-page
     * response.
     */
    private int threshold;

    /**
     * Called by Paginate when the user scrolls within threshold items of the end and isLoading and
     * hasLoadedAllItems both return false.
     */
    @Override
    public void onLoadMore() {
        callPaginatedService();
    }

    /**
     * Stops Paginate from asking for another page while one is in flight.
     */
    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Also unbinds Paginate once the last page is in, so scrolling stops producing load calls; the
     * result is true exactly when currentPage has reached totalPages.
     */
    @Override
    public boolean hasLoadedAllItems() {
        try {
            if (currentPage == totalPages) {
                if (paginate != null)
                    paginate.unbind();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return currentPage == totalPages;
    }

    /**
     * Fetches page currentPage for the current screen type and appends it to the list adapter and,
     * if present, the map fragment; replies are applied only if no new first-page query started
     * meanwhile.
     */
    private void callPaginatedService() {
        // Set before the request so Paginate will not call onLoadMore again until this reply is
        // handled.
        loading = true;
        // Captured query number; if callService runs before the reply arrives, queryId has moved
        // on and the reply is dropped.
        final int requestQuery = queryId;

        ApiService api = NetworkService.getInstance().getAPI();

        switch (screenType) {
            case 0:
                // Requests the next hotels page with the same token and parameters as the first
                // page.
                api.getHotelsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<HotelsResponse>() {
                    @Override
                    public void onResponse(Call<HotelsResponse> call, Response<HotelsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // The reply is used only while the fragment is added and the query it
                            // belongs to is still current.
                            if (isAdded() && requestQuery == queryId) {

                                // Counting up after a successful page moves toward totalPages;
                                // e.g. pages 2 and 3 of a four-value totalPages bring currentPage
                                // to 4, ending pagination.
                                currentPage++;

                                // A local list holds just this page's items, separate from the
                                // fragment's data field.
                                ArrayList<Object> data = new ArrayList<>();
                                for (HotelListingItem item : response.body().getData().getHotels()) {
                                    data.add(item);
                                }

                                // Clearing the recycled view pool discards cached row views, so
                                // rows bound after the append are created fresh.
                                dataRecyclerView.getRecycledViewPool().clear();
                                // The adapter appends this page to the items it already holds.
                                dataListAdapter.add(data);
                                if (dataMapFragment != null) {
                                    // The map fragment's list is extended with the same page and
                                    // handed back through updateData, so the map shows the same
                                    // items as the list.
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                // Clearing the flag lets Paginate request the following page.
                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<HotelsResponse> call, Throwable t) {
                        // A transport failure for the current query clears the flag in the same
                        // way.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 1:
                // Next restaurants page, appended like the hotels case.
                api.getRestaurantsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<RestaurantsResponse>() {
                    @Override
                    public void onResponse(Call<RestaurantsResponse> call, Response<RestaurantsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {
                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (RestaurantListingItem item : response.body().getData().getRestaurants()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended restaurants.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<RestaurantsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 2:
                // Next outlets page, appended like the hotels case.
                api.getOutletsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<OutletsResponse>() {
                    @Override
                    public void onResponse(Call<OutletsResponse> call, Response<OutletsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (OutletListingItem item : response.body().getData().getOutlets()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended outlets.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<OutletsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 3:
                // Next events page, appended like the hotels case.
                api.getEventsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<EventsResponse>() {
                    @Override
                    public void onResponse(Call<EventsResponse> call, Response<EventsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (EventListingItem item : response.body().getData().getEvents()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended events.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<EventsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 4:
                // Next hot-deals page for the current query.
                api.getHotDealsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<HotDealsResponse>() {
                    @Override
                    public void onResponse(Call<HotDealsResponse> call, Response<HotDealsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                // deals are appended to the fragment's own list
                                for (HotDealListingItem item : response.body().getData().getDeals()) {
                                    DataListFragment.this.data.add(item);
                                }

                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<HotDealsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 14:
                // Next beauty and fitness page, items read from getOutlets.
                api.getBeautyList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<BeautyFitnessResponse>() {
                    @Override
                    public void onResponse(Call<BeautyFitnessResponse> call, Response<BeautyFitnessResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (BeautyFitnessListingItem item : response.body().getData().getOutlets()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended items.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<BeautyFitnessResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 15:
                // Next attractions page, items read from getOutlets.
                api.getAttractionsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<AttractionsResponse>() {
                    @Override
                    public void onResponse(Call<AttractionsResponse> call, Response<AttractionsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (AttractionListingItem item : response.body().getData().getOutlets()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended attractions.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<AttractionsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 18:
                // Next airports page, items read from getOutlets.
                api.getAirportsList(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<AirportsResponse>() {
                    @Override
                    public void onResponse(Call<AirportsResponse> call, Response<AirportsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (AirportListingItem item : response.body().getData().getOutlets()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended airports.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<AirportsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;

            case 340002:
                // Next store-benefit restaurants page from its own endpoint.
                api.storesBenefitsRestaurants(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<RestaurantsResponse>() {
                    @Override
                    public void onResponse(Call<RestaurantsResponse> call, Response<RestaurantsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {
                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (RestaurantListingItem item : response.body().getData().getRestaurants()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended restaurants.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<RestaurantsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 340000:
                // Next store-benefit hotels page from its own endpoint.
                api.storesBenefitsHotels(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<HotelsResponse>() {
                    @Override
                    public void onResponse(Call<HotelsResponse> call, Response<HotelsResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (HotelListingItem item : response.body().getData().getHotels()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended hotels.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<HotelsResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            case 340001:
                // Next store-benefit beauty page from its own endpoint.
                api.storesBenefitsBeauty(AppRecord.get("token", ""), "" + currentPage, listParameters).enqueue(new Callback<BeautyFitnessResponse>() {
                    @Override
                    public void onResponse(Call<BeautyFitnessResponse> call, Response<BeautyFitnessResponse> response) {
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // Used only for a still-added fragment and a current query.
                            if (isAdded() && requestQuery == queryId) {

                                currentPage++;

                                ArrayList<Object> data = new ArrayList<>();
                                for (BeautyFitnessListingItem item : response.body().getData().getOutlets()) {
                                    data.add(item);
                                }

                                // Fresh row views for the appended items.
                                dataRecyclerView.getRecycledViewPool().clear();
                                dataListAdapter.add(data);

                                // Keeps the map fragment's items in step with the list.
                                if (dataMapFragment != null) {
                                    ArrayList<Object> tempData = dataMapFragment.getData();
                                    tempData.addAll(data);
                                    dataMapFragment.updateData(tempData);
                                }

                                loading = false;
                            }
                        } else if (requestQuery == queryId) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<BeautyFitnessResponse> call, Throwable t) {
                        // Transport failure for the current query frees Paginate to retry.
                        if (requestQuery == queryId) {
                            loading = false;
                        }
                    }
                });
                break;
            // Unlisted screen types send no request and leave loading set, so Paginate asks for
            // nothing more until callService resets it.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Replaces the itemId field only; the id sent with requests is the one copied into
     * listParameters during onCreate.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
