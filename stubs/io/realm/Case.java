// Stand-in for Realm (no registry serves it): the case rule of a string condition in a query.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
