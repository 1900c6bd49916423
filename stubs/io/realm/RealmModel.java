// Stand-in for Realm (no registry serves it): the marker of a class that the in-memory Realm
// stand-in stores.
package io.realm;

public interface RealmModel {
}
