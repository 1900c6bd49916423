/*
 * Marker event with no fields. Receivers react to its type alone.
 */
package com.alvovan.mymillenniumdining.models;

public class CategoryOpenEvent {
    public CategoryOpenEvent() {
    }
}
