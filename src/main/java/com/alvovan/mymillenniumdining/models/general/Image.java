package com.alvovan.mymillenniumdining.models.general;

import java.io.Serializable;

/**
 * One picture of a place or deal. Serializable, because the gallery gets the list as an intent
 * extra.
 */
public class Image implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
