package com.alvovan.mymillenniumdining.events;

/**
 * Posted when the store search text changed. Receivers read the text from the store list.
 */
public class SearchEvent {
    public SearchEvent() {
    }
}
