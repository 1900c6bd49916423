package com.alvovan.mymillenniumdining.models.beautyandfitness;

import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;

/**
 * A beauty and fitness place entry from a listing. discountPoints is a code: 0 none, 1 discount, 2
 * points, any other value both.
 */
public class BeautyFitnessListingItem extends AttractionListingItem {
}
