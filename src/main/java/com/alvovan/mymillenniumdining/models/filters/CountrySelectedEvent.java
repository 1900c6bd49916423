package com.alvovan.mymillenniumdining.models.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the ids of the values picked in a multi-choice filter.
 */
public class CountrySelectedEvent {
    private List<String> items = new ArrayList<>();

    public CountrySelectedEvent() {
    }

    public void addItem(String id) {
        items.add(id);
    }

    public List<String> getItems() {
        return items;
    }
}
