/*
 * Groups one category's id and name with two lists: the certificates on offer and the member's
 * requests. Nothing here fills the lists or checks that their entries belong to this category.
 * Each setter stores the given list as is, and a list that is never set stays null.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import java.util.List;

/**
 * A voucher category. The lists screens group the certificates and the member's requests of the
 * category into it.
 */
public class CertificateCategory {
    private int id;
    private String name;
    private List<CertificateListingItem> certificates;
    /**
     * A separate list, so a category may hold requests and no offers, or the reverse.
     */
    private List<RequestedCertificate> requestedCertificates;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CertificateListingItem> getCertificates() {
        return certificates;
    }

    public void setCertificates(List<CertificateListingItem> certificates) {
        this.certificates = certificates;
    }

    public List<RequestedCertificate> getRequestedCertificates() {
        return requestedCertificates;
    }

    public void setRequestedCertificates(List<RequestedCertificate> requestedCertificates) {
        this.requestedCertificates = requestedCertificates;
    }
}
