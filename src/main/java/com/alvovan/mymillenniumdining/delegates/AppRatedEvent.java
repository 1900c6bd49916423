package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted once the app rating has been sent. Has no fields.
 */
public class AppRatedEvent {
    public AppRatedEvent() {
    }
}
