/*
 * Fetches and shows the full record for one listing item, whose kind is chosen by the integer
 * screenType, starting from the listing object passed to newInstance. A delayed runnable from
 * onViewCreated calls callService, whose Retrofit callback replaces dataItem with the details
 * object and passes it to bindData, bindEventData, bindHotDealData or bindActivityData. The
 * binders fill the header, let configureButtons size the action bar and store the video, phone,
 * coordinates and rating id, and let configureRelatedData build the tabbed pager below.
 * onViewClicked reads that stored state, so actions only work after a bind. EventBus delivers coin
 * updates and related-outlet clicks while the fragment is started.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.joooonho.SelectableRoundedImageView;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.RelatedItemsCustomView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.PointsUpdatedEvent;
import com.alvovan.mymillenniumdining.models.activity.ActivityDetails;
import com.alvovan.mymillenniumdining.models.activity.ActivityDetailsResponse;
import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;
import com.alvovan.mymillenniumdining.models.airports.AirportDetails;
import com.alvovan.mymillenniumdining.models.airports.AirportDetailsResponse;
import com.alvovan.mymillenniumdining.models.airports.AirportListingItem;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetails;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetailsResponse;
import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetails;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetailsResponse;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessListingItem;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.events.AvailableDates;
import com.alvovan.mymillenniumdining.models.events.EventDetails;
import com.alvovan.mymillenniumdining.models.events.EventDetailsResponse;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;
import com.alvovan.mymillenniumdining.models.events.RelatedEvent;
import com.alvovan.mymillenniumdining.models.facility.Facility;
import com.alvovan.mymillenniumdining.models.filters.DetailsParameters;
import com.alvovan.mymillenniumdining.models.general.Image;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetailsResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;
import com.alvovan.mymillenniumdining.models.hotDeals.RelatedHotDeal;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetailsResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetailsResponse;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetailsResponse;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantMenu;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketTypesResponse;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ImageGalleryActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.VideoPlayerActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.DealAvailableDatesAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.ImageSliderPagerAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedDataPagerAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealInstantBookingDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.HotelBookingDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.ScreenUtils;
import com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator.CirclePageIndicator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailsFragment extends Fragment {
    /**
     * Bundle key for screenType; the listing item goes into the same Bundle under the literal key
     * "dataItem".
     */
    private static final String SCREEN_TYPE = "screen_type";
    private static final String TAG = "DetailsFragment";


    @BindView(R.id.back_button)
    ImageButton backButton;
    @BindView(R.id.screen_title_text_view)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.screen_title_image_view)
    ImageView screenTitleImageView;
    @BindView(R.id.menu_button)
    ImageButton menuButton;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    /**
     * Hidden when the view is created and made visible only at the end of a bind, so until details
     * arrive the user sees loadingView or hintLayout.
     */
    @BindView(R.id.content_layout)
    @Nullable
    LinearLayout contentLayout;
    /**
     * Pages the item's photos; configureImageSlider gives it an adapter and shows or hides the
     * arrow buttons as its page changes.
     */
    @BindView(R.id.images_view_pager)
    ViewPager imagesViewPager;
    @BindView(R.id.images_view_pager_indicator)
    CirclePageIndicator imagesViewPagerIndicator;
    @BindView(R.id.images_view_pager_layout)
    FrameLayout imagesViewPagerLayout;
    /**
     * Shown when callService starts a request. It is hidden by a binder on success, or by the
     * callback on failure, where hintLayout replaces it.
     */
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;


    /**
     * The next and previous arrows step the image pager by one page in onViewClicked;
     * configureImageSlider controls whether they are visible.
     */
    @BindView(R.id.images_view_pager_next_button)
    ImageView imagesViewPagerNextButton;
    @BindView(R.id.images_view_pager_previous_button)
    ImageView imagesViewPagerPreviousButton;
    @BindView(R.id.item_name)
    NexaBoldTextView itemName;
    @BindView(R.id.item_description)
    NexaLightTextView itemDescription;
    @BindView(R.id.item_date_name)
    @Nullable
    NexaLightTextView item_date_name;
    @BindView(R.id.tabs_indicator)
    @Nullable
    MagicIndicator tabsIndicator;
    @BindView(R.id.item_location_name)
    NexaLightTextView itemLocationName;
    @BindView(R.id.vertical_separator)
    View verticalSeparator;
    @BindView(R.id.location_distance_number)
    NexaBoldTextView locationDistanceNumber;
    @BindView(R.id.location_distance_unit)
    NexaLightTextView locationDistanceUnit;
    /**
     * Hosts the tab pages built by configureRelatedData; the MagicIndicator tab strip is bound to
     * it so the titles follow swipes.
     */
    @BindView(R.id.item_data_view_pager)
    @Nullable
    ViewPager itemRelatedDataViewPager;
    @BindView(R.id.images_button)
    RelativeLayout imagesButton;
    @BindView(R.id.video_button)
    RelativeLayout videoButton;
    @BindView(R.id.location_button)
    RelativeLayout locationButton;
    @BindView(R.id.call_button)
    RelativeLayout callButton;
    @BindView(R.id.trip_advisor_button)
    RelativeLayout tripAdvisorButton;
    @BindView(R.id.share_button)
    RelativeLayout shareButton;
    @BindView(R.id.images_image_view)
    ImageView imagesImageView;
    @BindView(R.id.video_image_view)
    ImageView videoImageView;
    @BindView(R.id.location_image_view)
    ImageView locationImageView;
    @BindView(R.id.phone_image_view)
    ImageView phoneImageView;
    /**
     * Swapped between the filled and outline icons by configureButtons and by the favourite
     * callbacks so it matches isFavoredItem.
     */
    @BindView(R.id.favorite_image_view)
    @Nullable
    ImageView favoriteImageView;

    @BindView(R.id.favorite_button)
    @Nullable
    RelativeLayout favoriteButton;
    @BindView(R.id.share_image_view)
    ImageView shareImageView;
    @BindView(R.id.location_icon)
    ImageView locationIcon;
    /**
     * Every configure method and binder hides this bar, so no rating is shown on either path.
     */
    @BindView(R.id.item_rating_bar)
    @Nullable
    RatingBar itemRatingBar;
    @BindView(R.id.expand_text_icon)
    @Nullable
    ImageView expandTextIcon;
    @BindView(R.id.gradient_view)
    @Nullable
    View gradientView;
    @BindView(R.id.addressView)
    @Nullable
    RelativeLayout addressView;
    @BindView(R.id.dateView)
    @Nullable
    RelativeLayout dateView;
    /**
     * The whole tab area. It is hidden when configureRelatedData counts no tabs, and always by
     * bindActivityData.
     */
    @BindView(R.id.related_data_layout_holder)
    @Nullable
    LinearLayout relatedDataLayoutHolder;
    /**
     * Receives the grouped outlet views from configureRelatedItems. It is hidden while the
     * selected tab page has a non-empty reviews list.
     */
    @BindView(R.id.related_content_holder)
    @Nullable
    LinearLayout relatedDataContentHolder;
    @BindView(R.id.selectableRoundedImageView)
    @Nullable
    SelectableRoundedImageView selectableRoundedImageView;
    /**
     * Present only in the hot-deal layout; bindData shows it when the deal's best-seller flag is
     * set.
     */
    @BindView(R.id.bestSellerContainer)
    @Nullable
    RelativeLayout bestSellerContainer;
    @BindView(R.id.calendar_icon)
    @Nullable
    ImageView calendarIcon;
    @BindView(R.id.people_icon)
    @Nullable
    ImageView peopleIcon;
    @BindView(R.id.ticket_icon)
    @Nullable
    ImageView ticketIcon;
    @BindView(R.id.coin_icon)
    @Nullable
    ImageView coinIcon;
    /**
     * The coin, current, original and date price views are present only in the hot-deal layout.
     * bindHotDealData fills them with the server's text unformatted.
     */
    @BindView(R.id.deal_coin_price)
    @Nullable
    NexaBoldTextView dealCoinPrice;
    @BindView(R.id.deal_current_price)
    @Nullable
    NexaBoldTextView dealCurrentPrice;
    @BindView(R.id.deal_original_price)
    @Nullable
    NexaLightTextView dealOriginalPrice;
    @BindView(R.id.deal_date)
    @Nullable
    NexaLightTextView dealDate;
    @BindView(R.id.terms_and_conditions_button)
    @Nullable
    NexaBoldTextView termsAndConditionsButton;
    @BindView(R.id.text_gradient_view)
    @Nullable
    View textGradientView;
    @BindView(R.id.number_of_items_in_deals)
    @Nullable
    NexaBoldTextView numberOfItemsInDeals;
    @BindView(R.id.person_details)
    @Nullable
    NexaLightTextView personDetails;
    @BindView(R.id.page_content_layout)
    @Nullable
    LinearLayout pageContentLayout;
    @BindView(R.id.trip_advisoe_image_view)
    ImageView tripAdvisoeImageView;
    @BindView(R.id.instant_icon)
    @Nullable
    ImageView instantIcon;
    /**
     * Error panel showing the internet-check message. It appears when a details request fails or
     * returns a body flagged unsuccessful.
     */
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    /**
     * The action bar. configureButtons sets its layout weight to the number of buttons still
     * visible.
     */
    @BindView(R.id.buttons_holder_layout)
    LinearLayout buttonsHolderLayout;
    @BindView(R.id.book_now_button)
    NexaBoldTextView bookNowButton;

    /**
     * Disabled when the account's coin balance is below the deal's coin price, under the
     * screenType conditions in bindHotDealData and onEvent.
     */
    @BindView(R.id.redeem_button)
    @Nullable
    NexaBoldTextView redeemButton;

    @BindView(R.id.available_coins_text_view)
    @Nullable
    NexaLightTextView availableCoinsTextView;
    @BindView(R.id.valid_at_any_day_text_view)
    @Nullable
    NexaLightTextView validAtAnyDayTextView;

    /**
     * Shown only when the deal's available-dates list is non-null and its adapter was set without
     * an exception.
     */
    @BindView(R.id.available_dates_recycler_view)
    @Nullable
    RecyclerView availableDatesRecyclerView;
    /**
     * Hidden together with the location button when the item has no coordinates; it opens the ride
     * dialog with the normalised screenType.
     */
    @BindView(R.id.taxi_button)
    RelativeLayout taxiButton;
    @BindView(R.id.taxi_image_view)
    ImageView taxiImageView;
    /**
     * Only bindData's screenType 4 case loads an image into this view, through Glide.
     */
    @BindView(R.id.item_main_image)
    @Nullable
    ImageView itemMainImage;

    /**
     * onEvent fills this view with the balance sentence, and does nothing at all when the view is
     * absent.
     */
    @BindView(R.id.coinsTextView)
    @Nullable
    NexaBoldTextView coinsTextView;


    /**
     * Holds the listing object given to newInstance until a details request succeeds, then the
     * details object. Every cast in the binders, the book methods and the dialog launchers depends
     * on which of the two it holds at that moment.
     */
    private Object dataItem;
    /**
     * Details id copied during binding. The favourite endpoints and RateDialogFragment read it,
     * and it stays 0 until a binder sets it.
     */
    private int dataItemId;
    /**
     * Display name copied during binding and passed only to RateDialogFragment.
     */
    private String dataItemName;
    /**
     * Selects the layout, title, request, binder and click routing. The dialog launchers in
     * onViewClicked and requestUberRide pass 10 on as 4.
     */
    private int screenType;
    /**
     * Taken from the details object on bind, then flipped locally after each favourite response
     * that carries a message.
     */
    private boolean isFavoredItem;
    /**
     * Name, address, phone and website joined by newlines for most types, but only the name for
     * screenType 4. It stays null until bindData sets it, so the event, activity and type 10 paths
     * share a null text.
     */
    private String shareText;
    /**
     * Set only through configureButtons. The video handler does nothing while this is null.
     */
    private String videoId;
    /**
     * Set only through configureButtons. The call handler does nothing while this is null, and
     * configureButtons hides the call button for null or empty values.
     */
    private String phoneNumber;
    /**
     * Stored by configureButtons; a null value hides both the location and taxi buttons.
     */
    private LatLng itemCoordination;
    /**
     * Rating id stored by configureButtons and passed to RateDialogFragment. It is null on the
     * hot-deal paths.
     */
    private String tripAdvisorId;
    /**
     * Photo list shared by the slider and the gallery intent. Every bind rebuilds it, and when it
     * is null or empty configureButtons hides the images button.
     */
    private ArrayList<Image> images;
    /**
     * Newline-joined deal terms built by bindHotDealData. It stays null when the deal has no
     * terms, and that same case hides the button that would show it.
     */
    private String termsAndConditions;
    /**
     * True while the full description is visible. The layout listener sets it true when the text
     * is not ellipsized, so the next tap in toggleDescription contracts the text.
     */
    private boolean isDescriptionExpanded = false;

    /**
     * Set only by bindData. After such a bind, a rebuilt view makes the delayed runnable rebind
     * the stored details instead of requesting them again; the other three binders leave it false.
     */
    private boolean didLoadItem = false;
    /**
     * API handle used by the ticket requests; callService and favoriteItem fetch their own handle
     * from the same singleton.
     */
    private ApiService client;
    /**
     * Deal price in coins, kept for onEvent's balance comparison; only bindData's screenType 4
     * case sets it.
     */
    String coins;
    public DetailsFragment() {
        // The system recreates fragments through their public no-argument constructor, so any
        // per-item state must come from the arguments Bundle rather than constructor parameters.
        client = NetworkService.getInstance().getAPI();
    }

    /**
     * screenType and the listing item go into the arguments Bundle, from which onCreate reads
     * them back when the system rebuilds the fragment; the details are then loaded again. A null
     * dataItem makes the first callService cast or getId call throw, which the delayed loader
     * turns into a back press.
     */
    public static DetailsFragment newInstance(Object dataItem, int screenType) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        // The cast to Serializable throws ClassCastException right here if the item's class does
        // not implement it.
        args.putSerializable("dataItem", (Serializable) dataItem);
        // Also set directly so the field is filled before onCreate runs; onCreate then reassigns
        // it from the Bundle.
        fragment.setDataItem(dataItem);
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was created without newInstance. screenType
        // then stays 0 and dataItem keeps any value given through setDataItem.
        if (getArguments() != null) {
            screenType = getArguments().getInt(SCREEN_TYPE, 0);
            dataItem = getArguments().getSerializable("dataItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        // Types 4 and 10 use the hot-deal layout with its price, coin and redeem views; every
        // other type shares the general layout.
        if (screenType == 4 || screenType == 10) {
            view = inflater.inflate(R.layout.hot_deals_details, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_details, container, false);
        }

        // Setting a listener makes the root clickable, so taps on its empty areas are consumed
        // here instead of reaching views behind the fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Binding has to happen before any bound field is used. The Unbinder is kept so
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        contentLayout.setVisibility(View.GONE);
        // The null check guards only the default label. For screenType 4 the next statement
        // replaces that label with the coin-purchase text.
        if (bookNowButton != null) {
            bookNowButton.setText(LanguageDictionary.getInstance().getText("book-now"));
        }
        if (screenType == 4) {
            bookNowButton.setText(LanguageDictionary.getInstance().getText("buy_coins_tab_name"));
        }

        // The hint text is set in advance, so the error panel is ready whenever a request fails.
        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Handler is created on the main thread, so the runnable runs there after 1000 ms and
        // may touch views directly.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Before any successful bindData the item is requested from the server. After one,
                // the stored details are bound again, which is what happens when the view is
                // recreated but the fragment instance survives.
                if (!didLoadItem) {
                    try {
                        // Exceptions thrown synchronously by callService, such as a failed cast of
                        // dataItem in a case without its own try, end up here and leave the screen
                        // with a back press.
                        callService();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getActivity().onBackPressed();
                    }
                } else {
                    try {
                        // A failing rebind is only printed, and the content stays hidden.
                        bindData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        }, 1000);
        // Runs at once, before the delayed load, so the title bar is already set while loadingView
        // shows.
        configureAppBar();
    }


    /**
     * Sets the title text and icon from screenType and always hides the search button. Types
     * without a case here, such as 12, keep the layout's default title.
     */
    private void configureAppBar() {
        searchButton.setVisibility(View.GONE);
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
            case 10:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("hot_deals"));
                screenTitleImageView.setImageResource(R.drawable.ic_deals_listing);
                break;
            case 11:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("Activities"));
                screenTitleImageView.setImageResource(R.drawable.ic_hotels_listing);
                break;
            case 14:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("beauty_and_fitness"));
                screenTitleImageView.setImageResource(R.drawable.ic_fitness_listing);
                break;
            case 15:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("attractions_and_leisure"));
                screenTitleImageView.setImageResource(R.drawable.ic_leisure_listing);
                break;
            case 18:
                screenTitleTextView.setText(LanguageDictionary.getInstance().getText("airports_lounges"));
                screenTitleImageView.setImageResource(R.drawable.ic_airports_listing);
                break;
        }
    }

    /**
     * Starts one asynchronous details request chosen by screenType, sending the token stored in
     * AppRecord and a DetailsParameters built from the activity and the listing item's id. Each
     * callback drops the result once the fragment is no longer added. Otherwise it stores the
     * details in dataItem and calls the matching binder, or swaps the loading view for hintLayout.
     * Cases 3 and 12 share the event endpoint, and 4 and 10 the hot-deal endpoint; other types
     * start no request and leave the loading view up.
     */
    private void callService() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // A fresh handle from the singleton that the client field also comes from.
        ApiService apiService = NetworkService.getInstance().getAPI();
        switch (screenType) {
            case 0:
                // Only cases 0 and 2 wrap the cast and the enqueue in a try with an empty catch. A
                // failure there skips the request without the back press the runnable would
                // otherwise do, and the loading view stays visible.
                try {
                    HotelListingItem hotelListingItem = (HotelListingItem) dataItem;
                    DetailsParameters paramaters = new DetailsParameters(getActivity(), hotelListingItem.getId());
                    apiService.getHotelDetails(AppRecord.get("token", ""), paramaters).enqueue(new Callback<HotelDetailsResponse>() {
                        @Override
                        public void onResponse
                                (Call<HotelDetailsResponse> call, Response<HotelDetailsResponse> response) {
                            // A response can arrive after the fragment has left its activity;
                            // returning early avoids touching views and a null activity.
                            if (!isAdded()) {
                                return;
                            }
                            // response.isSuccessful() is tested first, so the body's own success
                            // flag is read only for 2xx replies, and both must hold before
                            // binding.
                            if (response.isSuccessful() && response.body().isSuccessful()) {

                                HotelDetails data = response.body().getData();
                                // The binders, the click handlers and a later bindData rebuild all
                                // rely on dataItem now holding the details object instead of the
                                // listing item.
                                dataItem = data;
                                // Unlike the other cases, nothing in this callback catches a throw
                                // from bindData.
                                bindData();

                            } else {
                                // A non-2xx status and a body flagged unsuccessful both show the
                                // internet hint, just as a transport failure does.
                                loadingView.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<HotelDetailsResponse> call, Throwable t) {
                            if (isAdded()) {
                                loadingView.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                            // Logged whether or not the fragment is still added.
                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
                } catch (Exception e) {

                }
                break;
            case 1:
                // A wrong item type throws ClassCastException synchronously. With no local try, it
                // reaches the runnable's catch, which presses back.
                RestaurantListingItem restaurantListingItem = (RestaurantListingItem) dataItem;
                DetailsParameters paramaters = new DetailsParameters(getActivity(), restaurantListingItem.getId());
                apiService.getRestaurantDetails(AppRecord.get("token", ""), paramaters).enqueue(new Callback<RestaurantDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<RestaurantDetailsResponse> call, Response<RestaurantDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            // If bindData throws, the error is printed, and loadingView and
                            // contentLayout stay as they were at the point of the throw.
                            try {
                                RestaurantDetails data = response.body().getData();
                                dataItem = data;

                                bindData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<RestaurantDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });

                break;
            case 2:
                try {
                    OutletListingItem outletListingItem = (OutletListingItem) dataItem;
                    DetailsParameters outletParamaters = new DetailsParameters(getActivity(), outletListingItem.getId());
                    apiService.getOutletDetails(AppRecord.get("token", ""), outletParamaters).enqueue(new Callback<OutletDetailsResponse>() {
                        @Override
                        public void onResponse
                                (Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                            if (!isAdded()) {
                                return;
                            }
                            if (response.isSuccessful() && response.body().isSuccessful()) {
                                try {
                                    OutletDetails data = response.body().getData();
                                    dataItem = data;

                                    bindData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                loadingView.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                            if (isAdded()) {
                                loadingView.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
                } catch (Exception e) {

                }
                break;
            case 3:
                EventListingItem eventListingItem = (EventListingItem) dataItem;
                DetailsParameters eventParamaters = new DetailsParameters(getActivity(), eventListingItem.getId());
                apiService.getEventDetails(AppRecord.get("token", ""), eventParamaters).enqueue(new Callback<EventDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<EventDetailsResponse> call, Response<EventDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                EventDetails data = response.body().getData();
                                dataItem = data;

                                // Events use their own binder, which keeps the buttons row hidden
                                // and sets no favourite state.
                                bindEventData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<EventDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            case 10:
                // Type 10 starts from a RelatedHotDeal, uses the same endpoint as type 4, but
                // binds through bindHotDealData instead of bindData.
                RelatedHotDeal relatedHotDeal = (RelatedHotDeal) dataItem;
                DetailsParameters hotDealParameters = new DetailsParameters(getActivity(), relatedHotDeal.getId());
                apiService.getHotDealDetails(AppRecord.get("token", ""), hotDealParameters).enqueue(new Callback<HotDealDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<HotDealDetailsResponse> call, Response<HotDealDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                HotDealDetails data = response.body().getData();
                                dataItem = data;
                                // bindHotDealData does not set didLoadItem.
                                bindHotDealData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<HotDealDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            case 12:
                // Type 12 starts from a RelatedEvent but shares the event endpoint and binder with
                // type 3.
                RelatedEvent relatedEvent = (RelatedEvent) dataItem;
                DetailsParameters relatedEventParameters = new DetailsParameters(getActivity(), relatedEvent.getId());
                apiService.getEventDetails(AppRecord.get("token", ""), relatedEventParameters).enqueue(new Callback<EventDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<EventDetailsResponse> call, Response<EventDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                EventDetails data = response.body().getData();
                                dataItem = data;

                                bindEventData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<EventDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            case 4:
                // Type 4 takes its id from either HotDealDetails or HotDealListingItem, so the
                // fragment can be opened with either object; any other type throws
                // ClassCastException here.
                DetailsParameters parametersHotDeal = new DetailsParameters(getActivity(),
                        dataItem instanceof HotDealDetails ? ((HotDealDetails) dataItem).getId() : ((HotDealListingItem) dataItem).getId());
                apiService.getHotDealDetails(AppRecord.get("token", ""), parametersHotDeal).enqueue(new Callback<HotDealDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<HotDealDetailsResponse> call, Response<HotDealDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                HotDealDetails data = response.body().getData();
                                dataItem = data;
                                // Type 4 goes through bindData, unlike type 10, so it sets
                                // didLoadItem and gets the tabbed details.
                                bindData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<HotDealDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });

                break;
            case 11:
                // Activities bind through bindActivityData, which shows neither tabs nor buttons.
                ActivityListingItem activityListingItem = (ActivityListingItem) dataItem;
                DetailsParameters activityParamaters = new DetailsParameters(getActivity(), activityListingItem.getId());
                apiService.getActivityDetails(AppRecord.get("token", ""), activityParamaters).enqueue(new Callback<ActivityDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<ActivityDetailsResponse> call, Response<ActivityDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                ActivityDetails data = response.body().getData();
                                dataItem = data;
                                bindActivityData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivityDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            case 14:
                // The beauty, attraction and airport cases follow the restaurant pattern with
                // their own endpoints, and all bind through bindData.
                BeautyFitnessListingItem beautyFitnessListingItem = (BeautyFitnessListingItem) dataItem;
                DetailsParameters beautyParameters = new DetailsParameters(getActivity(), beautyFitnessListingItem.getId());
                apiService.getBeautyDetails(AppRecord.get("token", ""), beautyParameters).enqueue(new Callback<BeautyFitnessDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<BeautyFitnessDetailsResponse> call, Response<BeautyFitnessDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                BeautyFitnessDetails data = response.body().getData();
                                dataItem = data;

                                bindData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BeautyFitnessDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            case 15:
                AttractionListingItem attractionListingItem = (AttractionListingItem) dataItem;
                DetailsParameters attractionParameters = new DetailsParameters(getActivity(), attractionListingItem.getId());
                apiService.getAttractionDetails(AppRecord.get("token", ""), attractionParameters).enqueue(new Callback<AttractionDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<AttractionDetailsResponse> call, Response<AttractionDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                AttractionDetails data = response.body().getData();
                                dataItem = data;

                                bindData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttractionDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            case 18:
                AirportListingItem airportListingItem = (AirportListingItem) dataItem;
                DetailsParameters airportParameters = new DetailsParameters(getActivity(), airportListingItem.getId());
                apiService.getAirportDetails(AppRecord.get("token", ""), airportParameters).enqueue(new Callback<AirportDetailsResponse>() {
                    @Override
                    public void onResponse
                            (Call<AirportDetailsResponse> call, Response<AirportDetailsResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            try {
                                AirportDetails data = response.body().getData();
                                dataItem = data;
                                bindData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AirportDetailsResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Binds an ActivityDetails: a one-image slider from its main image, the name, the HTML
     * description and an optional distance. It hides the buttons row, location, rating, expand
     * controls and the whole tab area. It sets no click state and does not set didLoadItem.
     */
    private void bindActivityData() {

        ActivityDetails activityDetails = (ActivityDetails) dataItem;

        images = new ArrayList<>();
        Image image = new Image();
        image.setUrl(activityDetails.getImage());
        images.add(image);
        configureImageSlider(images);
        buttonsHolderLayout.setVisibility(View.GONE);
        itemName.setText(activityDetails.getName());

        // A distance of exactly 0 hides the number, unit and separator. Otherwise only the number
        // is set, and the unit keeps the layout's text.
        if (activityDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(activityDetails.getDistance() + "");
        }

        // Html.fromHtml renders the description's markup as styled text. The one-argument form is
        // deprecated from API 24 but still works.
        itemDescription.setText(Html.fromHtml(activityDetails.getDescription()));
        // Header parts an activity record has no data for are hidden. The bar, gradient and icon
        // fields are @Nullable, so these lines depend on the general layout containing them.
        locationIcon.setVisibility(View.GONE);
        itemLocationName.setVisibility(View.GONE);
        verticalSeparator.setVisibility(View.GONE);
        itemRatingBar.setVisibility(View.GONE);
        gradientView.setVisibility(View.GONE);
        expandTextIcon.setVisibility(View.GONE);

        relatedDataLayoutHolder.setVisibility(View.GONE);
        relatedDataContentHolder.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds a HotDealDetails for type 10 into the hot-deal layout: images, name and outlet,
     * description, prices, coins, quantity, dates, terms and the buttons row. It sets dataItemId
     * and dataItemName for the click handlers but not didLoadItem. It passes the outlet mobile as
     * the phone, so the call button can stay.
     */
    private void bindHotDealData() {


        HotDealDetails hotDealDetails = (HotDealDetails) dataItem;
        images = new ArrayList<>();
        Image image = new Image();
        // The deal's main image comes first, followed by its photo list.
        image.setUrl(hotDealDetails.getImage());
        images.add(image);
        // If getPhotos returns null, addAll throws inside the try and configureImageSlider is
        // skipped, so the slider is left unconfigured even though the main image was collected.
        try {
            images.addAll(hotDealDetails.getPhotos());
            configureImageSlider(images);
        } catch (Exception e) {

        }
        buttonsHolderLayout.setVisibility(View.VISIBLE);

        itemName.setText(hotDealDetails.getName());
        itemLocationName.setText(hotDealDetails.getOutletName());

        try {
            // An empty description hides the text view. A null description throws into the catch,
            // with the same result.
            if (hotDealDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setVisibility(View.GONE);
            } else {
                itemDescription.setText(Html.fromHtml(hotDealDetails.getDescription()));
            }
        } catch (Exception e) {
            itemDescription.setVisibility(View.GONE);
        }


        if (hotDealDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(hotDealDetails.getDistance() + "");
        }

        // Points, prices and dates are shown as the server sends them. The currency is prefixed to
        // each price with no space, so currency "USD" and discount price "40" read "USD40".
        dealCoinPrice.setText(hotDealDetails.getPoints());
        dealOriginalPrice.setText(hotDealDetails.getCurrency() + hotDealDetails.getPricePerPerson());
        dealCurrentPrice.setText(hotDealDetails.getCurrency() + hotDealDetails.getDiscountPrice());
        dealDate.setText(hotDealDetails.getFormattedDates());
        // Remaining over total; 3 available out of 10 shows "3/10".
        numberOfItemsInDeals.setText(hotDealDetails.getAvailableQuantity() + "/" + hotDealDetails.getQuantity());
        // For 2 persons, currency "USD" and discount price "40" this reads "2 persons -
        // USD40/person", with both words taken from LanguageDictionary.
        personDetails.setText(hotDealDetails.getPersons() + " " + LanguageDictionary.getInstance().getText("persons") + " - " + hotDealDetails.getCurrency() + hotDealDetails.getDiscountPrice() + "/" + LanguageDictionary.getInstance().getText("person"));


        // The balance is read from AppRecord under "account.cons", and defaults to "0" when
        // nothing is stored.
        availableCoinsTextView.setText(LanguageDictionary.getInstance().getText("coins_available") + ": " + AppRecord.get("account.cons", "0"));


        try {
            // Both values are parsed as integers, so a balance of "30" against a price of "50"
            // disables redeeming. A non-numeric or null price throws into the empty catch and
            // leaves the button enabled.
            if (Integer.parseInt(AppRecord.get("account.cons", "0")) < Integer.parseInt(hotDealDetails.getPoints()) && screenType != 4) {
                redeemButton.setEnabled(false);
            }
        } catch (Exception e) {

        }
        try {
            // Only the value "1", in any case, shows the valid-any-day note. Any other value hides
            // it, and so does a null, which throws into the catch.
            if (hotDealDetails.getValidAtAnyDay().equalsIgnoreCase("1")) {
                validAtAnyDayTextView.setVisibility(View.VISIBLE);
            } else {
                validAtAnyDayTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            validAtAnyDayTextView.setVisibility(View.GONE);
        }


        // The list is handed over through a raw ArrayList cast. If that cast or the adapter setup
        // throws, the recycler keeps its layout visibility.
        if (hotDealDetails.getAvailableDates() != null) {
            try {
                DealAvailableDatesAdapter adapter = new DealAvailableDatesAdapter((ArrayList) hotDealDetails.getAvailableDates());
                availableDatesRecyclerView.setAdapter(adapter);
                availableDatesRecyclerView.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }

        // A case-insensitive match on "instant" shows the instant icon. bookHotDeal uses the same
        // test to choose between the instant dialog and the booking screen.
        if (hotDealDetails.getType().equalsIgnoreCase("instant"))
            instantIcon.setVisibility(View.VISIBLE);
        else
            instantIcon.setVisibility(View.GONE);


        // Each term is followed by a newline, so terms "a" and "b" become "a\nb\n". With no terms,
        // termsAndConditions stays null and its button is hidden, so an empty dialog can never be
        // opened.
        if (hotDealDetails.getTerms() != null && hotDealDetails.getTerms().size() > 0) {
            StringBuilder termsBuilder = new StringBuilder();

            for (String term : hotDealDetails.getTerms()) {
                termsBuilder.append(term).append("\n");
            }
            termsAndConditions = termsBuilder.toString();
        } else {
            termsAndConditionsButton.setVisibility(View.GONE);
        }


        // OR-ing keeps the view's existing paint flags and adds strike-through to the original
        // price.
        dealOriginalPrice.setPaintFlags(dealOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // The video id, outlet mobile and coordinates decide which action buttons stay visible. No
        // rating id is passed, and the rating button stays visible because only type 4 hides it.
        configureButtons(hotDealDetails.getYoutubeId(), hotDealDetails.getOutletMobile(), hotDealDetails.getCoords(), null);
        dataItemName = hotDealDetails.getName();
        dataItemId = hotDealDetails.getId();
        // The loader is hidden and the content revealed only at the end, so a throw earlier in the
        // method leaves the loading state on screen.
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);


    }

    /**
     * Binds an EventDetails: a one-image slider, the formatted date range, the name and venue, the
     * HTML description, and two tab sources. The details map and the dates map go to
     * configureRelatedData, and every other source is null. Buttons and distance are hidden, and
     * like the other binders apart from bindData it leaves didLoadItem false.
     */
    private void bindEventData() {
        EventDetails eventDetails = (EventDetails) dataItem;
        // These initial maps are replaced by the builders' results further down.
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> datesMap = new LinkedHashMap<>();

        images = new ArrayList<>();
        Image image = new Image();
        image.setUrl(eventDetails.getImage());
        images.add(image);
        configureImageSlider(images);
        try {
            // Dates arrive as day-month-year separated by dashes. They are reparsed and printed
            // with an English abbreviated month, the day, a comma and the year; Locale.ENGLISH
            // keeps the month names the same whatever the device language. A parse failure on
            // either date leaves the date row untouched.
            Date dateFrom = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(eventDetails.getFromDate());
            String fromFinalDate = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(dateFrom);

            Date dateTo = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(eventDetails.getToDate());
            String toFinalDate = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(dateTo);
            if (item_date_name != null) {
                // item_date_name and dateView are @Nullable, so each is checked before use.
                item_date_name.setText("   " + fromFinalDate + " - " + toFinalDate);
            }
            if (dateView != null) {
                dateView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }
        buttonsHolderLayout.setVisibility(View.GONE);

        itemRatingBar.setVisibility(View.GONE);

        itemName.setText(eventDetails.getName());
        // The hotel name wins when present, otherwise the outlet name is used; each is followed by
        // its city, so name "A" and city "B" show "A, B". With neither name, the location keeps
        // the layout's text.
        if (eventDetails.getHotelName() != null) {
            itemLocationName.setText(eventDetails.getHotelName() + ", " + eventDetails.getHotel_city());
        } else if (eventDetails.getOutletName() != null) {
            itemLocationName.setText(eventDetails.getOutletName() + ", " + eventDetails.getOutlet_city());
        }
        itemDescription.setText(Html.fromHtml(eventDetails.getDescription()));
        locationDistanceNumber.setVisibility(View.GONE);
        locationDistanceUnit.setVisibility(View.GONE);
        verticalSeparator.setVisibility(View.GONE);
        // getDetailsMap is overloaded. The EventDetails version chooses hotel or outlet venue
        // fields, then adds the price and type rows.
        detailsMap = getDetailsMap(eventDetails);
        datesMap = getDetailsAvailableDates(eventDetails);
        // Only the details and dates maps are passed. configureRelatedData turns each null into an
        // empty collection, so only those two tabs can appear.
        configureRelatedData(null, null, detailsMap, null, null, null, null, null, null, null, null, null, null, null, datesMap, null);
        // A TextView's line count is known only after layout, so the ellipsis check waits for the
        // first global layout pass.
        itemDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = itemDescription.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // With a line limit and end ellipsizing, only the last visible line can
                        // carry the ellipsis. A count of 0 there means the whole description fits,
                        // so the expand controls are hidden.
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount <= 0) {
                            Log.d("DetailsFragment", "Text is not ellipsized");
                            expandTextIcon.setVisibility(View.GONE);
                            gradientView.setVisibility(View.GONE);
                            isDescriptionExpanded = true;
                        } else {
                            isDescriptionExpanded = false;
                        }
                    }
                }

                // Remove the listener to avoid multiple calls
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener exists from API 16 on. On older versions the
                    // listener stays registered and repeats the check on every layout.
                    itemDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);


    }

    /**
     * Binds every type that takes the general path: 0, 1, 2, 4, 14, 15 and 18. Per type it
     * collects images, tab sources, share text, favourite flag and button data into locals, then
     * passes them to configureImageSlider and configureRelatedData. The locals start empty or
     * null, so a type without a given source simply shows no tab for it.
     */
    private void bindData() {
        // Set before anything can throw, so even a bind that fails partway counts as loaded for
        // the next view rebuild.
        didLoadItem = true;
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> menuMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> menuHotDealMap = new LinkedHashMap<>();
        ArrayList<ActivityListingItem> activitiesList = new ArrayList<>();
        images = new ArrayList<>();
        ArrayList<RelatedHotDeal> relatedHotDealsList = new ArrayList<>();
        ArrayList<RelatedEvent> relatedEventsList = new ArrayList<>();
        ArrayList<Benefits> benefitsList = new ArrayList<>();

        List<HotDealDetails> hotDealDetailsList = new ArrayList<>();
        ArrayList<CertificateListingItem> vouchersList = new ArrayList<>();
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> datesMap = new LinkedHashMap<>();
        ArrayList<Reviews> reviewsList = new ArrayList<>();
        // Statistics stay null for types that do not provide them and are passed on unchanged.
        ReviewsStatics reviewsStatics = null;
        String bookerBenefits = null;
        HotelDetails hotelDetails = null;
        OutletDetails outletDetails = null;

        HotDealDetails hotDealDetails = null;


        // Any exception inside the switch, including a failed List-to-ArrayList cast, is printed,
        // and the method carries on with whatever locals were filled before it. The slider, the
        // tabs and the content are still shown.
        try {
            switch (screenType) {
                case 0:
                    hotelDetails = (HotelDetails) dataItem;
                    // Hot deals come from getHotdeals, falling back to getOutletHotdeals when that
                    // is null. Both may be null, in which case configureRelatedData substitutes an
                    // empty list.
                    hotDealDetailsList = hotelDetails.getHotdeals();
                    if (hotDealDetailsList == null) {
                        hotDealDetailsList = hotelDetails.getOutletHotdeals();
                    }
                    // configureHotel fills the header before the images and tab sources are
                    // gathered.
                    configureHotel(hotelDetails);
                    images = (ArrayList<Image>) hotelDetails.getPhotos();
                    activitiesList = (ArrayList<ActivityListingItem>) hotelDetails.getActivities();
                    // getFacilitiesMap calls size() on the list without a null check, so the null
                    // test has to happen here first.
                    if (hotelDetails.getFacilities() != null) {
                        facilitiesMap = getFacilitiesMap(hotelDetails);
                    }
                    benefitsList = (ArrayList<Benefits>) hotelDetails.getBenefits();
                    reviewsList = (ArrayList<Reviews>) hotelDetails.getReviews();
                    reviewsStatics = hotelDetails.getReviewsStatistics();
                    // When at least one review exists, a summary entry built from the statistics
                    // is inserted at index 0. Three reviews therefore become four entries, and the
                    // reviews tab treats the first entry as the header. The insertion goes into a
                    // copy, so the details object keeps its own list for the next bind.
                    if (reviewsList != null && reviewsList.size() > 0) {
                        reviewsList = new ArrayList<>(reviewsList);
                        reviewsList.add(0, new Reviews(hotelDetails.getReviewsStatistics()));
                    }
                    detailsMap = getDetailsMap(hotelDetails);
                    // getHotDeals is a different source from getHotdeals above. Its RelatedHotDeal
                    // list feeds the middle hot_deals tab, and the HotDealDetails list feeds the
                    // last one.
                    relatedHotDealsList = (ArrayList<RelatedHotDeal>) hotelDetails.getHotDeals();
                    ArrayList<OutletListingItem> relatedOutletList = (ArrayList<OutletListingItem>) hotelDetails.getOutlets();
                    relatedEventsList = (ArrayList<RelatedEvent>) hotelDetails.getEvents();
                    vouchersList = (ArrayList<CertificateListingItem>) hotelDetails.getVouchers();
                    // String concatenation prints "null" for a missing part, so a hotel without a
                    // website ends the shared text with the line "null".
                    shareText = hotelDetails.getName() + "\n" +
                            hotelDetails.getAddress() + "\n" +
                            hotelDetails.getPhone() + "\n" +
                            hotelDetails.getWebsite();
                    isFavoredItem = hotelDetails.isFavorite();
                    // configureButtons reads images and isFavoredItem, so both are assigned before
                    // this call.
                    configureButtons(hotelDetails.getYoutubeId(), hotelDetails.getPhone(), hotelDetails.getCoords(), hotelDetails.getTripAdvisorId());
                    // Only hotels get the grouped outlet views in relatedDataContentHolder.
                    configureRelatedItems(relatedOutletList);
                    dataItemName = hotelDetails.getName();
                    dataItemId = hotelDetails.getId();
                    // Any non-null value, even an empty string, adds the booker_benefits tab.
                    bookerBenefits = hotelDetails.getBookerBenefits();

                    break;
                case 1:
                    RestaurantDetails restaurantDetails = (RestaurantDetails) dataItem;
                    // configureOutlet is overloaded for RestaurantDetails and OutletDetails; the
                    // restaurant version also sets the address line.
                    configureOutlet(restaurantDetails);
                    hotDealDetailsList = restaurantDetails.getHotdeals();
                    if (hotDealDetailsList == null) {
                        hotDealDetailsList = restaurantDetails.getOutletHotdeals();
                    }
                    images = (ArrayList<Image>) restaurantDetails.getPhotos();
                    activitiesList = (ArrayList<ActivityListingItem>) restaurantDetails.getActivities();
                    if (restaurantDetails.getFacilities() != null) {
                        facilitiesMap = getFacilitiesMap(restaurantDetails);
                    }
                    benefitsList = (ArrayList<Benefits>) restaurantDetails.getBenefits();
                    reviewsList = (ArrayList<Reviews>) restaurantDetails.getReviews();
                    reviewsStatics = restaurantDetails.getReviews_statics();
                    if (reviewsList != null && reviewsList.size() > 0) {
                        reviewsList = new ArrayList<>(reviewsList);
                        reviewsList.add(0, new Reviews(restaurantDetails.getReviews_statics()));
                    }
                    // Menu entries become a name-to-file map that feeds the first tab. A repeated
                    // name keeps its position but takes the later file.
                    menuMap = getMenuMap(restaurantDetails);

                    detailsMap = getDetailsMap(restaurantDetails);
                    relatedHotDealsList = (ArrayList<RelatedHotDeal>) restaurantDetails.getHotDeals();
                    relatedEventsList = (ArrayList<RelatedEvent>) restaurantDetails.getEvents();
                    vouchersList = (ArrayList<CertificateListingItem>) restaurantDetails.getVouchers();
                    shareText = restaurantDetails.getName() + "\n" +
                            restaurantDetails.getAddress() + "\n" +
                            restaurantDetails.getPhone() + "\n" +
                            restaurantDetails.getWebsite();
                    isFavoredItem = restaurantDetails.isFavorite();
                    configureButtons(restaurantDetails.getYoutubeId(), restaurantDetails.getPhone(), restaurantDetails.getCoords(), restaurantDetails.getTripAdvisorId());
                    dataItemName = restaurantDetails.getName();
                    dataItemId = restaurantDetails.getId();
                    break;
                case 2:
                    outletDetails = (OutletDetails) dataItem;

                    // The OutletDetails overload of configureOutlet does not set the address line.
                    configureOutlet(outletDetails);
                    hotDealDetailsList = outletDetails.getHotdeals();
                    if (hotDealDetailsList == null) {
                        hotDealDetailsList = outletDetails.getOutletHotdeals();
                    }
                    images = (ArrayList<Image>) outletDetails.getPhotos();
                    activitiesList = (ArrayList<ActivityListingItem>) outletDetails.getActivities();
                    if (outletDetails.getFacilities() != null) {
                        facilitiesMap = getFacilitiesMap(outletDetails);
                    }
                    benefitsList = (ArrayList<Benefits>) outletDetails.getBenefits();
                    reviewsList = (ArrayList<Reviews>) outletDetails.getReviews();
                    reviewsStatics = outletDetails.getReviewsStatistics();
                    if (reviewsList != null && reviewsList.size() > 0) {
                        reviewsList = new ArrayList<>(reviewsList);
                        reviewsList.add(0, new Reviews(outletDetails.getReviewsStatistics()));
                    }
                    detailsMap = getDetailsMap(outletDetails);
                    relatedHotDealsList = (ArrayList<RelatedHotDeal>) outletDetails.getHotDeals();
                    relatedEventsList = (ArrayList<RelatedEvent>) outletDetails.getEvents();
                    vouchersList = (ArrayList<CertificateListingItem>) outletDetails.getVouchers();
                    shareText = outletDetails.getName() + "\n" +
                            outletDetails.getAddress() + "\n" +
                            outletDetails.getPhone() + "\n" +
                            outletDetails.getWebsite();
                    isFavoredItem = outletDetails.isFavorite();
                    configureButtons(outletDetails.getYoutubeId(), outletDetails.getPhone(), outletDetails.getCoords(), outletDetails.getTripAdvisorId());
                    dataItemName = outletDetails.getName();
                    dataItemId = outletDetails.getId();

                    break;
                case 4:
                    // Type 4 builds a facilities map from the hotel's facilities, a menu map from
                    // the outlet menu and no details map. configureRelatedData also adds a details
                    // tab because hotDealDetails is non-null.
                    hotDealDetails = (HotDealDetails) dataItem;
                    configureHotDeals(hotDealDetails);
                    // The main image is appended after the photos here, the reverse of
                    // bindHotDealData. A null photo list is replaced first so the add cannot fail.
                    images = (ArrayList<Image>) hotDealDetails.getPhotos();
                    if (images == null) {
                        images = new ArrayList<>();
                    }

                    Image imageScreen = new Image();
                    imageScreen.setUrl(hotDealDetails.getImage());
                    images.add(imageScreen);

                    if (hotDealDetails.getHotel_facilities() != null) {
                        facilitiesMap = getFacilitiesMap(hotDealDetails);
                    }
                    // Glide loads asynchronously and ties the request to the activity's lifecycle;
                    // the placeholder shows until the image arrives.
                    Glide.with(getActivity())
                            .load(hotDealDetails.getImage())
                            .placeholder(R.drawable.placeholder_image)
                            .into(itemMainImage);
                    try {
                        // The supplier image is decoded as a bitmap. Any exception from this call
                        // is ignored, leaving the view empty.
                        Glide.with(getActivity())
                                .load(hotDealDetails.getSupplier_image())
                                .asBitmap()
                                .into(selectableRoundedImageView);
                    } catch (Exception e) {
                    }

                    try {
                        if (hotDealDetails.isBest_seller()) {
                            bestSellerContainer.setVisibility(View.VISIBLE);
                        } else {
                            bestSellerContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e){

                    }

                    // coins has to be set before onEvent is called directly, because onEvent
                    // compares the balance against it.
                    coins = hotDealDetails.getCoins();
                    // Calling the subscriber directly draws the balance text once, without waiting
                    // for a posted event.
                    this.onEvent(new PointsUpdatedEvent());

                    shareText = hotDealDetails.getName();
                    // A menu entry exists only when the outlet menu is non-null, and it sits under
                    // the key "pdf".
                    menuHotDealMap = getMenuMapHotDails(hotDealDetails);
                    // No phone is passed, so configureButtons hides the call button for type 4.
                    configureButtons(hotDealDetails.getYoutubeId(), null, hotDealDetails.getCoords(), null);
                    dataItemName = hotDealDetails.getName();
                    dataItemId = hotDealDetails.getId();
                    break;
                case 14:
                    // Beauty, attraction and airport follow the same steps as outlets, each with
                    // its own configure method and map builders.
                    BeautyFitnessDetails beautyFitnessDetails = (BeautyFitnessDetails) dataItem;
                    configureBeauty(beautyFitnessDetails);
                    images = (ArrayList<Image>) beautyFitnessDetails.getPhotos();
                    activitiesList = (ArrayList<ActivityListingItem>) beautyFitnessDetails.getActivities();
                    if (beautyFitnessDetails.getFacilities() != null) {
                        facilitiesMap = getFacilitiesMap(beautyFitnessDetails);
                    }
                    benefitsList = (ArrayList<Benefits>) beautyFitnessDetails.getBenefits();
                    reviewsList = (ArrayList<Reviews>) beautyFitnessDetails.getReviews();
                    reviewsStatics = beautyFitnessDetails.getReviewsStatistics();
                    if (reviewsList != null && reviewsList.size() > 0) {
                        reviewsList = new ArrayList<>(reviewsList);
                        reviewsList.add(0, new Reviews(beautyFitnessDetails.getReviewsStatistics()));
                    }
                    detailsMap = getDetailsMap(beautyFitnessDetails);
                    relatedHotDealsList = (ArrayList<RelatedHotDeal>) beautyFitnessDetails.getHotDeals();
                    relatedEventsList = (ArrayList<RelatedEvent>) beautyFitnessDetails.getEvents();
                    vouchersList = (ArrayList<CertificateListingItem>) beautyFitnessDetails.getVouchers();
                    shareText = beautyFitnessDetails.getName() + "\n" +
                            beautyFitnessDetails.getAddress() + "\n" +
                            beautyFitnessDetails.getPhone() + "\n" +
                            beautyFitnessDetails.getWebsite();
                    isFavoredItem = beautyFitnessDetails.isFavorite();
                    configureButtons(beautyFitnessDetails.getYoutubeId(), beautyFitnessDetails.getPhone(), beautyFitnessDetails.getCoords(), beautyFitnessDetails.getTripAdvisorId());
                    dataItemName = beautyFitnessDetails.getName();
                    dataItemId = beautyFitnessDetails.getId();

                    break;
                case 15:
                    AttractionDetails attractionsDetails = (AttractionDetails) dataItem;
                    configureAttraction(attractionsDetails);
                    images = (ArrayList<Image>) attractionsDetails.getPhotos();
                    activitiesList = (ArrayList<ActivityListingItem>) attractionsDetails.getActivities();
                    if (attractionsDetails.getFacilities() != null) {
                        facilitiesMap = getFacilitiesMap(attractionsDetails);
                    }
                    benefitsList = (ArrayList<Benefits>) attractionsDetails.getBenefits();
                    reviewsList = (ArrayList<Reviews>) attractionsDetails.getReviews();
                    reviewsStatics = attractionsDetails.getReviewsStatistics();
                    if (reviewsList != null && reviewsList.size() > 0) {
                        reviewsList = new ArrayList<>(reviewsList);
                        reviewsList.add(0, new Reviews(attractionsDetails.getReviewsStatistics()));
                    }
                    detailsMap = getDetailsMap(attractionsDetails);
                    relatedHotDealsList = (ArrayList<RelatedHotDeal>) attractionsDetails.getHotDeals();
                    relatedEventsList = (ArrayList<RelatedEvent>) attractionsDetails.getEvents();
                    vouchersList = (ArrayList<CertificateListingItem>) attractionsDetails.getVouchers();
                    shareText = attractionsDetails.getName() + "\n" +
                            attractionsDetails.getAddress() + "\n" +
                            attractionsDetails.getPhone() + "\n" +
                            attractionsDetails.getWebsite();
                    isFavoredItem = attractionsDetails.isFavorite();
                    configureButtons(attractionsDetails.getYoutubeId(), attractionsDetails.getPhone(), attractionsDetails.getCoords(), attractionsDetails.getTripAdvisorId());
                    dataItemName = attractionsDetails.getName();
                    dataItemId = attractionsDetails.getId();

                    break;
                case 18:
                    AirportDetails airportsDetails = (AirportDetails) dataItem;
                    configureAirport(airportsDetails);
                    images = (ArrayList<Image>) airportsDetails.getPhotos();
                    activitiesList = (ArrayList<ActivityListingItem>) airportsDetails.getActivities();
                    if (airportsDetails.getFacilities() != null) {
                        facilitiesMap = getFacilitiesMap(airportsDetails);
                    }
                    benefitsList = (ArrayList<Benefits>) airportsDetails.getBenefits();
                    reviewsList = (ArrayList<Reviews>) airportsDetails.getReviews();
                    reviewsStatics = airportsDetails.getReviewsStatistics();
                    if (reviewsList != null && reviewsList.size() > 0) {
                        reviewsList = new ArrayList<>(reviewsList);
                        reviewsList.add(0, new Reviews(airportsDetails.getReviewsStatistics()));
                    }
                    detailsMap = getDetailsMap(airportsDetails);
                    relatedHotDealsList = (ArrayList<RelatedHotDeal>) airportsDetails.getHotDeals();
                    relatedEventsList = (ArrayList<RelatedEvent>) airportsDetails.getEvents();
                    vouchersList = (ArrayList<CertificateListingItem>) airportsDetails.getVouchers();
                    shareText = airportsDetails.getName() + "\n" +
                            airportsDetails.getAddress() + "\n" +
                            airportsDetails.getPhone() + "\n" +
                            airportsDetails.getWebsite();
                    isFavoredItem = airportsDetails.isFavorite();
                    configureButtons(airportsDetails.getYoutubeId(), airportsDetails.getPhone(), airportsDetails.getCoords(), airportsDetails.getTripAdvisorId());
                    dataItemName = airportsDetails.getName();
                    dataItemId = airportsDetails.getId();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Runs after the switch, so even a partly failed case shows whatever images were
        // collected; a null list hides the slider.
        configureImageSlider(images);
        // The positional arguments must match configureRelatedData's parameter order; selectedItem
        // is passed as null and becomes an empty string there.
        configureRelatedData(hotDealDetailsList, hotDealDetails, detailsMap, menuMap, menuHotDealMap, null, relatedHotDealsList, relatedEventsList, vouchersList, facilitiesMap, activitiesList, benefitsList, reviewsList, reviewsStatics, datesMap, bookerBenefits);

        // The same ellipsis check as in bindEventData, registered after the configure method has
        // set the description text.
        itemDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = itemDescription.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount <= 0) {
                            Log.d("DetailsFragment", "Text is not ellipsized");
                            expandTextIcon.setVisibility(View.GONE);
                            gradientView.setVisibility(View.GONE);
                            isDescriptionExpanded = true;
                        } else {
                            isDescriptionExpanded = false;
                        }
                    }
                }

                // Remove the listener to avoid multiple calls
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Without this removal, the check would run again after every layout of the
                    // view tree.
                    itemDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);


    }

    /**
     * Rebuilds the balance sentence in three coloured spans (lead-in, amount, tail) from the
     * balance stored in AppRecord. Outside type 4, it then disables and greys the redeem button
     * when the balance is below coins. It runs on the main thread, both for a PointsUpdatedEvent
     * posted while the fragment is started and when bindData calls it directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointsUpdatedEvent event) {

        if(coinsTextView!=null) {

            Spannable part1 = new SpannableString("You have ");
            part1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText followed by two appends keeps each part's span. A balance of "120" gives
            // "You have  120 coins in your account", with the middle part coloured.
            coinsTextView.setText(part1);

            Spannable part2 = new SpannableString(" " + AppRecord.get("account.cons", "0") + " coins ");
            part2.setSpan(new ForegroundColorSpan(Color.parseColor("#00a652")), 0, part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            coinsTextView.append(part2);

            Spannable part3 = new SpannableString("in your account");
            part3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, part3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            coinsTextView.append(part3);

            try {
                // Compared as doubles, so "120" against "150.5" disables the button. A null coins
                // value or unparsable text throws into the empty catch and changes nothing.
                if(Double.valueOf(AppRecord.get("account.cons", "0")) < Double.valueOf(coins) && screenType != 4)
                {
                    redeemButton.setEnabled(false);
                    // The colour filter tints the existing background drawable. Nothing in this
                    // class clears the filter or re-enables the button.
                    redeemButton.getBackground().setColorFilter(Color.parseColor("#d3d1d2"), PorterDuff.Mode.SRC_ATOP);
                }
            } catch (Exception e)
            {

            }
        }
    }

    /**
     * Stores the video id, phone, coordinates and rating id for onViewClicked, and hides each
     * action button whose data is missing. buttonCount starts at 10 and loses one per hidden
     * button, or two when coordinates are missing, because location and taxi both go. The result
     * becomes the buttons row's layout weight. Example: no video and no phone, with coordinates
     * and photos, on type 0 gives 10 - 1 - 1 = 8.
     */
    private void configureButtons(String videoId, String phoneNumber, LatLng coords, String tripAdvisorId) {
        this.videoId = videoId;
        this.phoneNumber = phoneNumber;
        this.itemCoordination = coords;
        this.tripAdvisorId = tripAdvisorId;
        int buttonCount = 10;

        if (videoId == null || videoId.equalsIgnoreCase("")) {
            buttonCount--;
            videoButton.setVisibility(View.GONE);
        }
        if (phoneNumber == null || phoneNumber.equalsIgnoreCase("")) {
            buttonCount--;
            callButton.setVisibility(View.GONE);
        }
        if (itemCoordination == null) {
            buttonCount--;
            buttonCount--;
            locationButton.setVisibility(View.GONE);
            taxiButton.setVisibility(View.GONE);
        }
        // images must already be assigned when this runs; bindHotDealData and bindData both set it
        // before calling.
        if (images == null || images.size() <= 0) {
            buttonCount--;
            imagesButton.setVisibility(View.GONE);
        }
        // Types 4, 3 and 10 have no favourite action, so the button is hidden; for the other types
        // the icon matches isFavoredItem.
        if (screenType == 4 || screenType == 3 || screenType == 10) {
            buttonCount--;
            favoriteButton.setVisibility(View.GONE);
        } else {
            if (isFavoredItem) {
                favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
            } else {
                favoriteImageView.setImageResource(R.drawable.ic_favorite);
            }
        }

        if (screenType == 4) {
            buttonCount--;
            tripAdvisorButton.setVisibility(View.GONE);
            // Type 4 reads the deal's status. Approved, cancelled or redeemed hide book-now, and
            // booked relabels it; the book-now click for type 4 still opens the store list.
            HotDealDetails hotDeal = (HotDealDetails) dataItem;
            if (hotDeal.getStatus() != null) {
                if (hotDeal.getStatus().equalsIgnoreCase("approved") || hotDeal.getStatus().equalsIgnoreCase("cancelled") || hotDeal.getStatus().equalsIgnoreCase("redeemed")) {
                    bookNowButton.setVisibility(View.GONE);
                    buttonCount--;
                } else if (hotDeal.getStatus().equalsIgnoreCase("booked")) {
                    bookNowButton.setText(LanguageDictionary.getInstance().getText("REDEEM"));
                }
            }
        }

        // The height is 40 dp converted to pixels. The third argument is the weight, so the row's
        // share of its parent depends on how many buttons remain.
        buttonsHolderLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.pxFromDp(getActivity(), 40.0F), (float) buttonCount));

    }

    /**
     * Builds the label-to-value rows of the details tab in insertion order, skipping null or empty
     * fields. The category row is always added, so rate 4 gives "4 stars". Keys are translated
     * labels, so two labels translating to the same text would overwrite each other.
     */
    private LinkedHashMap<String, String> getDetailsMap(HotelDetails hotelDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (hotelDetails.getType() != null && !hotelDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), hotelDetails.getType());
        }
        detailsMap.put(LanguageDictionary.getInstance().getText("category"), hotelDetails.getRate() + " " + LanguageDictionary.getInstance().getText("stars"));
        if (hotelDetails.getCountry() != null && !hotelDetails.getCountry().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("country"), hotelDetails.getCountry());
        }
        if (hotelDetails.getCity() != null && !hotelDetails.getCity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("city"), hotelDetails.getCity());
        }
        if (hotelDetails.getAddress() != null && !hotelDetails.getAddress().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("area"), hotelDetails.getAddress());
        }
        if (hotelDetails.getPhone() != null && !hotelDetails.getPhone().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("phone"), hotelDetails.getPhone());
        }
        if (hotelDetails.getFax() != null && !hotelDetails.getFax().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("fax"), hotelDetails.getFax());
        }
        if (hotelDetails.getWebsite() != null && !hotelDetails.getWebsite().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("website"), hotelDetails.getWebsite());
        }
        if (hotelDetails.getEmail() != null && !hotelDetails.getEmail().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("email"), hotelDetails.getEmail());
        }
        return detailsMap;
    }

    /**
     * Holds at most one entry, under the literal key "pdf". An empty menu string still counts,
     * since only null is skipped.
     */
    private LinkedHashMap<String, String> getMenuMapHotDails(HotDealDetails hotDeal) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (hotDeal.getOutletMenu() != null) {
            detailsMap.put("pdf", hotDeal.getOutletMenu());
        }
        return detailsMap;
    }

    private LinkedHashMap<String, String> getMenuMap(RestaurantDetails restaurantDetails) {
        LinkedHashMap<String, String> menuMap = new LinkedHashMap<>();
        // getRestaurantMenu is iterated directly, so a null list throws; bindData calls this
        // inside its try.
        for (RestaurantMenu menu : restaurantDetails.getRestaurantMenu()) {
            menuMap.put(menu.getName(), menu.getFile());
        }
        return menuMap;
    }

    /**
     * Same pattern as the hotel version, without the category and email rows, plus a Cuisines row.
     */
    private LinkedHashMap<String, String> getDetailsMap(RestaurantDetails restaurantDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (restaurantDetails.getType() != null && !restaurantDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), restaurantDetails.getType());
        }
        if (restaurantDetails.getCountry() != null && !restaurantDetails.getCountry().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("country"), restaurantDetails.getCountry());
        }
        if (restaurantDetails.getCity() != null && !restaurantDetails.getCity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("city"), restaurantDetails.getCity());
        }
        if (restaurantDetails.getAddress() != null && !restaurantDetails.getAddress().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("area"), restaurantDetails.getAddress());
        }
        if (restaurantDetails.getPhone() != null && !restaurantDetails.getPhone().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("phone"), restaurantDetails.getPhone());
        }
        if (restaurantDetails.getFax() != null && !restaurantDetails.getFax().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("fax"), restaurantDetails.getFax());
        }
        if (restaurantDetails.getWebsite() != null && !restaurantDetails.getWebsite().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("website"), restaurantDetails.getWebsite());
        }
        // Each cuisine is followed by a newline, so cuisines A and B give "A\nB\n". An empty list
        // adds no row.
        String cuisine = "";
        for (String i : restaurantDetails.getCuisines()) {
            cuisine += i + "\n";
        }
        if (cuisine.length() > 0) {
            detailsMap.put(LanguageDictionary.getInstance().getText("Cuisines"), cuisine);
        }
        return detailsMap;
    }

    /**
     * Outlet rows leave out country; the order of the puts is the order the rows appear.
     */
    private LinkedHashMap<String, String> getDetailsMap(OutletDetails outletDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (outletDetails.getType() != null && !outletDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), outletDetails.getType());
        }
        if (outletDetails.getCity() != null && !outletDetails.getCity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("city"), outletDetails.getCity());
        }
        if (outletDetails.getAddress() != null && !outletDetails.getAddress().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("area"), outletDetails.getAddress());
        }
        if (outletDetails.getPhone() != null && !outletDetails.getPhone().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("phone"), outletDetails.getPhone());
        }
        if (outletDetails.getFax() != null && !outletDetails.getFax().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("fax"), outletDetails.getFax());
        }
        if (outletDetails.getWebsite() != null && !outletDetails.getWebsite().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("website"), outletDetails.getWebsite());
        }
        return detailsMap;
    }

    /**
     * Airport rows include country; there is no email row.
     */
    private LinkedHashMap<String, String> getDetailsMap(AirportDetails airportDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (airportDetails.getType() != null && !airportDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), airportDetails.getType());
        }
        if (airportDetails.getCountry() != null && !airportDetails.getCountry().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("country"), airportDetails.getCountry());
        }
        if (airportDetails.getCity() != null && !airportDetails.getCity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("city"), airportDetails.getCity());
        }
        if (airportDetails.getAddress() != null && !airportDetails.getAddress().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("area"), airportDetails.getAddress());
        }
        if (airportDetails.getPhone() != null && !airportDetails.getPhone().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("phone"), airportDetails.getPhone());
        }
        if (airportDetails.getFax() != null && !airportDetails.getFax().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("fax"), airportDetails.getFax());
        }
        if (airportDetails.getWebsite() != null && !airportDetails.getWebsite().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("website"), airportDetails.getWebsite());
        }
        return detailsMap;
    }

    /**
     * Same fields as the outlet version.
     */
    private LinkedHashMap<String, String> getDetailsMap(AttractionDetails attractionDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (attractionDetails.getType() != null && !attractionDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), attractionDetails.getType());
        }
        if (attractionDetails.getCity() != null && !attractionDetails.getCity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("city"), attractionDetails.getCity());
        }
        if (attractionDetails.getAddress() != null && !attractionDetails.getAddress().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("area"), attractionDetails.getAddress());
        }
        if (attractionDetails.getPhone() != null && !attractionDetails.getPhone().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("phone"), attractionDetails.getPhone());
        }
        if (attractionDetails.getFax() != null && !attractionDetails.getFax().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("fax"), attractionDetails.getFax());
        }
        if (attractionDetails.getWebsite() != null && !attractionDetails.getWebsite().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("website"), attractionDetails.getWebsite());
        }
        return detailsMap;
    }

    /**
     * Same fields as the airport version.
     */
    private LinkedHashMap<String, String> getDetailsMap(BeautyFitnessDetails beautyFitnessDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (beautyFitnessDetails.getType() != null && !beautyFitnessDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), beautyFitnessDetails.getType());
        }
        if (beautyFitnessDetails.getCountry() != null && !beautyFitnessDetails.getCountry().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("country"), beautyFitnessDetails.getCountry());
        }
        if (beautyFitnessDetails.getCity() != null && !beautyFitnessDetails.getCity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("city"), beautyFitnessDetails.getCity());
        }
        if (beautyFitnessDetails.getAddress() != null && !beautyFitnessDetails.getAddress().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("area"), beautyFitnessDetails.getAddress());
        }
        if (beautyFitnessDetails.getPhone() != null && !beautyFitnessDetails.getPhone().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("phone"), beautyFitnessDetails.getPhone());
        }
        if (beautyFitnessDetails.getFax() != null && !beautyFitnessDetails.getFax().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("fax"), beautyFitnessDetails.getFax());
        }
        if (beautyFitnessDetails.getWebsite() != null && !beautyFitnessDetails.getWebsite().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("website"), beautyFitnessDetails.getWebsite());
        }
        return detailsMap;
    }

    /**
     * Venue rows come from the hotel fields when a hotel name exists, otherwise from the outlet
     * fields. The address row joins city and country with " - " or uses whichever one is present,
     * so city A and country B give "A - B". Price rows add the currency after a space, and the
     * type row comes last.
     */
    private LinkedHashMap<String, String> getDetailsMap(EventDetails eventDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
        if (eventDetails.getHotelName() != null) {
            // The outer test has already excluded null, so only the empty check matters here; an
            // empty hotel name still selects the hotel branch.
            if (eventDetails.getHotelName() != null && !eventDetails.getHotelName().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("hotel_name"), eventDetails.getHotelName());
            }
            if (eventDetails.getHotel_city() != null && !eventDetails.getHotel_city().equalsIgnoreCase("")) {
                if (eventDetails.getHotel_country() != null && !eventDetails.getHotel_country().equalsIgnoreCase("")) {
                    detailsMap.put(LanguageDictionary.getInstance().getText("hotel_address"), eventDetails.getHotel_city() + " - " + eventDetails.getHotel_country());
                } else {
                    detailsMap.put(LanguageDictionary.getInstance().getText("hotel_address"), eventDetails.getHotel_city());
                }
            } else if (eventDetails.getHotel_country() != null && !eventDetails.getHotel_country().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("hotel_address"), eventDetails.getHotel_country());
            }
            if (eventDetails.getHotel_mobile() != null && !eventDetails.getHotel_mobile().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("hotel_mobile"), eventDetails.getHotel_mobile());
            }
            if (eventDetails.getHotel_phone() != null && !eventDetails.getHotel_phone().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("hotel_phone"), eventDetails.getHotel_phone());
            }
        } else if (eventDetails.getOutletName() != null) {
            if (eventDetails.getOutletName() != null && !eventDetails.getOutletName().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("outlet_name"), eventDetails.getOutletName());
            }
            if (eventDetails.getOutlet_city() != null && !eventDetails.getOutlet_city().equalsIgnoreCase("")) {
                if (eventDetails.getOutlet_country() != null && !eventDetails.getOutlet_country().equalsIgnoreCase("")) {
                    detailsMap.put(LanguageDictionary.getInstance().getText("outlet_address"), eventDetails.getOutlet_city() + " - " + eventDetails.getOutlet_country());
                } else {
                    detailsMap.put(LanguageDictionary.getInstance().getText("outlet_address"), eventDetails.getOutlet_city());
                }
            } else if (eventDetails.getOutlet_country() != null && !eventDetails.getOutlet_country().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("outlet_address"), eventDetails.getOutlet_country());
            }
            // The outlet branch has a mobile row but no phone row.
            if (eventDetails.getOutlet_mobile() != null && !eventDetails.getOutlet_mobile().equalsIgnoreCase("")) {
                detailsMap.put(LanguageDictionary.getInstance().getText("outlet_mobile"), eventDetails.getOutlet_mobile());
            }
        }

        // Prices are shown as sent, followed by the currency; "50" in "USD" shows "50 USD".
        if (eventDetails.getActualPrice() != null && !eventDetails.getActualPrice().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("actual_price"), eventDetails.getActualPrice() + " " + eventDetails.getCurrency());
        }
        if (eventDetails.getOfferPrice() != null && !eventDetails.getOfferPrice().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("offer_price"), eventDetails.getOfferPrice() + " " + eventDetails.getCurrency());
        }

        if (eventDetails.getType() != null && !eventDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), eventDetails.getType());
        }

        return detailsMap;
    }

    /**
     * With no entries, the whole range from fromDate to toDate is stored under the empty key.
     * Otherwise there is one row per entry, keyed by its day, and a later entry for the same day
     * replaces the earlier range.
     */
    private LinkedHashMap<String, String> getDetailsAvailableDates(EventDetails eventDetails) {
        LinkedHashMap<String, String> datesMap = new LinkedHashMap<>();
        if (eventDetails.getAvailable_dates().size() <= 0) {
            datesMap.put("", eventDetails.getFromDate() + " - " + eventDetails.getToDate());
        } else {
            for (AvailableDates date : eventDetails.getAvailable_dates()) {
                datesMap.put(date.getDay(), date.getFrom() + " - " + date.getTo());
            }
        }
        return datesMap;
    }

    /**
     * Type, date, prices, points and quantity rows, each skipped when null or empty; the values
     * appear unformatted.
     */
    private LinkedHashMap<String, String> getDetailsMap(HotDealDetails hotDealDetails) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();

        if (hotDealDetails.getType() != null && !hotDealDetails.getType().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("type"), hotDealDetails.getType());
        }

        if (hotDealDetails.getFormattedDate() != null && !hotDealDetails.getFormattedDate().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("DATE"), hotDealDetails.getFormattedDate());
        }

        if (hotDealDetails.getPricePerPerson() != null && !hotDealDetails.getPricePerPerson().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("actual_price"), hotDealDetails.getPricePerPerson());
        }

        if (hotDealDetails.getOffer() != null && !hotDealDetails.getOffer().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("offer_price"), hotDealDetails.getOffer());
        }

        if (hotDealDetails.getPoints() != null && !hotDealDetails.getPoints().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("POINTS"), hotDealDetails.getPoints());
        }

        if (hotDealDetails.getQuantity() != null && !hotDealDetails.getQuantity().equalsIgnoreCase("")) {
            detailsMap.put(LanguageDictionary.getInstance().getText("QuantityLeft"), hotDealDetails.getQuantity());
        }

        return detailsMap;
    }

    /**
     * Maps each facility name to its icon. The size check only skips the loop, while a null list
     * throws, so callers test for null first. A repeated name keeps a single row holding the last
     * icon.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(HotDealDetails hotDealDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (hotDealDetails.getHotel_facilities().size() > 0) {
            for (Facility facility : hotDealDetails.getHotel_facilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Same name-to-icon mapping over the hotel's facility list.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(HotelDetails hotelDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (hotelDetails.getFacilities().size() > 0) {
            for (Facility facility : hotelDetails.getFacilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Same mapping over the restaurant's facility list.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(RestaurantDetails restaurantDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (restaurantDetails.getFacilities().size() > 0) {
            for (Facility facility : restaurantDetails.getFacilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Same mapping over the outlet's facility list.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(OutletDetails outletDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (outletDetails.getFacilities().size() > 0) {
            for (Facility facility : outletDetails.getFacilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Same mapping over the airport's facility list.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(AirportDetails airportDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (airportDetails.getFacilities().size() > 0) {
            for (Facility facility : airportDetails.getFacilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Same mapping over the beauty entry's facility list.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(BeautyFitnessDetails beautyFitnessDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (beautyFitnessDetails.getFacilities().size() > 0) {
            for (Facility facility : beautyFitnessDetails.getFacilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Same mapping over the attraction's facility list.
     */
    private LinkedHashMap<String, String> getFacilitiesMap(AttractionDetails attractionDetails) {
        LinkedHashMap<String, String> facilitiesMap = new LinkedHashMap<>();
        if (attractionDetails.getFacilities().size() > 0) {
            for (Facility facility : attractionDetails.getFacilities())
                facilitiesMap.put(facility.getName(), facility.getIcon());
        }
        return facilitiesMap;
    }

    /**
     * Header for type 4. It uses the title rather than the name, shows the address row and hides
     * the rating. An empty or null description hides the text together with its expand icon and
     * gradient.
     */
    private void configureHotDeals(HotDealDetails hotDealDetails) {

        itemName.setText(hotDealDetails.getTitle());

        if (hotDealDetails.getOutletAddress() != null) {
            itemLocationName.setText(hotDealDetails.getOutletAddress());
        }
        // Set second, so the hotel address replaces the outlet address when both exist.
        if (hotDealDetails.getHotelAddress() != null) {
            itemLocationName.setText(hotDealDetails.getHotelAddress());
        }
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.VISIBLE);

        if (hotDealDetails.getDescription() != null) {
            if (!hotDealDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(hotDealDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        // A distance of exactly 0 hides number, unit and separator. Otherwise the number gets a
        // trailing space, so 12 shows "12 " before the translated unit.
        if (hotDealDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(hotDealDetails.getDistance() + " ");
            locationDistanceUnit.setText(LanguageDictionary.getInstance().getText("km"));
        }

    }

    /**
     * Same steps as configureHotDeals but with name and address, and it hides the address row.
     */
    private void configureHotel(HotelDetails hotelDetails) {

        itemName.setText(hotelDetails.getName());
        itemLocationName.setText(hotelDetails.getAddress());
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        if (hotelDetails.getDescription() != null) {
            if (!hotelDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(hotelDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        if (hotelDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(hotelDetails.getDistance() + " ");
            locationDistanceUnit.setText(LanguageDictionary.getInstance().getText("km"));
        }

    }

    /**
     * Restaurant header: sets the name and address, hides rating and address row, and handles an
     * empty description the same way as the others.
     */
    private void configureOutlet(RestaurantDetails restaurantDetails) {

        itemName.setText(restaurantDetails.getName());
        itemLocationName.setText(restaurantDetails.getAddress());
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        if (restaurantDetails.getDescription() != null) {
            if (!restaurantDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(restaurantDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        if (restaurantDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(restaurantDetails.getDistance() + " ");
            // The restaurant version uses a literal "km" unit instead of the translated text.
            locationDistanceUnit.setText("km");
        }

    }

    /**
     * The outlet version leaves itemLocationName with the layout's text.
     */
    private void configureOutlet(OutletDetails outletDetails) {

        itemName.setText(outletDetails.getName());
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        if (outletDetails.getDescription() != null) {
            if (!outletDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(outletDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        if (outletDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(outletDetails.getDistance() + " ");
            locationDistanceUnit.setText(LanguageDictionary.getInstance().getText("km"));
        }

    }

    /**
     * Same shape as the outlet version, for airports.
     */
    private void configureAirport(AirportDetails airportDetails) {

        itemName.setText(airportDetails.getName());
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        if (airportDetails.getDescription() != null) {
            if (!airportDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(airportDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        if (airportDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(airportDetails.getDistance() + " ");
            locationDistanceUnit.setText(LanguageDictionary.getInstance().getText("km"));
        }

    }

    /**
     * Same shape as the outlet version, for beauty entries.
     */
    private void configureBeauty(BeautyFitnessDetails beautyFitnessDetails) {

        itemName.setText(beautyFitnessDetails.getName());
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        if (beautyFitnessDetails.getDescription() != null) {
            if (!beautyFitnessDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(beautyFitnessDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        if (beautyFitnessDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(beautyFitnessDetails.getDistance() + " ");
            locationDistanceUnit.setText(LanguageDictionary.getInstance().getText("km"));
        }

    }

    /**
     * Same shape as the outlet version, for attractions.
     */
    private void configureAttraction(AttractionDetails attractionDetails) {

        itemName.setText(attractionDetails.getName());
        itemRatingBar.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        if (attractionDetails.getDescription() != null) {
            if (!attractionDetails.getDescription().equalsIgnoreCase("")) {
                itemDescription.setText(Html.fromHtml(attractionDetails.getDescription()));
            } else {
                itemDescription.setVisibility(View.GONE);
                expandTextIcon.setVisibility(View.GONE);
                textGradientView.setVisibility(View.GONE);
            }
        } else {
            itemDescription.setVisibility(View.GONE);
            expandTextIcon.setVisibility(View.GONE);
            textGradientView.setVisibility(View.GONE);
        }

        if (attractionDetails.getDistance() == 0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText(attractionDetails.getDistance() + " ");
            locationDistanceUnit.setText(LanguageDictionary.getInstance().getText("km"));
        }

    }

    /**
     * Builds the tab pager under the header. Nulls become empty collections, and a
     * RelatedDataPagerAdapter receives a presence flag and the data for each source. One title per
     * present source is then added in a fixed order that getTitleView reads by index. The adapter
     * also receives dataItemId and screenType, so the binder must set both first.
     */
    private void configureRelatedData
            (List<HotDealDetails> hotDealDetailsList, HotDealDetails hotDealDetails, LinkedHashMap<String,
                    String> detailsMap,
             LinkedHashMap<String, String> menuMap, LinkedHashMap<String, String> menuHotDealMap,
             String selectedItem, ArrayList<RelatedHotDeal> hotDealsList, ArrayList<RelatedEvent> eventsList,
             ArrayList<CertificateListingItem> vouchersList, LinkedHashMap<String,
                    String> facilitiesMap,
             ArrayList<ActivityListingItem> activitiesList, ArrayList<Benefits> benefitsList, ArrayList<Reviews>
                    reviewsList, ReviewsStatics reviewsStatics, LinkedHashMap<String,
                    String> datesMap, String bookerBenefits) {

        // Replacing every null lets the size() checks below and in the adapter arguments run
        // without null tests.
        if (detailsMap == null) {
            detailsMap = new LinkedHashMap<>();
        }
        if (datesMap == null) {
            datesMap = new LinkedHashMap<>();
        }
        if (hotDealDetailsList == null) {
            hotDealDetailsList = new ArrayList<>();
        }
        if (menuMap == null) {
            menuMap = new LinkedHashMap<>();
        }
        if (menuHotDealMap == null) {
            menuHotDealMap = new LinkedHashMap<>();
        }
        if (activitiesList == null) {
            activitiesList = new ArrayList<>();
        }
        if (facilitiesMap == null) {
            facilitiesMap = new LinkedHashMap<>();
        }
        if (hotDealsList == null) {
            hotDealsList = new ArrayList<>();
        }
        if (eventsList == null) {
            eventsList = new ArrayList<>();
        }
        if (vouchersList == null) {
            vouchersList = new ArrayList<>();
        }
        if (benefitsList == null) {
            benefitsList = new ArrayList<>();
        }
        if (reviewsList == null) {
            reviewsList = new ArrayList<>();
        }
        if (selectedItem == null) {
            selectedItem = "";
        }
        // tabCount counts every title. order counts only the menu, deal details, details, dates,
        // hot-deal menu and hot-deal list titles, and becomes the start page when benefits exist.
        int tabCount = 0;
        int order = 0;

        // The child fragment manager ties the tab pages to this fragment's lifecycle.
        RelatedDataPagerAdapter relatedDataPagerAdapter = new RelatedDataPagerAdapter(getChildFragmentManager(),
                dataItemId, hotDealDetailsList,
                activitiesList.size() > 0, hotDealsList.size() > 0, eventsList.size() > 0, vouchersList.size() > 0, facilitiesMap.size() > 0, detailsMap.size() > 0, menuMap.size() > 0, menuHotDealMap.size() > 0, benefitsList.size() > 0,
                reviewsList.size() > 0, datesMap.size() > 0, bookerBenefits != null, selectedItem, bookerBenefits, detailsMap, activitiesList, hotDealsList, eventsList, vouchersList, facilitiesMap, menuMap, menuHotDealMap, benefitsList, reviewsList, reviewsStatics, datesMap, hotDealDetails, this.screenType);

        // On each page change, the selected page's fragment is fetched from the adapter and its
        // reviews decide the outlet views: a non-empty list hides relatedDataContentHolder, a null
        // or empty one shows it. A page that is not an ItemRelatedDataFragment throws into the
        // empty catch and leaves the holder as it was.
        itemRelatedDataViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    ItemRelatedDataFragment itemRelatedDataFragment = (ItemRelatedDataFragment) relatedDataPagerAdapter.getItem(itemRelatedDataViewPager.getCurrentItem());
                    if (itemRelatedDataFragment.getReviews() != null) {
                        if (itemRelatedDataFragment.getReviews().size() <= 0) {
                            relatedDataContentHolder.setVisibility(View.VISIBLE);
                        } else {
                            relatedDataContentHolder.setVisibility(View.GONE);
                        }
                    } else {
                        relatedDataContentHolder.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered before the adapter is set, so the setCurrentItem call at the
        // end also reaches it.
        itemRelatedDataViewPager.setAdapter(relatedDataPagerAdapter);
        List<String> tabsTitles = new ArrayList<>();
        // Title order: menu, deal details, details, dates, benefits, booker benefits, vouchers,
        // related hot deals, events, reviews, facilities, activities, hot-deal menu, hot-deal
        // list.
        if (menuMap.size() > 0) {
            tabCount++;
            order++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("menu"));
        }

        if (hotDealDetails != null) {
            tabCount++;
            order++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("details"));

        }
        if (detailsMap.size() > 0) {
            tabCount++;
            order++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("details"));
        }
        if (datesMap.size() > 0) {
            tabCount++;
            order++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("dates"));
        }

        if (benefitsList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("benefits"));
        }
        if (bookerBenefits != null) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("booker_benefits"));
        }
        if (vouchersList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("Vouchers"));
        }
        if (hotDealsList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("hot_deals"));
        }
        if (eventsList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("events"));
        }
        if (reviewsList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("reviews"));
        }

        if (facilitiesMap.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("facilities"));
        }

        if (activitiesList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("Activities"));
        }

        // These last two titles also advance order, even though they come after benefits in the
        // list.
        if (menuHotDealMap.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("menu"));
            order++;
        }
        if (hotDealDetailsList.size() > 0) {
            tabCount++;
            tabsTitles.add(LanguageDictionary.getInstance().getText("hot_deals"));
            order++;
        }
        // Example: details and dates present together with benefits give order 2, and titles
        // details, dates, benefits, so index 2 is the benefits title.
        final int initialItem = order;


        final int tabsCount = tabCount;
        // With no sources at all, the tab area is hidden and the method returns before the
        // navigator and indicator are set up.
        if (tabsCount == 0) {
            relatedDataLayoutHolder.setVisibility(View.GONE);
            return;
        }

        // Passing an array of the right size makes toArray fill that array and return it.
        final String[] tabsLabels = tabsTitles.toArray(new String[tabsCount]);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setSkimOver(true);
        // Gives the title strip half a screen width of empty space before the first title and
        // after the last.
        commonNavigator.setRightPadding(UIUtil.getScreenWidth(getActivity()) / 2);
        commonNavigator.setLeftPadding(UIUtil.getScreenWidth(getActivity()) / 2);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabsCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // index is the tab position. tabsLabels and tabsCount both come from tabsTitles,
                // so every index in range has a label.
                clipPagerTitleView.setText(tabsLabels[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                clipPagerTitleView.setClipColor(Color.parseColor("#474747"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager to the same index.
                        itemRelatedDataViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });

        tabsIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and selection callbacks to the
        // MagicIndicator, so the titles follow swipes.
        ViewPagerHelper.bind(tabsIndicator, itemRelatedDataViewPager);

        // The pager opens on initialItem only when a benefits tab exists; otherwise it stays on
        // the first page.
        if (benefitsList.size() > 0) {
            itemRelatedDataViewPager.setCurrentItem(initialItem);
        }
    }

    /**
     * Groups related outlets by type, with one custom view per group appended to
     * relatedDataContentHolder. HashMap iteration order is unspecified, so the order of groups on
     * screen is not fixed. A null type forms its own group, and a null list, from a hotel that
     * sends no outlets, adds none.
     */
    private void configureRelatedItems(ArrayList<OutletListingItem> outletListingItems) {
        HashMap<String, ArrayList<OutletListingItem>> relatedItems = new HashMap<>();
        if (outletListingItems != null && outletListingItems.size() > 0) {
            for (OutletListingItem item : outletListingItems) {
                // A type already seen gets the item appended to its list; a new type gets a
                // one-element list.
                if (relatedItems.get(item.getType()) != null) {
                    relatedItems.get(item.getType()).add(item);
                } else {
                    ArrayList<OutletListingItem> outlets = new ArrayList<>();
                    outlets.add(item);
                    relatedItems.put(item.getType(), outlets);
                }
            }
        }

        // A raw Iterator, so each entry has to be cast back to its typed form.
        Iterator iterator = relatedItems.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<OutletListingItem>> entry = (Map.Entry<String, ArrayList<OutletListingItem>>) iterator.next();
            // Each group becomes a RelatedItemsCustomView built from a Pair of the type and its
            // outlets.
            RelatedItemsCustomView relatedItemView = new RelatedItemsCustomView(getActivity(), Pair.create(entry.getKey(), entry.getValue()));
            relatedDataContentHolder.addView(relatedItemView);
            // requestLayout after each add asks the holder to measure again with the new child.
            relatedDataContentHolder.requestLayout();
        }

    }

    /**
     * Sets up the photo pager, arrows and indicator for a non-empty list, and hides the whole
     * slider for a null or empty one. It returns at once when the slider layout field is null.
     */
    private void configureImageSlider(ArrayList<Image> images) {
        if (imagesViewPagerLayout == null) {
            return;
        }
        if (images != null && images.size() > 0) {
            // A single image has nowhere to page, so both arrows are hidden.
            if (images.size() == 1) {
                imagesViewPagerPreviousButton.setVisibility(View.INVISIBLE);
                imagesViewPagerNextButton.setVisibility(View.INVISIBLE);
            }
            imagesViewPager.setAdapter(new ImageSliderPagerAdapter(getActivity(), images));
            // The pager starts at page 0, so the previous arrow starts hidden.
            imagesViewPagerPreviousButton.setVisibility(View.INVISIBLE);
            imagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position 0 hides the previous arrow, and most other positions show both
                    // arrows.
                    if (position == 10) {
                        imagesViewPagerNextButton.setVisibility(View.INVISIBLE);
                    } else if (position == 0) {
                        imagesViewPagerPreviousButton.setVisibility(View.INVISIBLE);
                    } else {
                        imagesViewPagerPreviousButton.setVisibility(View.VISIBLE);
                        imagesViewPagerNextButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The circle indicator tracks the pager's current page.
            imagesViewPagerIndicator.setViewPager(imagesViewPager);
        } else {
            imagesViewPagerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the current item: the listing object before a load, the details object after it.
     */
    public Object getDataItem() {
        return dataItem;
    }

    /**
     * Replaces the item that the next request and the click handlers read; onCreate overwrites it
     * from the arguments.
     */
    public void setDataItem(Object dataItem) {
        this.dataItem = dataItem;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; bound views must not be used after this.
        unbinder.unbind();
    }

    @OnClick({R.id.back_button, R.id.book_now_button, R.id.favorite_button, R.id.images_button, R.id.images_view_pager_next_button, R.id.images_view_pager_previous_button, R.id.share_button, R.id.menu_button, R.id.redeem_button,
            R.id.location_button, R.id.call_button, R.id.video_button, R.id.expand_text_icon, R.id.trip_advisor_button, R.id.terms_and_conditions_button, R.id.taxi_button})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
            case R.id.book_now_button:
                // Book-now routing: types with a booking screen go to their book method, type 4
                // opens the store list, and any other type, including 10, opens the coin-purchase
                // screen.
                if (screenType == 0) {
                    bookHotel();
                } else if (screenType == 1) {
                    bookRestaurants();
                } else if (screenType == 2) {
                    bookOutlet();
                } else if (screenType == 14) {
                    bookBeauty();
                } else if (screenType == 15) {
                    bookAttraction();
                } else if (screenType == 18) {
                    bookAirport();
                } else if (screenType == 4) {
                    ((BaseActivity) getActivity()).openStoreListFragment();
                } else {
                     ((BaseActivity) getActivity()).openBuyCoinsFragment();
                }
                break;
            case R.id.terms_and_conditions_button:
                // termsAndConditions is null only when the deal had no terms, and in that case
                // this button was hidden.
                TermsAndConditionsDialogFragment.newInstance(termsAndConditions).show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.redeem_button:
                    // Redeem treats dataItem as HotDealDetails, which holds after bindData for
                    // type 4 or bindHotDealData for type 10.
                    bookHotDeal();
                break;
            case R.id.taxi_button:
                requestUberRide();
                break;
            case R.id.images_button:
                Intent intent = new Intent(getActivity(), ImageGalleryActivity.class);
                // The gallery receives the same photo list that the slider shows, as an intent
                // extra.
                intent.putExtra("images", images);
                startActivity(intent);
                break;
            case R.id.video_button:
                if (videoId != null) {
                    Intent videoIntent = new Intent(getActivity(), VideoPlayerActivity.class);
                    // The player receives a full watch URL built from the stored video id.
                    videoIntent.putExtra("video_url", "https://www.youtube.com/watch?v=" + videoId);
                    startActivity(videoIntent);
                }
                break;
            case R.id.location_button:
                // Type 10 is passed to the dialog as 4, so the dialog reads dataItem as a hot
                // deal.
                MapDialogFragment.newInstance(dataItem, screenType == 10 ? 4 : screenType).show(getChildFragmentManager(), "");
                break;
            case R.id.call_button:
                if (phoneNumber != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                }
                break;
            case R.id.trip_advisor_button:
                // The rating dialog receives the name, id, normalised type and the rating id from
                // configureButtons, which is null on the hot-deal paths.
                RateDialogFragment.newInstance(dataItemName, dataItemId, screenType == 10 ? 4 : screenType, tripAdvisorId).show(getChildFragmentManager(), "");
                break;
            case R.id.images_view_pager_next_button:
                // ViewPager clamps out-of-range pages, so next on the last photo or previous on
                // the first has no effect.
                imagesViewPager.setCurrentItem(imagesViewPager.getCurrentItem() + 1);
                break;
            case R.id.images_view_pager_previous_button:
                imagesViewPager.setCurrentItem(imagesViewPager.getCurrentItem() - 1);
                break;
            case R.id.share_button:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The chooser title is a fixed English string, unlike the other labels, which come
                // from LanguageDictionary.
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            case R.id.favorite_button:
                favoriteItem();
                break;
            case R.id.expand_text_icon:
                toggleDescription();
                break;
            case R.id.menu_button:
                ((BaseActivity) getActivity()).openMenu();
                break;
        }
    }

    /**
     * Each book method casts dataItem to its details type and hands it to the host activity, so it
     * assumes a bind has already replaced the listing item.
     */
    private void bookRestaurants() {
        RestaurantDetails restaurantDetails = (RestaurantDetails) dataItem;
        ((BaseActivity) getActivity()).openRestaurantBookingFragment(restaurantDetails);
    }

    private void bookOutlet() {
        OutletDetails outletDetails = (OutletDetails) dataItem;
        ((BaseActivity) getActivity()).openOutletBookingFragment(outletDetails);
    }

    /**
     * Beauty, attraction and airport details all go to the same openOutletBookingFragment name,
     * through overloads in BaseActivity.
     */
    private void bookBeauty() {
        BeautyFitnessDetails beautyFitnessDetails = (BeautyFitnessDetails) dataItem;
        ((BaseActivity) getActivity()).openOutletBookingFragment(beautyFitnessDetails);
    }

    private void bookAttraction() {
        AttractionDetails attractionDetails = (AttractionDetails) dataItem;
        ((BaseActivity) getActivity()).openOutletBookingFragment(attractionDetails);
    }

    private void bookAirport() {
        AirportDetails airportDetails = (AirportDetails) dataItem;
        ((BaseActivity) getActivity()).openOutletBookingFragment(airportDetails);
    }

    /**
     * Sends the item's id as a string to the favourite endpoint for its type; types without a
     * case, such as 3, 4 and 10, send nothing. On a 2xx reply with at least one message, the first
     * message is toasted and isFavoredItem flips together with its icon. Failures are silent, and
     * the flag is flipped locally rather than read back from the server.
     */
    private void favoriteItem() {
        ApiService apiService = NetworkService.getInstance().getAPI();
        switch (screenType) {
            case 0:
                apiService.favoriteHotel(AppRecord.get("token", ""), dataItemId + "").enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse
                            (Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // A 2xx reply with an empty message list leaves the flag alone. A flag
                            // of false plus a reply with one message becomes true and shows the
                            // filled icon.
                            if (response.body().getMessages().size() > 0) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                isFavoredItem = !isFavoredItem;
                                // This check always passes inside this switch, since only types 0,
                                // 1, 2, 14, 15 and 18 reach it.
                                if (screenType != 4 && screenType != 3) {
                                    if (isFavoredItem) {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
                                    } else {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {

                    }
                });
                break;
            case 1:
                apiService.favoriteRestaurant(AppRecord.get("token", ""), dataItemId + "").enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse
                            (Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getMessages().size() > 0) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                isFavoredItem = !isFavoredItem;
                                if (screenType != 4 && screenType != 3) {
                                    if (isFavoredItem) {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
                                    } else {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {

                    }
                });
                break;
            case 2:
                apiService.favoriteOutlet(AppRecord.get("token", ""), dataItemId + "").enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse
                            (Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getMessages().size() > 0) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                isFavoredItem = !isFavoredItem;
                                if (screenType != 4 && screenType != 3) {
                                    if (isFavoredItem) {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
                                    } else {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {

                    }
                });
                break;
            case 14:
                apiService.favoriteBeauty(AppRecord.get("token", ""), dataItemId + "").enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse
                            (Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getMessages().size() > 0) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                isFavoredItem = !isFavoredItem;
                                if (screenType != 4 && screenType != 3) {
                                    if (isFavoredItem) {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
                                    } else {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {

                    }
                });
                break;
            case 15:
                apiService.favoriteAttraction(AppRecord.get("token", ""), dataItemId + "").enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse
                            (Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getMessages().size() > 0) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                isFavoredItem = !isFavoredItem;
                                if (screenType != 4 && screenType != 3) {
                                    if (isFavoredItem) {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
                                    } else {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {

                    }
                });
                break;
            case 18:
                apiService.favoriteAirport(AppRecord.get("token", ""), dataItemId + "").enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse
                            (Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getMessages().size() > 0) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                isFavoredItem = !isFavoredItem;
                                if (screenType != 4 && screenType != 3) {
                                    if (isFavoredItem) {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite_filled);
                                    } else {
                                        favoriteImageView.setImageResource(R.drawable.ic_favorite);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {

                    }
                });
                break;

        }
    }

    /**
     * Type 10 is mapped to 4 before the ride dialog reads dataItem.
     */
    private void requestUberRide() {
        RequestUberRideDialogFragment.newInstance(dataItem, screenType == 10 ? 4 : screenType).show(getChildFragmentManager(), "");
    }

    /**
     * A deal with status "booked" opens the redeem dialog, and any other non-null status does
     * nothing. Without a status, type "instant" opens the instant-booking dialog and any other
     * type opens the booking screen.
     */
    private void bookHotDeal() {
        HotDealDetails hotDealDetails = (HotDealDetails) dataItem;
        if (hotDealDetails.getStatus() != null) {
            if (hotDealDetails.getStatus().equalsIgnoreCase("booked")) {
                RedeemDialogFragment.newInstance((HotDealDetails) dataItem, 4).show(getChildFragmentManager(), "");
            }
        } else {
            if (hotDealDetails.getType().equalsIgnoreCase("instant")) {
                DealInstantBookingDialogFragment.newInstance(hotDealDetails).show(getChildFragmentManager(), "");
            } else {
                ((BaseActivity) getActivity()).openHotDealBookingFragment(hotDealDetails);
            }
        }

    }

    /**
     * A null or empty booking URL sends the user through the ticket flow; a present one opens the
     * hotel booking dialog with the details.
     */
    private void bookHotel() {
        HotelDetails hotelDetails = (HotelDetails) dataItem;
        if (hotelDetails.getBookingURL() == null || hotelDetails.getBookingURL().equalsIgnoreCase("")) {
            getMemberTickets();
        } else {
            HotelBookingDialogFragment.newInstance(dataItem).show(getChildFragmentManager(), "");
        }
    }

    /**
     * Checks the member's existing tickets first: if there are any, the tickets screen opens; if
     * there are none, the flow continues to getTicketTypes. A missing body or a network failure
     * shows the internet toast.
     */
    private void getMemberTickets() {
        String languageCode;
        // An empty stored language code falls back to "EN".
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            languageCode = AppRecord.get("language.code", "");
        } else {
            languageCode = "EN";
        }
        // This request sends both the language code and the stored token.
        client.getMemberTickets(languageCode, AppRecord.get("token", "")).enqueue(new Callback<MemberTicketsResponse>() {
            @Override
            public void onResponse(Call<MemberTicketsResponse> call, Response<MemberTicketsResponse> response) {
                if (!isAdded()) {
                    return;
                }
                MemberTicketsResponse memberTicketsResponse = response.body();
                // An error status comes without a body.
                if (memberTicketsResponse == null) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                } else if (memberTicketsResponse.getData().size() > 0) {
                    ((BaseActivity) getActivity()).openMyTicketsFragment(memberTicketsResponse.getData
                            ());
                } else {
                    // Reached only when the member has no tickets, which chains the second
                    // request.
                    getTicketTypes();
                }
            }

            @Override
            public void onFailure(Call<MemberTicketsResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An empty type list, or an error status with no body, is reported with the same message as a
     * network failure.
     */
    private void getTicketTypes() {
        String languageCode;
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            languageCode = AppRecord.get("language.code", "");
        } else {
            languageCode = "EN";
        }
        // Unlike the member tickets call, this request sends no token; available types open the
        // add-ticket screen.
        client.getTicketTypes(languageCode).enqueue(new Callback<TicketTypesResponse>() {
            @Override
            public void onResponse(Call<TicketTypesResponse> call, Response<TicketTypesResponse> response) {
                if (!isAdded()) {
                    return;
                }
                TicketTypesResponse ticketTypesResponse = response.body();
                if (ticketTypesResponse != null && ticketTypesResponse.getData().size() > 0) {
                    ((BaseActivity) getActivity()).openAddNewTicketFragment(ticketTypesResponse.getData
                            ());
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TicketTypesResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Switches between five ellipsized lines and the full text, fading the gradient and turning
     * the arrow around its X axis; isDescriptionExpanded records the new state. For short text the
     * layout listener has already set the flag to true, so a first tap contracts the text to five
     * lines.
     */
    private void toggleDescription() {
        if (isDescriptionExpanded) {
            //Contract
            gradientView.animate().alpha(1.0f).start();
            expandTextIcon.animate().rotationX(0).start();
            itemDescription.setMaxLines(5);

            itemDescription.setEllipsize(TextUtils.TruncateAt.END);

            isDescriptionExpanded = false;

        } else {
            //Expand
            gradientView.animate().alpha(0.0f).start();
            expandTextIcon.animate().rotationX(180).start();
            // MAX_VALUE lines with ellipsize set to null removes the limit, so the whole text
            // shows.
            itemDescription.setMaxLines(Integer.MAX_VALUE);
            itemDescription.setEllipsize(null);
            isDescriptionExpanded = true;
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps one registration at a time,
        // since EventBus throws when a subscriber registers twice. Events posted while the
        // fragment is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops events from arriving during the rest of
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Any OutletListingItem posted on the bus while this fragment is started opens that outlet's
     * details as type 2, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelatedItemClicked(OutletListingItem listingItem) {
        ((BaseActivity) getActivity()).openItemDetailsFragment(listingItem, 2);
    }
}
