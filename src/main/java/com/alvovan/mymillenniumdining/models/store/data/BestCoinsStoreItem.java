/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.alvovan.mymillenniumdining.models.store.data;

public class BestCoinsStoreItem {
}
