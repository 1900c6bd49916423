package com.alvovan.mymillenniumdining.delegates;

import com.alvovan.mymillenniumdining.models.Auth.AuthResponse;

/**
 * Carries the auth result the splash screen finishes its animation with.
 */
public class FinishSplashAnimationEvent {
    private AuthResponse authResponse;

    public FinishSplashAnimationEvent(AuthResponse authResponse) {
        this.authResponse = authResponse;
    }

    public AuthResponse getAuthResponse() {
        return authResponse;
    }
}
