/*
 * Starts verification as soon as the screen is created. The callback either stores the id that
 * pairs with the code sent, signs in at once with a credential delivered without typing, or ends
 * the screen. onClickVerify builds a credential from that id and the typed code. signIn, shared by
 * both paths, returns the signed-in user's phone number.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

/**
 * Verifies the phone number given in the "mobile" extra: a code is sent to it, the member types
 * the code, and a sign-in with that code proves the number. The verified number goes back to the
 * caller as the "result" extra with RESULT_OK. A number that cannot be verified ends the screen
 * with RESULT_CANCELED; a wrong code leaves it open for another try.
 */
public class VerifyPhoneActivity extends Activity {
    private String phoneNumber;
    /**
     * Null until onCodeSent runs; a tap on verify before that only shows the prompt toast.
     */
    private String verificationId;
    private EditText codeEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        NexaBoldTextView screenTitleTextView = findViewById(R.id.screenTitleTextView);
        screenTitleTextView.setText("Enter verification code");
        phoneNumber = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.phoneTextView)).setText(phoneNumber);
        codeEditText = findViewById(R.id.codeEditText);

        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(String id) {
                // Keeping the id lets a typed code be matched to this send.
                verificationId = id;
                showToast("A verification code was sent to " + phoneNumber);
            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This path needs no typed code, so the result can come back before the member
                // touches the field.
                signIn(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                showToast(e.getMessage());
                // The caller gets RESULT_CANCELED with no data when verification cannot go on.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Takes a View, as a click handler declared in a layout does; it checks the id and the code
     * before signing in.
     */
    public void onClickVerify(View v) {
        String code = codeEditText.getText().toString().trim();
        if (verificationId == null || code.isEmpty()) {
            showToast("Please enter the verification code");
        } else {
            signIn(PhoneAuthProvider.getCredential(verificationId, code));
        }
    }

    private void signIn(PhoneAuthCredential credential) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Intent intent = new Intent();
                            // The number comes from the signed-in user, not from the extra, so it
                            // is in the form the sign-in recorded.
                            intent.putExtra("result", task.getResult().getUser().getPhoneNumber());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast("The verification code is not valid");
                        }
                    }
                });
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
