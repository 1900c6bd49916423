package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

/**
 * One of the fixed prices of a gift card before VAT, with its value in points.
 */
public class GiftStoreItemResponseDataMultiplePriceWithoutVat extends GiftStoreItemResponseDataFixedPriceWithoutVat {
}
