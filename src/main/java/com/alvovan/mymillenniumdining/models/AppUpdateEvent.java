package com.alvovan.mymillenniumdining.models;

/**
 * Carries the update type the index call returned: "Force Update" or "Recommend Update".
 */
public class AppUpdateEvent {
    private String state;

    public AppUpdateEvent(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
