/*
 * Unchecked error carrying a numeric code. shouldRetry is false only for codes 400 to 499
 * inclusive, so codes 399 and 500 both retry.
 */
package com.alvovan.mymillenniumdining.jobs.base;

public class NetworkException extends RuntimeException {

    private final int mErrorCode;

    public NetworkException(int errorCode) {
        super();
        mErrorCode = errorCode;
    }

    public boolean shouldRetry() {
        return mErrorCode < 400 || mErrorCode > 499;
    }
}
