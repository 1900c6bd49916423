package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after a profile update succeeded, so a changed name becomes read-only. Has no fields.
 */
public class LockNameChangeEvent {
    public LockNameChangeEvent() {
    }
}
