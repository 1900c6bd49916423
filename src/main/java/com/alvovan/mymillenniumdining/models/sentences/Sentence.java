package com.alvovan.mymillenniumdining.models.sentences;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One translated text of the app, stored in Realm and looked up by its slug.
 */
public class Sentence extends RealmObject {
    @PrimaryKey
    private String slug;
    private String text;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
