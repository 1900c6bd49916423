// Stand-in for Firebase Auth phone sign-in (no registry serves it): no SMS is sent; the
// verification step makes a one-time code, writes it to the log and reports onCodeSent.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    // The phone number and code of each verification not yet used, by verification id.
    private static final Map<String, String[]> PENDING = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9][0-9 ()-]{5,}")) {
            callbacks.onVerificationFailed(new FirebaseException("The phone number is not valid: " + phoneNumber));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        synchronized (PENDING) {
            PENDING.put(verificationId, new String[]{phoneNumber, code});
        }
        Log.i("PhoneAuthProvider", "No SMS is sent. Verification code for " + phoneNumber + ": " + code);
        callbacks.onCodeSent(verificationId);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * The verified phone number when the credential holds the code made for its verification id,
     * else null. A verification is used up by its first right code.
     */
    static String verifiedPhoneNumber(PhoneAuthCredential credential) {
        synchronized (PENDING) {
            String[] pending = PENDING.get(credential.verificationId);
            if (pending == null || !pending[1].equals(credential.smsCode)) {
                return null;
            }
            PENDING.remove(credential.verificationId);
            return pending[0];
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId) {
        }
    }
}
