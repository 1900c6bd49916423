/*
 * Holds the auth check's result code, success flag and data; FinishSplashAnimationEvent carries it
 * to the splash screen.
 */
package com.alvovan.mymillenniumdining.models.Auth;

public class AuthResponse {

    private int code;
    private boolean success;
    /**
     * The payload; null when the reply has no data key.
     */
    private AuthResponseData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public AuthResponseData getData() {
        return data;
    }

    public void setData(AuthResponseData data) {
        this.data = data;
    }
}
