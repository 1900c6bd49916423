package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after the stored points or coins changed. Has no fields.
 */
public class PointsUpdatedEvent {
    public PointsUpdatedEvent() {
    }
}
