package com.alvovan.mymillenniumdining.models.attractions;

import com.alvovan.mymillenniumdining.models.airports.AirportDetails;

/**
 * Full details of an attraction, with the lists shown in its tabs. Each list is null when its key
 * is absent.
 */
public class AttractionDetails extends AirportDetails {
}
