/*
 * Holds the payload of one combined response that delivers, in a single object, the user's profile
 * and membership entries along with lists of programs, currencies, sentences, languages, countries
 * and tours, plus a few flags and strings. IndexResponse adds only the data field to what
 * BaseResponse carries. Everything else sits in the inner IndexDataObject, which has one plain
 * getter and setter per field and no logic. Any field that is never set stays null, or false for
 * the boolean.
 */
package com.alvovan.mymillenniumdining.models.index;

import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.models.currency.CurrencyResponseData;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseData;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataMembership;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataPrograms;
import com.alvovan.mymillenniumdining.models.sentences.Sentence;
import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;

import io.realm.RealmList;

public class IndexResponse extends BaseResponse{
    private IndexDataObject data;

    public IndexDataObject getData() {
        return data;
    }

    public void setData(IndexDataObject data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every IndexDataObject belongs to an enclosing
     * IndexResponse and cannot be created with new outside one. The collections are RealmList
     * rather than plain lists, so they can be assigned directly to Realm model fields of the same
     * type.
     */
    public class IndexDataObject{
        private RealmList<ProgramsResponseDataMembership> membership;
        /**
         * Profile is a single object, unlike the other entries, which are lists.
         */
        private ProfileResponseData profile;
        private RealmList<ProgramsResponseDataPrograms> programs;
        private RealmList<CurrencyResponseData> currencies;
        private RealmList<Sentence> sentences;
        private RealmList<Languages> languages;
        private RealmList<Countries> countries;
        private RealmList<ToursResponseData> tours;
        /**
         * authorized is kept as a String rather than a boolean. Callers must compare its text,
         * because nothing here parses or checks it.
         */
        private String authorized;
        /**
         * The snake_case field names are carried into the accessors (getUpdate_type,
         * isAllow_share_contacts, getStore_url). Renaming one of these fields therefore changes
         * its accessor names as well as any mapping that goes by field name.
         */
        private String update_type;
        private boolean allow_share_contacts;
        private String store_url;

        public String getAuthorized() {
            return authorized;
        }

        public void setAuthorized(String authorized) {
            this.authorized = authorized;
        }

        public RealmList<ToursResponseData> getTours() {
            return tours;
        }

        public void setTours(RealmList<ToursResponseData> tours) {
            this.tours = tours;
        }

        public RealmList<Countries> getCountries() {
            return countries;
        }

        public void setCountries(RealmList<Countries> countries) {
            this.countries = countries;
        }

        public RealmList<Languages> getLanguages() {
            return languages;
        }

        public void setLanguages(RealmList<Languages> languages) {
            this.languages = languages;
        }

        public RealmList<Sentence> getSentences() {
            return sentences;
        }

        public void setSentences(RealmList<Sentence> sentences) {
            this.sentences = sentences;
        }

        public RealmList<CurrencyResponseData> getCurrencies() {
            return currencies;
        }

        public void setCurrencies(RealmList<CurrencyResponseData> currencies) {
            this.currencies = currencies;
        }

        public RealmList<ProgramsResponseDataPrograms> getPrograms() {
            return programs;
        }

        public void setPrograms(RealmList<ProgramsResponseDataPrograms> programs) {
            this.programs = programs;
        }

        public RealmList<ProgramsResponseDataMembership> getMembership() {
            return membership;
        }

        public void setMembership(RealmList<ProgramsResponseDataMembership> membership) {
            this.membership = membership;
        }

        public ProfileResponseData getProfile() {
            return profile;
        }

        public void setProfile(ProfileResponseData profile) {
            this.profile = profile;
        }

        public String getUpdate_type() {
            return update_type;
        }

        public void setUpdate_type(String update_type) {
            this.update_type = update_type;
        }

        public String getStore_url() {
            return store_url;
        }

        public void setStore_url(String store_url) {
            this.store_url = store_url;
        }

        public boolean isAllow_share_contacts() {
            return allow_share_contacts;
        }

        public void setAllow_share_contacts(boolean allow_share_contacts) {
            this.allow_share_contacts = allow_share_contacts;
        }
    }
}
