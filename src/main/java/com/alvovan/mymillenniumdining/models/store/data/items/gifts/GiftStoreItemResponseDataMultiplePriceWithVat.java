package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

/**
 * One of the fixed prices of a gift card, VAT included. Its index matches the entry without VAT.
 */
public class GiftStoreItemResponseDataMultiplePriceWithVat extends GiftStoreItemResponseDataFixedPriceWithVat {
}
