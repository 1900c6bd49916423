package com.alvovan.mymillenniumdining.models.ticketingSystem.v2;

/**
 * The Android push part of a chat message. The app reads nothing from it.
 */
public class MessagePn_gcm {
}
