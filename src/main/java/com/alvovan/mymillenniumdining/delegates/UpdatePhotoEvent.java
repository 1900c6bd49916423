package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after a profile photo was picked and stored under "photo.path". Has no fields.
 */
public class UpdatePhotoEvent {
    public UpdatePhotoEvent() {
    }
}
