package com.alvovan.mymillenniumdining.models.currency;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A currency the member can choose, stored in Realm and keyed by its name.
 */
public class CurrencyResponseData extends RealmObject {
    @PrimaryKey
    private String name;

    /**
     * Realm needs this no-argument constructor.
     */
    public CurrencyResponseData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
