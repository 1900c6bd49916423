package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.SignUpPagerAdapter;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

/**
 * Sign-up screen: pages the sign-up steps of SignUpPagerAdapter (the personal info form). The form
 * asks for the phone through LoginActivityPhone, queues SignUpJob with the verified number and
 * opens BaseActivity when the member is signed up; this activity hands it every result.
 */
public class SignUpActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        NexaBoldTextView screenTitleTextView = findViewById(R.id.screenTitleTextView);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("register"));
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new SignUpPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Results of what the form started itself reach it through super. The others, such as the
     * Facebook sign-in started by its hidden login button, reach it through this loop, so each
     * fragment filters by requestCode, as under OnBoardingActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
