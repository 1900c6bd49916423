// Stand-in for the Uber rides SDK (no registry serves it): the app's credentials for the ride
// service, which this build does not reach, so they are not kept.
package com.uber.sdk.rides.client;

public class SessionConfiguration {

    private SessionConfiguration() {
    }

    public static class Builder {
        public Builder setClientId(String clientId) {
            return this;
        }

        public Builder setServerToken(String serverToken) {
            return this;
        }

        public SessionConfiguration build() {
            return new SessionConfiguration();
        }
    }
}
