package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after the language or country data was stored. Has no fields.
 */
public class UpdateLanguageEvent {
    public UpdateLanguageEvent() {
    }
}
