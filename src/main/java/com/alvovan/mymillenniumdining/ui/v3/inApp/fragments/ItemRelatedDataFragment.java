/*
 * Shows one of several lists of data related to an item in a single RecyclerView, picking layout,
 * adapter and click handling from an integer screen type. Each static factory stores the type in
 * the arguments Bundle and hands its data to the new instance through a setter, so the data lives
 * only in instance fields, not in the Bundle. onCreate reads the type back, onCreateView inflates
 * the layout and binds the RecyclerView, and onViewCreated then dispatches on the type to exactly
 * one configure method. Most configure methods replace a null list or map with an empty one, and
 * several register a click listener that maps the clicked position back into the same collection
 * the adapter shows.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.events.RelatedEvent;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.RelatedHotDeal;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.BenefitsDataAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.BookerBenefitsDataAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.MenuDataAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedActivitiesData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedDataAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedEventsAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedHotDealsAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedHotDealsDetailsAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedVouchersAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.ReviewsDataAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.InstantVoucherDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.GridItemDecoration;
import com.alvovan.mymillenniumdining.utilities.ItemClickSupport;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemRelatedDataFragment extends Fragment {

    /**
     * Bundle key under which every factory stores the screen type; onCreate reads it back with 0
     * as the default.
     */
    private static final String SCREEN_TYPE = "screen_type";

    /**
     * screenType selects the branch in onViewCreated; parentScreenType is set only by the vouchers
     * factory and is merely forwarded to RelatedVouchersAdapter.
     */
    private int screenType, parentScreenType;
    /**
     * Four maps serve different branches: menuData for type 1726, detailsData for 0, detas for
     * 173456 and facilitiesData for 2. Which field a map lands in is decided by the factory that
     * was called, not by the map's content.
     */
    private LinkedHashMap<String, String> menuData,detailsData,detas,facilitiesData;
    private ArrayList<ActivityListingItem> activitiesData;
    private ArrayList<RelatedHotDeal> relatedHotDealsData;
    private List<HotDealDetails> hotDealDetails;
    private ArrayList<CertificateListingItem> relatedVouchers;
    private ArrayList<RelatedEvent> relatedEvents;
    private ArrayList<Benefits> benefits;
    private ArrayList<Reviews> reviews;
    private ReviewsStatics reviewsStatics;
    /**
     * A single string that configureForBookerBenefitsType wraps into a one-element list, passed to
     * the adapter together with hotelId.
     */
    private String bookerBenefits;
    private int hotelId;

    /**
     * Filled by ButterKnife in onCreateView and null before that, so the configure methods can
     * only run from onViewCreated or later.
     */
    @BindView(R.id.data_recycler_view)
    RecyclerView dataRecyclerView;

    /**
     * Sets only the screen type and leaves every data field null, so the chosen configure method
     * falls back to its empty-data case.
     */
    public static ItemRelatedDataFragment newInstance(int screenType) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The map goes to detas only when screenType is 173456 and to detailsData otherwise.
     * onViewCreated reads those two fields only for types 173456 and 0, so newInstance(173456,
     * map) shows the map through configureForDetailsDatesType, while newInstance(0, map) shows it
     * through configureForDetailsType.
     */
    public static ItemRelatedDataFragment newInstance(int screenType, LinkedHashMap<String, String> detailsData) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        if(screenType==173456) fragment.setDetas(detailsData);
        else fragment.setDetailsData(detailsData);
        return fragment;
    }

    /**
     * The map is kept by reference in menuData; configureForMenuType later copies its entries to
     * turn click positions into entries.
     */
    public static ItemRelatedDataFragment newMenuInstance(int screenType, LinkedHashMap<String, String> menuData) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setMenuData(menuData);
        return fragment;
    }
    public static ItemRelatedDataFragment newHotDealDetailsInstance(int screenType,  List<HotDealDetails> hotDealDetails) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setHotDealDetails(hotDealDetails);
        return fragment;
    }

    public static ItemRelatedDataFragment newBenefitsInstance(int screenType,  ArrayList<Benefits> benefits) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setBenefits(benefits);
        return fragment;
    }

    /**
     * The text and hotelId reach BookerBenefitsDataAdapter only when screenType is 15215.
     */
    public static ItemRelatedDataFragment newBookerBenefitsInstance(int screenType, String bookerBenefits, int hotelId) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setBookerBenefits(bookerBenefits);
        fragment.setHotelId(hotelId);
        return fragment;
    }

    /**
     * reviewsStatics is passed on to ReviewsDataAdapter exactly as given, even when null; only the
     * reviews list gets an empty fallback.
     */
    public static ItemRelatedDataFragment newReviewsInstance(int screenType,  ArrayList<Reviews> reviews, ReviewsStatics reviewsStatics) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setReviews(reviews);
        fragment.setReviewsStatics(reviewsStatics);
        return fragment;
    }

    public static ItemRelatedDataFragment newInstance(int screenType, ArrayList<ActivityListingItem> activitiesData) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setActivitiesData(activitiesData);
        return fragment;
    }
    public static ItemRelatedDataFragment newRelatedHotDealsInstance(int screenType, ArrayList<RelatedHotDeal> relatedHotDealsData) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setRelatedHotDealsData(relatedHotDealsData);
        return fragment;
    }
    public static ItemRelatedDataFragment newRelatedEventsInstance(int screenType, ArrayList<RelatedEvent> relatedEvents) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setRelatedEvents(relatedEvents);
        return fragment;
    }
    /**
     * parentScreenType is stored apart from screenType and does not pick the branch; screenType 13
     * does, and parentScreenType is only forwarded to the adapter.
     */
    public static ItemRelatedDataFragment newRelatedVouchersInstance(int screenType, ArrayList<CertificateListingItem> relatedVouchers, int parentScreenType) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setRelatedVouchers(relatedVouchers);
        fragment.setParentScreenType(parentScreenType);
        return fragment;
    }

    /**
     * The map is read only by configureForFacilitiesType, that is, only when screenType is 2.
     */
    public static ItemRelatedDataFragment newFacilityInstance(int screenType, LinkedHashMap<String, String> facilitiesData) {
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        ItemRelatedDataFragment fragment = new ItemRelatedDataFragment();
        fragment.setArguments(args);
        fragment.setFacilitiesData(facilitiesData);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments screenType stays 0, so the fragment takes the details branch.
        if (getArguments() != null) {
            screenType = getArguments().getInt(SCREEN_TYPE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_related_data_details, container, false);
        // Binding has to happen here, before onViewCreated, because every branch there uses
        // dataRecyclerView.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A value that matches no case leaves the RecyclerView with neither a layout manager nor
        // an adapter.
        switch (screenType) {
            case 0:
                configureForDetailsType();
                break;
            case 1:
                configureForActivitiesType();
                break;
            case 2:
                configureForFacilitiesType();
                break;
            case 3:
                configureForHotDealsType();
                break;
            case 12:
                configureForRelatedEvents();
                break;
            case 13:
                configureForRelatedVouchers();
                break;
            case 1726:
                configureForMenuType();
                break;
            case 173456:
                configureForDetailsDatesType();
                break;
            case 333309:
                configureForReviewsType();
                break;
            case 901:
                configureForHotDealsDetailsType();
                break;
            case 15215:
                configureForBookerBenefitsType();
                break;
            case 15216:
                configureForBenefitsType();
                break;

        }
    }

    /**
     * Vertical list of vouchers whose clicks either open an instant-voucher dialog or the voucher
     * details screen, gated by membership type and bookability.
     */
    private void configureForRelatedVouchers() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (relatedVouchers == null) relatedVouchers = new ArrayList<>();
        dataRecyclerView.setAdapter(new RelatedVouchersAdapter(getActivity(), relatedVouchers,parentScreenType));
        // For membership.type "paid" (case-insensitive) a voucher opens only when getCanBook() is
        // "yes"; otherwise a localized toast is shown. Any other membership type opens it without
        // that check. A request type of "instant" opens InstantVoucherDialogFragment as a child
        // dialog, and any other request type opens BaseActivity.openVouchersDetailsFragment.
        ItemClickSupport.addTo(dataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The position indexes relatedVouchers directly, which matches the rows because
                // the same list instance was handed to the adapter.
                CertificateListingItem data = relatedVouchers.get(position);
                if (data.getRequestType().equalsIgnoreCase("instant")){
                    // When no membership type is stored, the default is returned, which differs
                    // from "paid", so the dialog opens without the canBook check.
                    if(AppRecord.get("membership.type", "").equalsIgnoreCase("paid")) {
                        if(data.getCanBook().equalsIgnoreCase("yes")) {
                            InstantVoucherDialogFragment.newInstance(data).show(getChildFragmentManager(), "");
                        }else{
                            Toast.makeText(getActivity(),LanguageDictionary.getInstance().getText("can_not_book_voucher_no_more_available"),Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        InstantVoucherDialogFragment.newInstance(data).show(getChildFragmentManager(), "");
                    }

                }else {
                    // Same paid and canBook gate as the instant branch, but a passing voucher
                    // opens the full details screen in BaseActivity instead of a dialog.
                    if(AppRecord.get("membership.type", "").equalsIgnoreCase("paid")) {
                        if(data.getCanBook().equalsIgnoreCase("yes")) {
                            ((BaseActivity) getActivity()).openVouchersDetailsFragment(data);
                        }else{
                            Toast.makeText(getActivity(),LanguageDictionary.getInstance().getText("can_not_book_voucher_no_more_available"),Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        ((BaseActivity) getActivity()).openVouchersDetailsFragment(data);
                    }

                }
            }
        });
    }

    /**
     * Vertical list of hot-deal details; a click passes the clicked entry and the constant 4 to
     * BaseActivity.openItemDetailsFragment.
     */
    private void configureForHotDealsDetailsType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        // The empty fallback gives the adapter a non-null list and keeps get(position) in the
        // click listener on the same list the adapter shows.
        if (hotDealDetails == null) hotDealDetails = new ArrayList<>();
        dataRecyclerView.setAdapter(new RelatedHotDealsDetailsAdapter(getActivity(), hotDealDetails));
        ItemClickSupport.addTo(dataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(hotDealDetails.get(position), 4);
            }
        });
    }

    /**
     * Two-column grid of related hot deals; clicks open the chosen deal with the constant 10.
     */
    private void configureForHotDealsType() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The 3.5dp spacing is converted to pixels for the current screen by ScreenUtils.pxFromDp.
        // addItemDecoration adds to any decorations already present rather than replacing them,
        // and onViewCreated runs this once per created view.
        dataRecyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.pxFromDp(getActivity(), 3.5f)));
        dataRecyclerView.setLayoutManager(gridLayoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (relatedHotDealsData == null) relatedHotDealsData = new ArrayList<>();
        dataRecyclerView.setAdapter(new RelatedHotDealsAdapter(getActivity(), relatedHotDealsData));
        ItemClickSupport.addTo(dataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(relatedHotDealsData.get(position), 10);
            }
        });
    }

    /**
     * Same two-column grid setup as related hot deals, over relatedEvents, with the click constant
     * 12.
     */
    private void configureForRelatedEvents() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        dataRecyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.pxFromDp(getActivity(), 3.5f)));
        dataRecyclerView.setLayoutManager(gridLayoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (relatedEvents == null) relatedEvents = new ArrayList<>();
        dataRecyclerView.setAdapter(new RelatedEventsAdapter(getActivity(), relatedEvents));
        ItemClickSupport.addTo(dataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(relatedEvents.get(position), 12);
            }
        });
    }
    /**
     * Vertical key/value list for the map that newInstance stores only for type 173456; no click
     * handling is attached.
     */
    private void configureForDetailsDatesType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (detas == null) detas = new LinkedHashMap<>();
        dataRecyclerView.setAdapter(new RelatedDataAdapter(getActivity(), detas));
    }
    private void configureForDetailsType() {
        // Any exception during this setup is caught and printed, so a failure leaves the steps
        // that had not run undone instead of ending the fragment.
        try{
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        // A null detailsData is replaced only in the adapter call; the field itself stays null.
        if(detailsData!=null) dataRecyclerView.setAdapter(new RelatedDataAdapter(getActivity(), detailsData));
        else dataRecyclerView.setAdapter(new RelatedDataAdapter(getActivity(), new LinkedHashMap<String, String>()));
    }catch (Exception e){e.printStackTrace();}}
    /**
     * Vertical list of reviews with no click handling; the statistics object goes to the adapter
     * alongside the list.
     */
    private void configureForReviewsType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (reviews == null) reviews = new ArrayList<>();
        dataRecyclerView.setAdapter(new ReviewsDataAdapter(getActivity(), reviews,reviewsStatics));
    }

    /**
     * Vertical list of benefits with no click handling; a null list becomes an empty one first.
     */
    private void configureForBenefitsType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (benefits == null) benefits = new ArrayList<>();
        dataRecyclerView.setAdapter(new BenefitsDataAdapter(getActivity(), benefits));
    }

    private void configureForBookerBenefitsType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter takes a list, so the single booker-benefits string becomes a one-element
        // list; even a null string yields one element, so this list is never empty.
        ArrayList<String> benefitList=new ArrayList<>();
        benefitList.add(getBookerBenefits());
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        // hotelId stays 0 unless newBookerBenefitsInstance set it.
        dataRecyclerView.setAdapter(new BookerBenefitsDataAdapter(getActivity(),benefitList, hotelId));
    }
    /**
     * A null menuData, as after the system recreates the fragment, is replaced by an empty map
     * before the entry copy below dereferences it.
     */
    private void configureForMenuType() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (menuData == null) menuData = new LinkedHashMap<>();
        dataRecyclerView.setAdapter(new MenuDataAdapter(getActivity(), menuData));
        // The entries are copied into a list in the map's insertion order, which LinkedHashMap
        // preserves, so a click position matches the same entry the adapter shows at that row.
        // Changes to menuData after this copy are not seen by the listener.
        List<Map.Entry<String,String>> indexedData = new ArrayList<>(menuData.entrySet());
        // The clicked entry's key and value are both handed to BaseActivity.openWebViewFragment.
        ItemClickSupport.addTo(dataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ((BaseActivity) getActivity()).openWebViewFragment(indexedData.get(position).getKey(),indexedData.get(position).getValue());
            }
        });

    }

    /**
     * Two-column grid of related activities; clicks open the chosen activity with the constant 11.
     */
    private void configureForActivitiesType() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        dataRecyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.pxFromDp(getActivity(), 3.5f)));
        dataRecyclerView.setLayoutManager(gridLayoutManager);
        dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
        if (activitiesData == null) activitiesData = new ArrayList<>();
        dataRecyclerView.setAdapter(new RelatedActivitiesData(getActivity(), activitiesData));
        ItemClickSupport.addTo(dataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(activitiesData.get(position), 11);
            }
        });
    }

    private void configureForFacilitiesType() {
        // Unlike the other branches, a null facilitiesData is not replaced: the RecyclerView then
        // gets no layout manager or adapter and shows nothing. When set, the entries appear in a
        // two-column grid through RelatedDataAdapter, with no item decoration and no click
        // handling.
        if (getFacilitiesData() != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            dataRecyclerView.setLayoutManager(layoutManager);
            dataRecyclerView.setNestedScrollingEnabled(false); //for scrolling behaviour
            dataRecyclerView.setAdapter(new RelatedDataAdapter(getActivity(), getFacilitiesData()));
        }
    }

    public LinkedHashMap<String, String> getDetailsData() {
        return detailsData;
    }

    /**
     * Setters only store the reference; they have an effect only if called before onViewCreated,
     * as the factories do.
     */
    public void setDetailsData(LinkedHashMap<String, String> detailsData) {
        this.detailsData = detailsData;
    }

    public ArrayList<ActivityListingItem> getActivitiesData() {
        return activitiesData;
    }

    public void setActivitiesData(ArrayList<ActivityListingItem> activitiesData) {
        this.activitiesData = activitiesData;
    }

    public LinkedHashMap<String, String> getFacilitiesData() {
        return facilitiesData;
    }

    public void setFacilitiesData(LinkedHashMap<String, String> facilitiesData) {
        this.facilitiesData = facilitiesData;
    }

    public ArrayList<RelatedHotDeal> getRelatedHotDealsData() {
        return relatedHotDealsData;
    }

    public void setRelatedHotDealsData(ArrayList<RelatedHotDeal> relatedHotDealsData) {
        this.relatedHotDealsData = relatedHotDealsData;
    }

    public ArrayList<RelatedEvent> getRelatedEvents() {
        return relatedEvents;
    }

    public void setRelatedEvents(ArrayList<RelatedEvent> relatedEvents) {
        this.relatedEvents = relatedEvents;
    }

    public ArrayList<CertificateListingItem> getRelatedVouchers() {
        return relatedVouchers;
    }

    public void setRelatedVouchers(ArrayList<CertificateListingItem> relatedVouchers) {
        this.relatedVouchers = relatedVouchers;
    }

    public LinkedHashMap<String, String> getMenuData() {
        return menuData;
    }

    public void setMenuData(LinkedHashMap<String, String> menuData) {
        this.menuData = menuData;
    }

    public ArrayList<Benefits> getBenefits() {
        return benefits;
    }

    public void setBenefits(ArrayList<Benefits> benefits) {
        this.benefits = benefits;
    }

    public ArrayList<Reviews> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<Reviews> reviews) {
        this.reviews = reviews;
    }

    /**
     * Called only by newInstance for type 173456; detas has no getter.
     */
    public void setDetas(LinkedHashMap<String, String> detas) {
        this.detas = detas;
    }

    public ReviewsStatics getReviewsStatics() {
        return reviewsStatics;
    }

    public void setReviewsStatics(ReviewsStatics reviewsStatics) {
        this.reviewsStatics = reviewsStatics;
    }

    public String getBookerBenefits() {
        return bookerBenefits;
    }

    public void setBookerBenefits(String bookerBenefits) {
        this.bookerBenefits = bookerBenefits;
    }

    /**
     * Only newBookerBenefitsInstance calls this, and the value is read only in the booker-benefits
     * branch.
     */
    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getParentScreenType() {
        return parentScreenType;
    }

    /**
     * Only the vouchers factory calls this; the value is passed to RelatedVouchersAdapter
     * unchanged.
     */
    public void setParentScreenType(int parentScreenType) {
        this.parentScreenType = parentScreenType;
    }

    /**
     * Accepts any List; configureForHotDealsDetailsType substitutes an empty ArrayList when it is
     * null.
     */
    public void setHotDealDetails(List<HotDealDetails> hotDealDetails) {
        this.hotDealDetails = hotDealDetails;
    }
}
