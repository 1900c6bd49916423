package com.alvovan.mymillenniumdining.models.store.data.items.gifts;

/**
 * Paging of a gift store item list. The app asks for all items in one page and reads none of it.
 */
public class GiftStoreItemResponsePagination {
}
