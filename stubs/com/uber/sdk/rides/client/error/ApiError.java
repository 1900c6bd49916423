// Stand-in for the Uber rides SDK (no registry serves it): an error of the ride service.
package com.uber.sdk.rides.client.error;

public class ApiError {

    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
