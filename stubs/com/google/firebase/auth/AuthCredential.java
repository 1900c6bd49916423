// Stand-in for Firebase Auth (no registry serves it): what signInWithCredential is given.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
