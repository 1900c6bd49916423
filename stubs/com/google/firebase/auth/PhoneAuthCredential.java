// Stand-in for Firebase Auth (no registry serves it): a verification id with the code the user
// entered for it.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
