/*
 * Describes one membership row as a title, a row type and a purchased flag. Each constructor
 * overload sets only some fields, and the rest keep Java defaults: null title, type 0, false.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.membership;

public class MemberShip {

    /**
     * Values for the type field; HEADER_ITEM equals 0, which is also the type after the
     * no-argument constructor.
     */
    public static final int HEADER_ITEM = 0;
    public static final int BASE_ITEM = 1;

    private String title;
    private int type;
    private boolean isPurchased;

    public MemberShip() {
    }

    public MemberShip(int type) {
        this.type = type;
    }

    public MemberShip(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public MemberShip(boolean isPurchased, int type) {
        this.isPurchased = isPurchased;
        this.type = type;
    }

    public MemberShip(String title, int type, boolean isPurchased) {
        this.title = title;
        this.type = type;
        this.isPurchased = isPurchased;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

}
