/*
 * Empty marker event. Its type alone is the signal, since it carries no fields.
 */
package com.alvovan.mymillenniumdining.models;

public class BadgeUpdateEvent {
    public BadgeUpdateEvent() {
    }
}
