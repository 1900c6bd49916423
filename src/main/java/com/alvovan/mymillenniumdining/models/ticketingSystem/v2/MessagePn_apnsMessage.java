package com.alvovan.mymillenniumdining.models.ticketingSystem.v2;

/**
 * The message part of a chat message's iOS push payload. The app reads the message from
 * Message itself, not from here.
 */
public class MessagePn_apnsMessage {
}
