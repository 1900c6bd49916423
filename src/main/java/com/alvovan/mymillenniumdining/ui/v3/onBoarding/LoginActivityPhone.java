/*
 * Collects a phone number, puts the country code chosen in the picker in front of it, and hands it
 * to VerifyPhoneActivity under the "mobile" extra with request code 1. When that screen returns
 * RESULT_OK, its "result" string is copied into this activity's own result and the activity
 * finishes, so whoever started this screen gets the verification outcome directly.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hbb20.CountryCodePicker;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class LoginActivityPhone extends Activity {
    private String phoneNumber;
    private EditText phoneNumberTxt;
    CountryCodePicker ccp;
    NexaBoldTextView screenTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        screenTitleTextView = findViewById(R.id.screenTitleTextView);
        screenTitleTextView.setText("Enter phone number");
    }

    /**
     * Looks up the views on each click rather than in onCreate, so the current field text and
     * picker choice are used. Input that is empty or only spaces shows a toast and starts nothing.
     */
    public void onClickSms(View v) {
        phoneNumberTxt = (EditText) findViewById(R.id.msisdn);
        if (phoneNumberTxt.getText().toString().trim().length() > 0) {
            ccp = findViewById(R.id.ccp);
            String phoneCode = ccp.getSelectedCountryCodeWithPlus();
            phoneNumber = phoneNumberTxt.getText().toString().trim();
            // The code goes in front of the trimmed text, e.g. "+1" and "5551234" give
            // "+15551234". The blank check above also uses trimmed text.
            phoneNumber = phoneCode + phoneNumber;
            Log.d("User Phone Number", phoneNumber);
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                    showToast("Please enter a valid number to continue!");
            }else {
                    Intent i = new Intent(LoginActivityPhone.this, VerifyPhoneActivity.class);
                    i.putExtra("mobile", phoneNumber);
                    startActivityForResult(i, 1);
            }
            } else {
                showToast("Please enter a valid number to continue!");
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request 1 with RESULT_OK. A cancel or any other code leaves this screen
        // open, so the user can edit the number and try again.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
