package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.delegates.GraphRequestResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainLoginFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainSelectFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.hbb20.CountryCodePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs B1 to B4: logging in from the onboarding's login screen against the stand-in backend. B3 starts
 * at the Facebook profile that the app's helper posts; Google's result (request 7) comes only from
 * Google's own screen, which nothing in the app starts, so it is not run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class LoginActivityTest {

    private final List<Activity> opened = new ArrayList<>();
    private OnBoardingActivity onBoarding;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    /** Ends the activities as the device would, so they stop taking the next test's events. */
    @After
    public void destroy() throws Exception {
        for (Activity activity : opened) {
            TestHost.finish(activity);
        }
    }

    @Test
    public void b1WrongPasswordShowsTheErrorThenTheRightOneOpensHome() throws Exception {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.card_number)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        click(login, R.id.btn_sign_in);

        TestHost.waitFor(() -> "The card number, e-mail or password is wrong".equals(TestHost.toast()));
        assertEquals("", ((EditText) login.findViewById(R.id.password)).getText().toString());
        TestHost.assertFilledIn(login.getWindow().getDecorView());

        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        click(login, R.id.btn_sign_in);

        Intent home = TestHost.started(login, BaseActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(onBoarding.isFinishing());
        assertEquals("member@example.com", AppRecord.get("last.username", ""));
        assertFalse(home.hasExtra("login_type"));
    }

    @Test
    public void b2ForgotPasswordSendsTheSteps() throws Exception {
        LoginActivity login = loginScreen();
        click(login, R.id.forgetPassword);
        assertEquals(View.VISIBLE, login.findViewById(R.id.forgetPanel).getVisibility());
        TestHost.assertFilledIn(login.getWindow().getDecorView());

        ((EditText) login.findViewById(R.id.usernameForForget)).setText("member@example.com");
        login.findViewById(R.id.btn_forget).performClick();

        TestHost.waitFor(() -> "We sent the steps to reset your password to your e-mail".equals(TestHost.toast()));
    }

    @Test
    public void b3b4FacebookProfileOfANewMemberVerifiesThePhoneAndLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.facebookBtn).performClick();
        // Facebook's own login and Graph request can't be had: the profile arrives as the helper posts it.
        EventBus.getDefault().post(new GraphRequestResponse(new JSONObject()
                .put("id", "fb-200").put("name", "Nora New").put("email", "nora@example.com")));

        // The backend asks for a mobile number (code 202).
        Intent ask = TestHost.started(login, LoginActivityPhone.class);
        verifyPhone(login, ask, "AE", "509876543");

        Intent home = TestHost.started(login, BaseActivity.class);
        assertEquals("facebook", home.getStringExtra("login_type"));
        assertEquals("971", AppRecord.get("country.number.code", ""));
        assertEquals("509876543", AppRecord.get("account.phone", ""));
        assertEquals("Nora", AppRecord.get("first.name", ""));
    }

    /**
     * The phone screens: the number is entered and sent, the code that the stand-in for Firebase
     * logs is entered and verified, and each screen's result goes back to the one that asked.
     */
    static void verifyPhone(Activity caller, Intent ask, String country, String number) throws Exception {
        LoginActivityPhone phone = TestHost.launch(LoginActivityPhone.class, ask);
        ((CountryCodePicker) phone.findViewById(R.id.ccp)).setCountryForNameCode(country);
        ((EditText) phone.findViewById(R.id.msisdn)).setText(number);
        TestHost.assertFilledIn(phone.getWindow().getDecorView());
        button(phone).performClick();

        Intent verifyIntent = TestHost.started(phone, VerifyPhoneActivity.class);
        VerifyPhoneActivity verify = TestHost.launch(VerifyPhoneActivity.class, verifyIntent);
        String log = ShadowLog.getLogsForTag("PhoneAuthProvider").get(ShadowLog.getLogsForTag("PhoneAuthProvider").size() - 1).msg;
        ((EditText) verify.findViewById(R.id.codeEditText)).setText(log.substring(log.length() - 6));
        TestHost.assertFilledIn(verify.getWindow().getDecorView());
        button(verify).performClick();
        TestHost.waitFor(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        shadowOf(phone).receiveResult(verifyIntent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        assertTrue(phone.isFinishing());
        shadowOf(caller).receiveResult(ask, Activity.RESULT_OK, shadowOf(phone).getResultIntent());
    }

    /** From the app's start to the login screen: the onboarding's login page and its login button. */
    private LoginActivity loginScreen() throws Exception {
        onBoarding = TestHost.launch(OnBoardingActivity.class, null);
        opened.add(onBoarding);
        TestHost.waitFor(() -> current() instanceof MainSelectFragment);
        onBoarding.openMainLoginFragment();
        TestHost.waitFor(() -> current() instanceof MainLoginFragment);
        current().getView().findViewById(R.id.loginBtn).performClick();
        Intent intent = TestHost.started(onBoarding, LoginActivity.class);
        // The login screen covers the onboarding.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(onBoarding);
        LoginActivity login = TestHost.launch(LoginActivity.class, intent);
        opened.add(login);
        return login;
    }

    private Fragment current() {
        return onBoarding.getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder);
    }

    /** A tap as a member makes it, more than a second after the screen opened or the last tap. */
    static void click(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
    }

    /** The one button of a plain screen. */
    static Button button(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) return (Button) root.getChildAt(i);
        }
        throw new AssertionError("no button");
    }
}
