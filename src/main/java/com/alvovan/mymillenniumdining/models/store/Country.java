/*
 * Persists a country in Realm, keyed by its name, with an ISO code, an id, a currency, a flag and
 * a selection flag.
 */
package com.alvovan.mymillenniumdining.models.store;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Country extends RealmObject {
    /**
     * The name is the primary key, so two countries with the same name map to one stored object,
     * and Realm does not allow the key to change once the object is managed.
     */
    @PrimaryKey
    private String name;
    private String iso2;

    private String id;
    private String currency;
    private String flag;
    /**
     * Stored in Realm along with the other fields rather than held only in memory.
     */
    private boolean isSelected;

    /**
     * Returns the name, so anything that shows this object through toString displays the country
     * name.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getIso2() {
        return iso2;
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
