/*
 * Field-less event whose class by itself is the whole message.
 */
package com.alvovan.mymillenniumdining.models;

public class UpdateEvent {
    public UpdateEvent() {
    }
}
