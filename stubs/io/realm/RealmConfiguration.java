// Stand-in for Realm (no registry serves it): the configuration that Realm.setDefaultConfiguration
// takes. The in-memory store needs no settings.
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
