package com.alvovan.mymillenniumdining.models.programs;

import io.realm.RealmObject;

/**
 * A country of a program, stored in Realm with its program. selected marks the member's
 * current country.
 */
public class ProgramsResponseDataProgramsCountries extends RealmObject {
    private int id;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
