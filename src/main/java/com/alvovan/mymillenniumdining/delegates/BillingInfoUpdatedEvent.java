package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after the billing details were saved. Has no fields.
 */
public class BillingInfoUpdatedEvent {
    public BillingInfoUpdatedEvent() {
    }
}
