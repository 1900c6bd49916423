/*
 * Holds one selectable row: an id, a title and an optional address. It is Serializable, so it can
 * be written out with Java serialization.
 */
package com.alvovan.mymillenniumdining.models;

import java.io.Serializable;

/**
 * One row of SearchListDialogFragment. The address is "" when not given, so rows without one show
 * only the title.
 */
public class ListDialogItem implements Serializable {
    /**
     * The id is text, so numeric ids are stored as strings.
     */
    private String id;
    private String title;
    private String address = "";

    public ListDialogItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * The address may be passed as null here; nothing replaces it with the "" default.
     */
    public ListDialogItem(String id, String title, String address) {
        this.id = id;
        this.title = title;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
