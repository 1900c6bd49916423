/*
 * Realm entity for one of the member's memberships: its name, the program it belongs to, four card
 * images, an expiry and a selection flag. Extending RealmObject lets Realm store it, and once
 * saved, a managed instance reads and writes its fields through Realm.
 */
package com.alvovan.mymillenniumdining.models.programs;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A membership of the member, stored in Realm and keyed by id. Realm queries name the field
 * program_id. card_1 to card_4 are the card images and expiry_date is day-month-year.
 */
public class ProgramsResponseDataMembership extends RealmObject {
    /**
     * Realm allows only one stored membership per id, so a second save with the same id either
     * collides with the first or replaces it, depending on the call used.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String program_id;
    /**
     * The four card images are separate fields; any of them is null when not set.
     */
    private String card_1;
    private String card_2;
    private String card_3;
    private String card_4;
    private String expiry_date;
    /**
     * Defaults to false, so a membership is unselected until set.
     */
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

    public String getProgram_id() {
        return program_id;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public String getCard_1() {
        return card_1;
    }

    public void setCard_1(String card_1) {
        this.card_1 = card_1;
    }

    public String getCard_2() {
        return card_2;
    }

    public void setCard_2(String card_2) {
        this.card_2 = card_2;
    }

    public String getCard_3() {
        return card_3;
    }

    public void setCard_3(String card_3) {
        this.card_3 = card_3;
    }

    public String getCard_4() {
        return card_4;
    }

    public void setCard_4(String card_4) {
        this.card_4 = card_4;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
