/*
 * Swaps what a password field draws for a sequence of the same length in which every character is
 * an asterisk; the typed text itself stays in the field.
 */
package com.alvovan.mymillenniumdining.utilities;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.util.Arrays;

/**
 * Hides each typed character behind an asterisk instead of the platform's dot.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    /**
     * Reads its length from the wrapped sequence on every call, so the count of asterisks follows
     * the text as it is typed or deleted.
     */
    private static class AsteriskCharSequence implements CharSequence {
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Wraps the matching slice of the source, so a substring is again all asterisks, as
            // long as that slice.
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            char[] asterisks = new char[length()];
            Arrays.fill(asterisks, '*');
            return new String(asterisks);
        }
    }
}
