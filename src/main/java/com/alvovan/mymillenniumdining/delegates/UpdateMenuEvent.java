package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted when the side menu's values changed and it should refresh. Has no fields.
 */
public class UpdateMenuEvent {
    public UpdateMenuEvent() {
    }
}
