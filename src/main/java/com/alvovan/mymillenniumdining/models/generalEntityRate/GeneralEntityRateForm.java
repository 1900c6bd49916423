package com.alvovan.mymillenniumdining.models.generalEntityRate;

/**
 * Body shared by the review endpoints: the 1 to 5 rating as type, the feedback text, and an id
 * that each subclass writes under its own key.
 */
public abstract class GeneralEntityRateForm {
    private int type;
    private String text;

    public abstract int getId();

    public abstract void setId(int id);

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
