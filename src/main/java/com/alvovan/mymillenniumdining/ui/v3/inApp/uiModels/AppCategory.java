/*
 * Holds the four values one category tile needs: a title, a subtitle and two int ids for an icon
 * and a background. The constructor sets them all and the setters change them later, with no
 * checks, so nulls and any int pass through unchanged.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels;

public class AppCategory {

    private String categoryTitle;
    private String categorySubTitle;
    /**
     * Stored as a bare int; nothing here checks that it refers to a real resource.
     */
    private int iconId;
    private int backgroundId;

    public AppCategory(String categoryTitle, String categorySubTitle, int iconId, int backgroundId) {
        this.categoryTitle = categoryTitle;
        this.categorySubTitle = categorySubTitle;
        this.iconId = iconId;
        this.backgroundId = backgroundId;
    }


    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategorySubTitle() {
        return categorySubTitle;
    }

    public void setCategorySubTitle(String categorySubTitle) {
        this.categorySubTitle = categorySubTitle;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }
}
