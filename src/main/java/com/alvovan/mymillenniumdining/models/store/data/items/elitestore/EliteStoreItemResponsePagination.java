package com.alvovan.mymillenniumdining.models.store.data.items.elitestore;

/**
 * Paging of an elite store item list. The app asks for all items in one page and reads none of it.
 */
public class EliteStoreItemResponsePagination {
}
