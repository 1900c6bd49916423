package com.alvovan.mymillenniumdining.models.filters;

import java.util.List;

/**
 * One filter of a list screen. filter is the key the chosen value is sent under, type is one of
 * "checkbox", "select", "multi-select" or "stars", and data holds the values to choose from.
 */
public class Filter {
    private String name;
    private String filter;
    private String type;
    private String icon;
    private String active_icon;
    private String inactive_icon;
    private List<FilterValue> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getActive_icon() {
        return active_icon;
    }

    public void setActive_icon(String active_icon) {
        this.active_icon = active_icon;
    }

    public String getInactive_icon() {
        return inactive_icon;
    }

    public void setInactive_icon(String inactive_icon) {
        this.inactive_icon = inactive_icon;
    }

    public List<FilterValue> getData() {
        return data;
    }

    public void setData(List<FilterValue> data) {
        this.data = data;
    }
}
