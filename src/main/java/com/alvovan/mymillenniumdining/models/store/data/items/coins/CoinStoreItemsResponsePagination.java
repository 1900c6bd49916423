package com.alvovan.mymillenniumdining.models.store.data.items.coins;

/**
 * Paging of a coin store item list. The app asks for all items in one page and reads none of it.
 */
public class CoinStoreItemsResponsePagination {
}
