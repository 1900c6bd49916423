// Stand-in for Firebase Auth (no registry serves it): signs in only with a phone credential that
// holds the code PhoneAuthProvider made for it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Sign-in is settled at once against PhoneAuthProvider's pending codes and returned as a finished
 * task, where Firebase Auth asks its servers and finishes later.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final String phoneNumber = credential instanceof PhoneAuthCredential
                ? PhoneAuthProvider.verifiedPhoneNumber((PhoneAuthCredential) credential) : null;
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseException("The verification code is not valid."));
        }
        final FirebaseUser user = new FirebaseUser() {
            @Override
            public String getPhoneNumber() {
                return phoneNumber;
            }
        };
        return Tasks.forResult((AuthResult) new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
