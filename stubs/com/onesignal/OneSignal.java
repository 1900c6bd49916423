// Stand-in for OneSignal push (no registry serves it): nothing initialises push here, so no ids
// ever become available and idsAvailable never calls back.
package com.onesignal;

public final class OneSignal {

    private OneSignal() {
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
    }
}
