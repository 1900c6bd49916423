/*
 * Realm-persisted record for one country, holding its name, ISO2 code, currency, flag, id and a
 * selection flag. The name is the primary key.
 */
package com.alvovan.mymillenniumdining.models.countries;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Countries extends RealmObject {

    /**
     * Because name is the primary key, two rows with the same name cannot coexist. copyToRealm
     * throws on a duplicate, while copyToRealmOrUpdate overwrites the stored row.
     */
    @PrimaryKey
    private String name;
    private String iso2;
    private String currency;
    private String flag;
    /**
     * Defaults to false. Since it is a stored column, a selection set inside a write transaction
     * persists with the record.
     */
    private boolean isSelected;
    private String id;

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
