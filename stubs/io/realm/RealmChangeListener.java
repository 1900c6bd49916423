// Stand-in for Realm (no registry serves it): told when a commit has changed what it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
