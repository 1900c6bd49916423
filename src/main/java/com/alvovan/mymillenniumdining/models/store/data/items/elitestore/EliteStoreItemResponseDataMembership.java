/*
 * Serializable description of one membership tier: a benefits PDF link, a list of benefit image
 * entries, a name, a card image, a numeric id and a list of card image strings. Accessors pass
 * references straight through, so a list returned by a getter is the same object that was set, and
 * changes made to it show up in this instance.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

import java.io.Serializable;
import java.util.List;

public class EliteStoreItemResponseDataMembership implements Serializable {
    private String benefitPdfUrl;
    private List<EliteStoreItemResponseDataMembershipBenefitsImages> benefitsImages;
    private String name;
    private String membershipCardImage;
    private int id;
    /**
     * Plain strings, unlike benefitsImages, which holds
     * EliteStoreItemResponseDataMembershipBenefitsImages objects.
     */
    private List<String> cardImages;

    public String getBenefitPdfUrl() {
        return benefitPdfUrl;
    }

    public void setBenefitPdfUrl(String benefitPdfUrl) {
        this.benefitPdfUrl = benefitPdfUrl;
    }

    public List<EliteStoreItemResponseDataMembershipBenefitsImages> getBenefitsImages() {
        return benefitsImages;
    }

    public void setBenefitsImages(List<EliteStoreItemResponseDataMembershipBenefitsImages> benefitsImages) {
        this.benefitsImages = benefitsImages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMembershipCardImage() {
        return membershipCardImage;
    }

    public void setMembershipCardImage(String membershipCardImage) {
        this.membershipCardImage = membershipCardImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getCardImages() {
        return cardImages;
    }

    public void setCardImages(List<String> cardImages) {
        this.cardImages = cardImages;
    }
}
