// Stand-in for Realm (no registry serves it): the base class of the app's stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
