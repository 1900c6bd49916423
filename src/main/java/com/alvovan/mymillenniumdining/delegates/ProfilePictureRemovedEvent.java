package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after the profile picture was removed. Has no fields.
 */
public class ProfilePictureRemovedEvent {
    public ProfilePictureRemovedEvent() {
    }
}
