package com.alvovan.mymillenniumdining.models.sentences;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Whole sentences response stored in Realm as one object, like CountriesResponse.
 */
public class SentencesResponse extends RealmObject {
    /**
     * Always 0, so Realm holds at most one such row.
     */
    @PrimaryKey
    private int id = 0;
    private RealmList<Sentence> data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RealmList<Sentence> getData() {
        return data;
    }

    public void setData(RealmList<Sentence> data) {
        this.data = data;
    }
}
