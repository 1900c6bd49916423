package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted when the side menu opens. Has no fields.
 */
public class MenuOpenedEvent {
    public MenuOpenedEvent() {
    }
}
