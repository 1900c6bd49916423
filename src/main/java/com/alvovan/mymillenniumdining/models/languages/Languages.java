/*
 * Stores one selectable language as a Realm row, with its code, display name, version text and a
 * selection flag behind plain accessors.
 */
package com.alvovan.mymillenniumdining.models.languages;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Languages extends RealmObject {

    private String code;
    /**
     * The name, not the code, is the primary key. Two entries with the same name map to one row,
     * while equal codes under different names stay separate.
     */
    @PrimaryKey
    private String name;
    private boolean isSelected;
    private String version;

    public Languages() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
