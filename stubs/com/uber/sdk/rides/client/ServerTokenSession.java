// Stand-in for the Uber rides SDK (no registry serves it): a session with the ride service, which
// this build does not reach.
package com.uber.sdk.rides.client;

public class ServerTokenSession {

    public ServerTokenSession(SessionConfiguration configuration) {
    }
}
