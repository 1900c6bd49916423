/*
 * Walks a sign-up from the onboarding's login page to the home screen and then logs in with the
 * new account. The test opens the login page in OnBoardingActivity, taps sign up, launches
 * SignUpActivity from the intent that tap started, submits the personal-info form empty and then
 * filled, and verifies the phone through LoginActivityTest.verifyPhone. It then checks the home
 * intent, that both activities finish, the member data kept in AppRecord, and that a LoginJob with
 * the entered e-mail and password succeeds. Both activities are kept in opened and finished after
 * the test.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.jobs.LoginJob;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.signup.PersonalInfoFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainLoginFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainSelectFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job B5: signing up from the onboarding's login page against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class SignUpActivityTest {

    private final List<Activity> opened = new ArrayList<>();

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @After
    public void destroy() throws Exception {
        for (Activity activity : opened) {
            TestHost.finish(activity);
        }
    }

    @Test
    public void b5SignUpVerifiesThePhoneAndOpensHomeAsANewMember() throws Exception {
        OnBoardingActivity onBoarding = TestHost.launch(OnBoardingActivity.class, null);
        opened.add(onBoarding);
        TestHost.waitFor(() -> current(onBoarding) instanceof MainSelectFragment);
        onBoarding.openMainLoginFragment();
        TestHost.waitFor(() -> current(onBoarding) instanceof MainLoginFragment);
        current(onBoarding).getView().findViewById(R.id.signUpBtn).performClick();
        Intent intent = TestHost.started(onBoarding, SignUpActivity.class);
        // Pausing the onboarding before launching the sign-up screen matches a device, where the
        // new screen covers the old one.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(onBoarding);
        SignUpActivity signUp = TestHost.launch(SignUpActivity.class, intent);
        opened.add(signUp);

        Fragment form = signUp.getSupportFragmentManager().getFragments().get(0);
        assertTrue(form instanceof PersonalInfoFragment);
        TestHost.assertFilledIn(signUp.getWindow().getDecorView());
        form.getView().findViewById(R.id.submitBtn).performClick();
        // The empty form is refused with this toast, checked right after the tap.
        assertEquals("Please fill in all the data", TestHost.toast());

        text(form, R.id.firstNameEditText, "Lina");
        text(form, R.id.lastNameEditText, "Joiner");
        text(form, R.id.emailEditText, "lina@example.com");
        text(form, R.id.passwordEditText, "linapass");
        text(form, R.id.confirmPasswordEditText, "linapass");
        // The next tap comes after the button takes taps again.
        TestHost.waitFor(() -> true);
        form.getView().findViewById(R.id.submitBtn).performClick();
        // The form has no mobile field: after submit the sign-up activity starts the phone screen,
        // and verifyPhone, shared from LoginActivityTest in this package, takes the number and
        // code through and hands the result back to signUp.
        LoginActivityTest.verifyPhone(signUp, TestHost.started(signUp, LoginActivityPhone.class), "AE", "507654321");

        Intent home = TestHost.started(signUp, BaseActivity.class);
        // Home gets login_type "new_sign_up", and both the sign-up screen and the onboarding under
        // it finish, so Back can't return to either.
        assertEquals("new_sign_up", home.getStringExtra("login_type"));
        assertTrue(signUp.isFinishing());
        assertTrue(onBoarding.isFinishing());
        // The member that checkauth shows is the new one.
        assertEquals("Lina", AppRecord.get("first.name", ""));
        assertEquals("507654321", AppRecord.get("account.phone", ""));

        // The new account logs in with what was entered.
        TestHost.Events<LoginResponse> login = new TestHost.Events<>(LoginResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new LoginJob(1, "lina@example.com", "linapass"));
        // The Events object was made before the job was queued, so it is already in place for the
        // LoginResponse; success shows the new account took the e-mail and password entered in the
        // form.
        assertTrue(login.next().getSuccess());
    }

    private static Fragment current(OnBoardingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder);
    }

    private static void text(Fragment fragment, int id, String value) {
        ((EditText) fragment.getView().findViewById(id)).setText(value);
    }
}
