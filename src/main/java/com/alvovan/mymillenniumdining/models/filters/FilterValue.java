package com.alvovan.mymillenniumdining.models.filters;

/**
 * One value of a filter. A value may belong to a country or a category, which lets a country
 * choice narrow the values of the other filters.
 */
public class FilterValue {
    private String id;
    private String name;
    private String country_id;
    private String category_id;

    /**
     * The choice dialogs list values by toString, so they show the name.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
