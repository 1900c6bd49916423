/*
 * Serializable record of one gift store item holding descriptive text, brand and country, images,
 * categories, identifiers, a validity string, a VAT rate, a price type, a wishlist flag, a
 * discounted price, a points rate, a points flag and several price shapes. Prices appear as a
 * fixed pair with and without VAT, as lists of multiple prices with and without VAT, and as a
 * range price. The class holds all of them side by side and never chooses among them or checks
 * them against priceType. Accessors store and return references directly, without copying.
 */
package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape, and
 * any field change breaks reading instances serialized before it.
 */
public class GiftStoreItem implements Serializable {
    /**
     * A float, so a rate such as 1.1 is held as 1.10000002384185791015625.
     */
    private float currencyPointsRate;
    private String country;
    private String brandName;
    private List<GiftStoreItemResponseDataImages> images;
    private String termsConditions;
    private String campaignId;
    /**
     * The VAT rate is kept as text, so any calculation with it needs parsing first.
     */
    private String vatRate;
    private String priceType;
    private String description;
    private List<GiftStoreItemResponseDataMultiplePriceWithVat> multiplePriceWithVat;
    private String type;
    private GiftStoreItemResponseDataFixedPriceWithoutVat fixedPriceWithoutVat;
    /**
     * This list and multiplePriceWithVat are separate, and nothing here keeps their sizes or their
     * order aligned.
     */
    private List<GiftStoreItemResponseDataMultiplePriceWithoutVat> multiplePriceWithoutVat;
    private String name;
    private int id;
    private String validity;
    /**
     * An array rather than a List, and getCategories hands out this same array, so writes to its
     * elements change this item.
     */
    private GiftStoreItemResponseDataCategories[] categories;
    private String sku;
    private GiftStoreItemResponseDataFixedPriceWithVat fixedPriceWithVat;
    private boolean wishlist;
    private String priceAfterDiscount;
    private boolean userPoints;
    /**
     * The field name starts with a capital letter while its accessors are getRangePrice and
     * setRangePrice, so tools that map by field name see RangePrice and tools that map by accessor
     * see rangePrice.
     */
    private RangPrice RangePrice;

    public RangPrice getRangePrice() {
        return RangePrice;
    }

    public void setRangePrice(RangPrice rangePrice) {
        this.RangePrice = rangePrice;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<GiftStoreItemResponseDataImages> getImages() {
        return images;
    }

    public void setImages(List<GiftStoreItemResponseDataImages> images) {
        this.images = images;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getVatRate() {
        return vatRate;
    }

    public void setVatRate(String vatRate) {
        this.vatRate = vatRate;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<GiftStoreItemResponseDataMultiplePriceWithVat> getMultiplePriceWithVat() {
        return multiplePriceWithVat;
    }

    public void setMultiplePriceWithVat(List<GiftStoreItemResponseDataMultiplePriceWithVat> multiplePriceWithVat) {
        this.multiplePriceWithVat = multiplePriceWithVat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GiftStoreItemResponseDataFixedPriceWithoutVat getFixedPriceWithoutVat() {
        return fixedPriceWithoutVat;
    }

    public void setFixedPriceWithoutVat(GiftStoreItemResponseDataFixedPriceWithoutVat fixedPriceWithoutVat) {
        this.fixedPriceWithoutVat = fixedPriceWithoutVat;
    }

    public List<GiftStoreItemResponseDataMultiplePriceWithoutVat> getMultiplePriceWithoutVat() {
        return multiplePriceWithoutVat;
    }

    public void setMultiplePriceWithoutVat(List<GiftStoreItemResponseDataMultiplePriceWithoutVat> multiplePriceWithoutVat) {
        this.multiplePriceWithoutVat = multiplePriceWithoutVat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public GiftStoreItemResponseDataCategories[] getCategories() {
        return categories;
    }

    public void setCategories(GiftStoreItemResponseDataCategories[] categories) {
        this.categories = categories;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public GiftStoreItemResponseDataFixedPriceWithVat getFixedPriceWithVat() {
        return fixedPriceWithVat;
    }

    public void setFixedPriceWithVat(GiftStoreItemResponseDataFixedPriceWithVat fixedPriceWithVat) {
        this.fixedPriceWithVat = fixedPriceWithVat;
    }

    public boolean isWishlist() {
        return wishlist;
    }

    public void setWishlist(boolean wishlist) {
        this.wishlist = wishlist;
    }

    public float getCurrencyPointsRate() {
        return currencyPointsRate;
    }

    public void setCurrencyPointsRate(float currencyPointsRate) {
        this.currencyPointsRate = currencyPointsRate;
    }

    /**
     * Reads the priceAfterDiscount field. Under JavaBeans naming this pair defines a property
     * called setPriceAfterDiscount rather than priceAfterDiscount, so bean-based lookups must use
     * that name.
     */
    public String getSetPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    /**
     * Writes the same priceAfterDiscount field that getSetPriceAfterDiscount returns.
     */
    public void setSetPriceAfterDiscount(String setPriceAfterDiscount) {
        this.priceAfterDiscount = setPriceAfterDiscount;
    }

    public boolean isUserPoints() {
        return userPoints;
    }

    public void setUserPoints(boolean userPoints) {
        this.userPoints = userPoints;
    }
}
