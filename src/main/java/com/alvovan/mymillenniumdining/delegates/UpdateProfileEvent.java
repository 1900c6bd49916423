package com.alvovan.mymillenniumdining.delegates;

/**
 * Asks the profile screen to send the edits gathered so far. Has no fields.
 */
public class UpdateProfileEvent {
    public UpdateProfileEvent() {
    }
}
