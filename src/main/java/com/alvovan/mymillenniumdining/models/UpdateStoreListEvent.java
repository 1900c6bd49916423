/*
 * Marker event with no data. Only its type distinguishes it from other events.
 */
package com.alvovan.mymillenniumdining.models;

public class UpdateStoreListEvent {
    public UpdateStoreListEvent() {
    }
}
