package com.alvovan.mymillenniumdining.models.restaurants;

import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;

/**
 * A restaurant entry from a listing. Numeric values such as points and coordinates are kept as
 * strings.
 */
public class RestaurantListingItem extends AttractionListingItem {
}
