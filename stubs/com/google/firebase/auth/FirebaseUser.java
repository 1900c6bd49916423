// Stand-in for Firebase Auth (no registry serves it): the signed-in user, known by the phone
// number that was verified.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getPhoneNumber();
}
