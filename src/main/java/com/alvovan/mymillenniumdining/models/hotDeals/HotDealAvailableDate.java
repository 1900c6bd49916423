package com.alvovan.mymillenniumdining.models.hotDeals;

import com.alvovan.mymillenniumdining.models.events.AvailableDates;

/**
 * One weekday on which a deal can be used, with its opening and closing times as sent.
 */
public class HotDealAvailableDate extends AvailableDates {
}
