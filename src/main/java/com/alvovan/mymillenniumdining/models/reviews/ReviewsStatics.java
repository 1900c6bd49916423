/*
 * Counts of reviews per grade, from excellent down to poor, carried with a restaurant's details.
 * It is Serializable, so it can ride along in an Intent or a Bundle.
 */
package com.alvovan.mymillenniumdining.models.reviews;

import java.io.Serializable;

/**
 * How many reviews fall in each grade; the chart draws one bar per grade.
 */
public class ReviewsStatics implements Serializable {
    /**
     * Each count defaults to 0, so a grade absent from the reply reads as no reviews.
     */
    private int excellent;
    private int very_good;
    private int good;
    private int fair;
    private int poor;

    public int getExcellent() {
        return excellent;
    }

    public void setExcellent(int excellent) {
        this.excellent = excellent;
    }

    public int getVery_good() {
        return very_good;
    }

    public void setVery_good(int very_good) {
        this.very_good = very_good;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getFair() {
        return fair;
    }

    public void setFair(int fair) {
        this.fair = fair;
    }

    public int getPoor() {
        return poor;
    }

    public void setPoor(int poor) {
        this.poor = poor;
    }
}
