package com.alvovan.mymillenniumdining.models.hotDeals;

import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;

/**
 * A deal listed under a hotel, restaurant or outlet; its id opens the deal's details.
 */
public class RelatedHotDeal extends ActivityListingItem {
}
