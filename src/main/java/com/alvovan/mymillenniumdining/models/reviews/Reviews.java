package com.alvovan.mymillenniumdining.models.reviews;

import java.io.Serializable;

/**
 * One member review. The entry built from ReviewsStatics heads the reviews list and stands for
 * the chart, not for a review.
 */
public class Reviews implements Serializable {
    private String member;
    private String text;
    private String date;
    private String rate;
    private ReviewsStatics reviewsStatics;

    public Reviews() {
    }

    public Reviews(ReviewsStatics reviewsStatics) {
        this.reviewsStatics = reviewsStatics;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
