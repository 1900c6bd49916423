/*
 * Builds the ordered set of tab pages for an item's related-data pager from boolean flags and data
 * collections. The constructor appends one fragment per enabled section in a fixed sequence, and
 * getItem and getCount only read that list, so a tab's position depends on which sections were
 * switched on. Most pages come from ItemRelatedDataFragment factories that take a section code
 * plus that section's data. The hot deal page and the hot deal details page are added when their
 * arguments are present, not by a flag.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.events.RelatedEvent;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.RelatedHotDeal;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ItemRelatedDataFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.PdfViewFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.HotDealDetailsFragment;
import com.alvovan.mymillenniumdining.utilities.WrappingFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RelatedDataPagerAdapter extends WrappingFragmentPagerAdapter {

    /**
     * Pages in tab order, filled once in the constructor and not changed afterwards in this class,
     * so getCount stays fixed for the adapter's life.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<ActivityListingItem> activitiesData;
    private ArrayList<RelatedHotDeal> relatedHotDealsData;
    private ArrayList<RelatedEvent> relatedEventsData;
    private ArrayList<CertificateListingItem> relatedVouchersData;
    private LinkedHashMap<String, String> facilitiesData;
    private LinkedHashMap<String, String> detailsData;
    LinkedHashMap<String, String> menuData;
    ArrayList<Reviews> reviews;
    boolean hasReviews;
    ArrayList<Benefits> benefits;
    LinkedHashMap<String, String> availableDates;
    boolean availableDate;
    String benefit;
    String bookerBenefits;
    boolean hasBenefit;

    /**
     * Each boolean switches on one page, and the matching collection is passed to a fragment only
     * when its flag is set. hotDeal and hotDealDetails act as their own switches: a non-null deal,
     * or a non-empty list, adds the page.
     */
    public RelatedDataPagerAdapter(FragmentManager fragmentManager, int code, List<HotDealDetails> hotDealDetails, boolean activities, boolean hotDeals, boolean events, boolean vouchers, boolean facilities, boolean details, boolean menu, boolean pdf, boolean hasBenefit, boolean reviews, boolean availableDate, boolean hasBookerBenfits, String benefit, String bookerBenefits, LinkedHashMap<String, String> detailsData, ArrayList<ActivityListingItem> activityListingItemsData, ArrayList<RelatedHotDeal> relatedHotDealsItems, ArrayList<RelatedEvent> relatedEventsItems, ArrayList<CertificateListingItem> relatedVouchersItems, LinkedHashMap<String, String> facilitiesDetailsData, LinkedHashMap<String, String> menuDetailsData, LinkedHashMap<String, String> pdfData, ArrayList<Benefits> benefits, ArrayList<Reviews> reviewsData, ReviewsStatics reviewsStatistics, LinkedHashMap<String, String> availableDates, HotDealDetails hotDeal, int screenType) {

        super(fragmentManager);
        this.hasReviews = reviews;
        this.availableDate = availableDate;
        this.detailsData = detailsData;
        this.activitiesData = activityListingItemsData;
        this.relatedHotDealsData = relatedHotDealsItems;
        this.facilitiesData = facilitiesDetailsData;
        this.menuData = menuDetailsData;
        this.benefits = benefits;
        this.reviews = reviewsData;
        this.availableDates = availableDates;
        this.bookerBenefits = bookerBenefits;

        // The sequence of checks below is the tab order. For example, with menu false, hotDeal
        // non-null and details true, position 0 is the hot deal page and position 1 is the details
        // page.
        fragments = new ArrayList<>();

        // Each tab fragment is created with the numeric code of its section.
        if (menu) {
            fragments.add(ItemRelatedDataFragment.newMenuInstance(1726, menuDetailsData));
        }

        if (hotDeal != null) {
            // Sits between the menu and details pages, so it is the first tab whenever there is no
            // menu.
            fragments.add(HotDealDetailsFragment.newInstance(hotDeal));
        }

        if (details) {
            fragments.add(ItemRelatedDataFragment.newInstance(0, detailsData));
        }

        if (availableDate) {
            fragments.add(ItemRelatedDataFragment.newInstance(173456, availableDates));
        }

        if (hasBenefit) {
            fragments.add(ItemRelatedDataFragment.newBenefitsInstance(15216, benefits));
        }
        if (hasBookerBenfits) {
            // Unlike the other pages, the booker benefits page also receives the caller's code
            // argument along with its text.
            fragments.add(ItemRelatedDataFragment.newBookerBenefitsInstance(15215, bookerBenefits, code));
        }

        if (vouchers) {
            // The voucher page is the only one that receives screenType.
            fragments.add(ItemRelatedDataFragment.newRelatedVouchersInstance(13, relatedVouchersItems, screenType));
        }

        if (hotDeals) {
            fragments.add(ItemRelatedDataFragment.newRelatedHotDealsInstance(3, relatedHotDealsData));
        }

        if (events) {
            fragments.add(ItemRelatedDataFragment.newRelatedEventsInstance(12, relatedEventsItems));
        }
        if (reviews) {
            fragments.add(ItemRelatedDataFragment.newReviewsInstance(333309, reviewsData, reviewsStatistics));
        }

        if (facilities) {
            fragments.add(ItemRelatedDataFragment.newFacilityInstance(2, facilitiesData));
        }

        if (activities) {
            // Activities use the list overload of newInstance, while details used the map overload
            // with a different section code.
            fragments.add(ItemRelatedDataFragment.newInstance(1, activitiesData));
        }

        if (pdf) {
            // When pdf is true, pdfData must be non-null, because its "pdf" entry is read here to
            // build the viewer page.
            fragments.add(PdfViewFragment.newInstance(pdfData.get("pdf")));
        }
        // Checking both null and size means an empty list adds no page.
        if (hotDealDetails != null && hotDealDetails.size() > 0) {
            fragments.add(ItemRelatedDataFragment.newHotDealDetailsInstance(901, hotDealDetails));
        }

    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions run from 0 to getCount() - 1; any other index makes the list lookup
        // throw.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
