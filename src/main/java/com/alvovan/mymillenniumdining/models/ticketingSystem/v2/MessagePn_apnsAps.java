package com.alvovan.mymillenniumdining.models.ticketingSystem.v2;

/**
 * The "aps" part of a chat message's iOS push payload. The app reads nothing from it.
 */
public class MessagePn_apnsAps {
}
