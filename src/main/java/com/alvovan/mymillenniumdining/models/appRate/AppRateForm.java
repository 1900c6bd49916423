package com.alvovan.mymillenniumdining.models.appRate;

/**
 * Body of the app review: the 1 to 5 rating as type and the feedback text.
 */
public class AppRateForm {
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
