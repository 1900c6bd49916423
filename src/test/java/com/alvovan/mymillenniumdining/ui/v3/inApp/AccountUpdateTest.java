/*
 * Robolectric tests that drive BaseActivity through the forced profile-then-password update and
 * through the privacy-policy prompt on the profile screen, against the backend that
 * TestHost.setUp() starts. Each test signs up or logs in a member by queuing the app's own job and
 * waiting for its LoginResponse on EventBus, then launches screens with TestHost.launch, clicks
 * their buttons and runs the main looper until the expected fragment, view or toast appears. The
 * base field holds the current test's activity so destroy() can end it, and its queued jobs,
 * before the next test runs.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.jobs.LoginJob;
import com.alvovan.mymillenniumdining.jobs.SignUpJob;
import com.alvovan.mymillenniumdining.models.legels.LegalsData;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.UpdatePasswordFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.UpdateProfileFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs B6 and B7: the forced profile and password update, and accepting the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AccountUpdateTest {

    /**
     * Set by each test once it launches BaseActivity; stays null when a test fails earlier, and
     * destroy() then has nothing to end.
     */
    private BaseActivity base;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @After
    public void destroy() throws Exception {
        if (base == null) return;
        // Lets this activity's jobs finish and takes it down, so its screens do not catch the next
        // test's events.
        TestHost.finish(base);
    }

    @Test
    public void b6ForcedUpdateSendsTheProfileThenThePasswordThenGoesHome() throws Exception {
        // A member of its own, so the seeded one keeps its name and password.
        AppRecord.put("first.name", "Omar");
        // SignUpJob takes no member data in its constructor, so the new member's details go
        // through these AppRecord settings first.
        AppRecord.put("last.name", "Old");
        AppRecord.put("account.email", "omar@example.com");
        AppRecord.put("account.password", "omarpass");
        AppRecord.put("country.number.code", "971");
        AppRecord.put("account.phone", "501110000");
        // Sign-up is expected to answer with a LoginResponse, which answer() waits for.
        assertTrue(answer(new SignUpJob(1)).getSuccess());

        // Both extras set to "1" ask for both forced updates; the test expects the profile form
        // first, then the password form.
        Intent intent = new Intent(EliteClubApp.getContext(), BaseActivity.class)
                .putExtra("update_profile", "1").putExtra("update_password", "1");
        base = TestHost.launch(BaseActivity.class, intent);
        Fragment profile = current();
        assertTrue(profile instanceof UpdateProfileFragment);
        // The form is filled from the signed-up member's record, so the first name reads "Omar"
        // before any typing.
        assertEquals("Omar", text(profile, R.id.first_name_edit_text));
        TestHost.assertFilledIn(profile.getView());
        ((EditText) profile.getView().findViewById(R.id.last_name_edit_text)).setText("Newman");
        profile.getView().findViewById(R.id.update_button).performClick();
        // The next button shows only after the update's answer, so this wait also waits for the
        // backend.
        TestHost.waitFor(() -> profile.getView().findViewById(R.id.next_button).getVisibility() == View.VISIBLE);
        assertEquals("Your profile was updated", ShadowToast.getTextOfLatestToast());
        profile.getView().findViewById(R.id.next_button).performClick();

        // Next leads to the password form because "update_password" was also "1".
        TestHost.waitFor(() -> current() instanceof UpdatePasswordFragment);
        Fragment password = current();
        TestHost.assertFilledIn(password.getView());
        ((EditText) password.getView().findViewById(R.id.new_password_edit_text)).setText("omarnew1");
        ((EditText) password.getView().findViewById(R.id.confirm_new_password_edit_text)).setText("omarnew1");
        password.getView().findViewById(R.id.update_button).performClick();
        TestHost.waitFor(() -> password.getView().findViewById(R.id.next_button).getVisibility() == View.VISIBLE);
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());
        password.getView().findViewById(R.id.next_button).performClick();
        // After both updates the activity goes to the home screen.
        TestHost.waitFor(() -> current() instanceof HomeFragment);

        // The next login takes the new password and brings the new name.
        assertTrue(answer(new LoginJob(1, "omar@example.com", "omarnew1")).getSuccess());
        // The stored last name read "Old" before this login, so "Newman" shows the backend kept
        // the profile change.
        assertEquals("Newman", AppRecord.get("last.name", ""));
    }

    @Test
    public void b7PrivacyPolicyShowsThePolicyAndAcceptingKeepsTheProfile() throws Exception {
        // The seeded member's credentials.
        assertTrue(answer(new LoginJob(1, "member@example.com", "secret123")).getSuccess());
        base = TestHost.launch(BaseActivity.class, null);
        // The legal texts were read once from the menu, which keeps them.
        base.openLegalsFragment();
        // Waits until all five legal texts are stored in Realm, where the profile flow later reads
        // the policy.
        TestHost.waitFor(() -> Realm.getDefaultInstance().where(LegalsData.class).findAll().size() == 5);

        // As on a device, the profile screen is up before the network answers.
        JobManager jobs = ((EliteClubApp) EliteClubApp.getContext()).jobManager();
        // Stopping the jobs lets the profile screen come up before its job answers, as on a
        // device.
        jobs.stop();
        base.openProfileFragment();
        // Runs the fragment transaction while no job can answer.
        shadowOf(Looper.getMainLooper()).idle();
        jobs.start();
        // The profile screen asks BaseActivity to start PrivacyPolicyActivity; started() returns
        // that intent so it can be launched and its result fed back.
        Intent request = TestHost.started(base, PrivacyPolicyActivity.class);
        PrivacyPolicyActivity policy = TestHost.launch(PrivacyPolicyActivity.class, request);
        WebView page = policy.findViewById(R.id.webView);
        // The web view is loaded with the stored policy text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("We use your data only to run your membership."));

        TestHost.assertFilledIn(policy.getWindow().getDecorView());
        policy.findViewById(R.id.accept_button).performClick();
        // Accepting finishes the policy screen with RESULT_OK and records the acceptance in
        // AppRecord.
        assertTrue(policy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
        assertTrue(AppRecord.getBoolean("privacy.policy.accepted", false));
        // Robolectric does not pass the finished activity's result back by itself, so it is
        // delivered to BaseActivity here.
        shadowOf(base).receiveResult(request, Activity.RESULT_OK, shadowOf(policy).getResultIntent());
        // Runs the main looper once so BaseActivity handles the result.
        TestHost.waitFor(() -> true);
        // After accepting, the member stays on the profile screen.
        assertTrue(current() instanceof ProfileFragment);
    }

    private static LoginResponse answer(Job job) throws InterruptedException {
        // The collector registers before the job is queued, so an answer posted quickly is not
        // missed; next() unregisters after the first one.
        TestHost.Events<LoginResponse> events = new TestHost.Events<>(LoginResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(job);
        return events.next();
    }

    private Fragment current() {
        // containerFrame holds BaseActivity's screens; it gives whichever fragment is shown now.
        return base.getSupportFragmentManager().findFragmentById(R.id.containerFrame);
    }

    private static String text(Fragment fragment, int id) {
        return ((EditText) fragment.getView().findViewById(id)).getText().toString();
    }
}
