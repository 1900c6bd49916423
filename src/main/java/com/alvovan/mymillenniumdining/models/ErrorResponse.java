package com.alvovan.mymillenniumdining.models;

/**
 * Error body of a non-200 reply.
 */
public class ErrorResponse {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
