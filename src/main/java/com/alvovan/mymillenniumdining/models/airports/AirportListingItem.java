package com.alvovan.mymillenniumdining.models.airports;

import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;

/**
 * An airport lounge entry from a listing. discountPoints is a code: 0 none, 1 discount, 2 points,
 * any other value both.
 */
public class AirportListingItem extends AttractionListingItem {
}
