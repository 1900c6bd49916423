/*
 * Holds a friend's id, display name and picture as plain strings. No field is annotated, so any
 * Gson mapping uses the field names as keys.
 */
package com.alvovan.mymillenniumdining.models.invite;

/**
 * A Facebook friend offered for an invitation.
 */
public class FriendItem {
    private String id;
    private String name;
    private String picture;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
