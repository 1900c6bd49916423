package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after the stored memberships changed, so the cards are rebuilt. Has no fields.
 */
public class UpdateCardsEvent {
    public UpdateCardsEvent() {
    }
}
