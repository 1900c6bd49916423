/*
 * Status part of server responses, a success flag and an HTTP-style code, read through checks that
 * the response classes extending it inherit.
 */
package com.alvovan.mymillenniumdining.models.general;

public class BaseResponse {
    private boolean success;
    private Integer code;

    /**
     * True when success is set or the code is 200: success false with code 200 gives true, success
     * false with code 404 gives false.
     */
    public Boolean isSuccessful() {
        return ((this.success && getCode() == null) || ((this.success || (getCode() != null && getCode() == 200))));
    }

    public Boolean isRequestSuccessful() {
        return ((getCode() != null && getCode() == 200));
    }

    public Boolean isProcessSuccessful() {
        return this.success;
    }

    public Boolean isNotFound() {
        return ((getCode() != null && getCode() == 404));
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
