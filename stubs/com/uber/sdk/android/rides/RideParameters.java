// Stand-in for the Uber rides SDK (no registry serves it): where a ride would go.
package com.uber.sdk.android.rides;

import java.util.Locale;

public class RideParameters {

    private final String dropoff;

    private RideParameters(String dropoff) {
        this.dropoff = dropoff;
    }

    @Override
    public String toString() {
        return dropoff;
    }

    public static class Builder {
        private String dropoff;

        public Builder setDropoffLocation(Double latitude, Double longitude, String nickname, String address) {
            dropoff = String.format(Locale.US, "%s, %s (%f, %f)", nickname, address, latitude, longitude);
            return this;
        }

        public RideParameters build() {
            return new RideParameters(dropoff);
        }
    }
}
