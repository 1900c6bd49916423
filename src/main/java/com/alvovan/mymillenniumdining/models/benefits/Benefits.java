/*
 * Holds one benefit card as read from JSON: a name, a list of Detail rows and a list of term
 * strings. Fields left out of the payload stay null, so callers check details and terms before
 * looping over them.
 */
package com.alvovan.mymillenniumdining.models.benefits;

import java.io.Serializable;
import java.util.List;

/**
 * One benefit card: its name, one row per detail (percentage and text) and optional terms.
 */
public class Benefits implements Serializable {
    private String name;
    private List<Detail> details;
    private List<String> terms;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    /**
     * Must stay Serializable: serializing a Benefits walks into its details, and a Detail that was
     * not serializable would throw NotSerializableException.
     */
    public static class Detail implements Serializable {
        private String percentage;
        private String text;

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
