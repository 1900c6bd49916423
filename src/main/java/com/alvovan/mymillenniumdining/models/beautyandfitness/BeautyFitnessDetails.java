package com.alvovan.mymillenniumdining.models.beautyandfitness;

import com.alvovan.mymillenniumdining.models.airports.AirportDetails;

/**
 * Full details of a beauty and fitness place, with the lists shown in its tabs. Each list is null
 * when its key is absent.
 */
public class BeautyFitnessDetails extends AirportDetails {
}
