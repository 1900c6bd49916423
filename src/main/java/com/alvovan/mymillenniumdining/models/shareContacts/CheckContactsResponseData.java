/*
 * Models the reply to a contacts check. The BaseResponse envelope fields come from the parent, and
 * the payload sits in one nested object reached through getData. That object holds a list of
 * excluded keywords, a list of SharedContact entries and a privacy policy string, and
 * SerializedName binds each one to its snake_case JSON key.
 */
package com.alvovan.mymillenniumdining.models.shareContacts;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

public class CheckContactsResponseData extends BaseResponse {
    private CheckContactsDataObject data;

    public CheckContactsDataObject getData() {
        return data;
    }

    public void setData(CheckContactsDataObject data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * CheckContactsResponseData and is built through one, as in outer.new
     * CheckContactsDataObject().
     */
    public class CheckContactsDataObject {
        @SerializedName("excluded_keywords")
        private List<String> excludedKeywords;

        @SerializedName("shared_contacts")
        private List<SharedContact> sharedContacts;

        @SerializedName("privacy_policy")
        private String privacyPolicy;

        public List<String> getExcludedKeywords() {
            return excludedKeywords;
        }

        public void setExcludedKeywords(List<String> excludedKeywords) {
            this.excludedKeywords = excludedKeywords;
        }

        public List<SharedContact> getSharedContacts() {
            return sharedContacts;
        }

        public void setSharedContacts(List<SharedContact> sharedContacts) {
            this.sharedContacts = sharedContacts;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }
    }
}
