/*
 * Drives a guest's support ticket flow across real activity launches: the onboarding screens, the
 * login screen and the chat activity. Activities are started through a local launch helper that
 * records each one, so the after-test step can finish every one of them and drain the main looper.
 * The tests follow screen changes by polling the fragment in the content placeholder. Between
 * screens, the stored ticket id and token in AppRecord decide whether live chat reopens an
 * existing ticket or shows a new ticket form.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.GuestNewTicketFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainLoginFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainSelectFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job A8: a guest's support ticket from the start screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class GuestTicketTest {

    /**
     * Holds every activity launched in the current test; it is a fresh list for each test because
     * JUnit creates a new instance per test.
     */
    private final List<Activity> opened = new ArrayList<>();

    @BeforeClass
    public static void host() throws Exception {
        // Set up once for the whole class, before any test runs.
        TestHost.setUp();
    }

    @After
    public void destroy() throws Exception {
        for (Activity activity : opened) {
            TestHost.finish(activity);
        }
        // Idling the main looper runs any work posted while the activities were finishing, before
        // the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a8GuestWritesATicketAndLiveChatReopensIt() throws Exception {
        OnBoardingActivity onBoarding = launch(OnBoardingActivity.class, null);
        TestHost.waitFor(() -> current(onBoarding) instanceof MainSelectFragment);
        onBoarding.openMainLoginFragment();
        TestHost.waitFor(() -> current(onBoarding) instanceof MainLoginFragment);
        // Live chat with no stored ticket opens the new ticket form.
        current(onBoarding).getView().findViewById(R.id.open_live_chat_button).performClick();
        TestHost.waitFor(() -> current(onBoarding) instanceof GuestNewTicketFragment);

        View form = current(onBoarding).getView();
        TestHost.assertFilledIn(form);
        ((EditText) form.findViewById(R.id.name_text_view)).setText("Gina Guest");
        ((EditText) form.findViewById(R.id.email_text_view)).setText("gina@example.com");
        ((EditText) form.findViewById(R.id.message_edit_text)).setText("How do I join the club?");
        form.findViewById(R.id.submit_button).performClick();

        // Submitting starts the chat activity, which is then launched from the intent that was
        // recorded.
        ChatActivity chat = chat(onBoarding);
        assertEquals("Open", ((TextView) chat.findViewById(R.id.ticket_status_text_view)).getText().toString());
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.messages_recycler_view)).getAdapter().getItemCount());
        // The form has closed: back on the start screen, live chat now fetches the stored ticket.
        TestHost.waitFor(() -> current(onBoarding) instanceof MainLoginFragment);
        String ticket = AppRecord.get("manual.ticket.id", "");
        current(onBoarding).getView().findViewById(R.id.open_live_chat_button).performClick();

        ChatActivity again = chat(onBoarding);
        // The second chat is opened for the ticket stored by the first submit, whose id it keeps
        // under this key.
        assertEquals(ticket, AppRecord.get("chat.view.flag", ""));
        RecyclerView messages = again.findViewById(R.id.messages_recycler_view);
        // Gives the list an exact size and a layout pass, because RecyclerView only creates view
        // holders for laid-out rows, and findViewHolderForAdapterPosition would otherwise return
        // null.
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1080, 1920);
        assertEquals("How do I join the club?", ((TextView) messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_message_body)).getText().toString());
    }

    @Test
    public void a8ATicketTheSupportNoLongerHasOpensANewOneOnTheLoginScreen() throws Exception {
        // Seeds a stored ticket that the backend no longer knows.
        AppRecord.put("manual.ticket.id", "999");
        AppRecord.put("manual.ticket.token", "gone");
        OnBoardingActivity onBoarding = launch(OnBoardingActivity.class, null);
        TestHost.waitFor(() -> current(onBoarding) instanceof MainSelectFragment);
        onBoarding.openMainLoginFragment();
        TestHost.waitFor(() -> current(onBoarding) instanceof MainLoginFragment);
        current(onBoarding).getView().findViewById(R.id.loginBtn).performClick();
        Intent intent = TestHost.started(onBoarding, LoginActivity.class);
        // Pauses the onboarding activity, as happens on a device when the login activity starts
        // over it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(onBoarding);
        LoginActivity login = launch(LoginActivity.class, intent);

        login.findViewById(R.id.open_live_chat_button).performClick();

        TestHost.waitFor(() -> current(login) instanceof GuestNewTicketFragment);
        // Once the lookup fails, both stored values are cleared to empty and a new ticket form is
        // shown.
        assertEquals("", AppRecord.get("manual.ticket.id", ""));
        assertEquals("", AppRecord.get("manual.ticket.token", ""));
        TestHost.assertFilledIn(current(login).getView());
    }

    /** The chat that the screen started, opened as the device opens it. */
    private ChatActivity chat(Activity from) throws InterruptedException {
        // Takes the ChatActivity intent that the given activity started and launches it through
        // the recording helper.
        return launch(ChatActivity.class, TestHost.started(from, ChatActivity.class));
    }

    private <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = TestHost.launch(type, intent);
        opened.add(activity);
        return activity;
    }

    /**
     * Returns the fragment now in the activity's content placeholder, or null when none is there.
     */
    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder);
    }
}
