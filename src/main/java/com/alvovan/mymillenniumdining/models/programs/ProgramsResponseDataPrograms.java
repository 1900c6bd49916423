/*
 * Realm entity for one program: its id, its name, the countries it covers and whether the member
 * has it selected. Its countries are stored through Realm as part of it.
 */
package com.alvovan.mymillenniumdining.models.programs;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A program and its countries, stored in Realm and keyed by id. selected marks the member's
 * current program.
 */
public class ProgramsResponseDataPrograms extends RealmObject {
    /**
     * Only one stored program per id; saving another with the same id collides with it or replaces
     * it.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Null until set; a RealmList keeps the countries in the order they were added.
     */
    private RealmList<ProgramsResponseDataProgramsCountries> countries;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<ProgramsResponseDataProgramsCountries> getCountries() {
        return countries;
    }

    public void setCountries(RealmList<ProgramsResponseDataProgramsCountries> countries) {
        this.countries = countries;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
