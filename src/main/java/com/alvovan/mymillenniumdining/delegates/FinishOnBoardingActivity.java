package com.alvovan.mymillenniumdining.delegates;

/**
 * Tells the onboarding activity to finish once the member is signed in. Has no fields.
 */
public class FinishOnBoardingActivity {
    public FinishOnBoardingActivity() {
    }
}
