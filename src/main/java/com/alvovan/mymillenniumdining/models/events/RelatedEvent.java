package com.alvovan.mymillenniumdining.models.events;

import com.alvovan.mymillenniumdining.models.activity.ActivityListingItem;

/**
 * An event shown in the related tab of a hotel or outlet; opening it loads its details by id.
 */
public class RelatedEvent extends ActivityListingItem {
}
