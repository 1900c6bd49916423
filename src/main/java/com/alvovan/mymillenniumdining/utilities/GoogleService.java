package com.alvovan.mymillenniumdining.utilities;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Google sign-in client (profile and e-mail), shared by the screens.
 */
public class GoogleService {

    private static GoogleService instance;

    private final GoogleSignInClient googleSignInClient;

    private GoogleService(Context context) {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(context.getApplicationContext(), googleSignInOptions);
    }

    public static synchronized GoogleService getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleService(context);
        }
        return instance;
    }

    /**
     * Signs the Google account out of the app, so the next sign-in asks for an account again.
     */
    public void signOut() {
        googleSignInClient.signOut();
    }
}
