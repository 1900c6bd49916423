/*
 * Response for the certificate list: the BaseResponse fields, a top-level list of message strings,
 * and a data object that groups the list content. The data object holds the certificates,
 * requested certificates and requested spouse certificates as separate lists, along with
 * categories, filters and app news lines. Any list whose key is absent from the JSON stays null
 * after deserialization, so readers must check for null.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

public class CertificatesResponse extends BaseResponse {
    private CertificatesDataObject data;
    private List<String> messages;

    public CertificatesDataObject getData() {
        return data;
    }

    public void setData(CertificatesDataObject data) {
        this.data = data;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public class CertificatesDataObject {

        @SerializedName("app_news")
        private List<String> appNews;

        private List<CertificateListingItem> certificates;
        @SerializedName("requested_certificates")
        private List<RequestedCertificate> requestedCertificates;
        @SerializedName("requested_spouse_certificates")
        private List<RequestedCertificate> requestedSpouseCertificates;

        private List<CertificateCategory> categories;
        private List<Filter> filters;

        public List<CertificateListingItem> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<CertificateListingItem> certificates) {
            this.certificates = certificates;
        }


        public List<CertificateCategory> getCategories() {
            return categories;
        }

        public void setCategories(List<CertificateCategory> categories) {
            this.categories = categories;
        }

        public List<RequestedCertificate> getRequestedCertificates() {
            return requestedCertificates;
        }

        public void setRequestedCertificates(List<RequestedCertificate> requestedCertificates) {
            this.requestedCertificates = requestedCertificates;
        }

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public List<RequestedCertificate> getRequestedSpouseCertificates() {
            return requestedSpouseCertificates;
        }

        public void setRequestedSpouseCertificates(List<RequestedCertificate> requestedSpouseCertificates) {
            this.requestedSpouseCertificates = requestedSpouseCertificates;
        }

        public List<String> getAppNews() {
            return appNews;
        }

        public void setAppNews(List<String> appNews) {
            this.appNews = appNews;
        }
    }
}
