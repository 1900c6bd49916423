/*
 * Opens the launcher with push-notification extras for a logged-in member and follows the screens
 * it leads to. Each test logs in through TestHost, launches OnBoardingActivity with the extras,
 * then launches each next activity from the intent the previous one started, using launch() so all
 * of them are recorded and finished after the test. The ticket push is expected to end in that
 * ticket's chat, the request push on the voucher list's second page.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VouchersListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job A9: the launcher opened from a push notification, with its extras, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class PushNotificationTest {

    /**
     * Every activity launched in the current test, in launch order, for destroy() to finish.
     */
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
    public void a9APushAboutATicketOpensItsChatOverHome() throws Exception {
        assertTrue(TestHost.logIn(false).getSuccess());
        Intent push = new Intent().putExtra("target", "ticket").putExtra("ticket_id", "1");

        OnBoardingActivity onBoarding = launch(OnBoardingActivity.class, push);
        // Home is launched from the very intent the launcher started, so any extras the launcher
        // passed on reach it; the chat likewise comes from the intent home started.
        BaseActivity home = launch(BaseActivity.class, TestHost.started(onBoarding, BaseActivity.class));
        ChatActivity chat = launch(ChatActivity.class, TestHost.started(home, ChatActivity.class));

        TextView title = chat.findViewById(R.id.chat_title_text_view);
        // The title fills in from the backend's answer, so it is checked before the two messages
        // are counted.
        TestHost.waitFor(() -> title.getText().toString().equals("Card delivery"));
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.messages_recycler_view)).getAdapter().getItemCount());
        TestHost.assertFilledIn(chat.getWindow().getDecorView());
    }

    @Test
    public void a9APushAboutAVoucherRequestOpensTheMembersRequests() throws Exception {
        // Vouchers are for paid members; a free one is offered the store instead.
        assertTrue(TestHost.logIn(true).getSuccess());
        Intent push = new Intent().putExtra("target", "request").putExtra("request_id", "1");

        OnBoardingActivity onBoarding = launch(OnBoardingActivity.class, push);
        BaseActivity home = launch(BaseActivity.class, TestHost.started(onBoarding, BaseActivity.class));

        TestHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.containerFrame) instanceof VouchersListFragment);
        ViewPager pages = home.findViewById(R.id.certificates_view_pager);
        // Page 1 lists the member's requests.
        TestHost.waitFor(() -> pages.getAdapter() != null && pages.getCurrentItem() == 1);
    }

    /**
     * Launches through TestHost and records the activity before returning it, so destroy()
     * finishes it even if a later step of the test fails.
     */
    private <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = TestHost.launch(type, intent);
        opened.add(activity);
        return activity;
    }
}
