/*
 * Checks the home screen of a member logged in through TestHost.logIn(false), with a new
 * BaseActivity launched for each test and finished after it. The tests compare the profile
 * initials and points with AppRecord, and reveal the membership code on the card stack. They also
 * switch on location updates, fire the scheduled ten-minute alarm, and confirm the position
 * through the member record the server returns. Unlike the LoggedInScreens tests, this class
 * manages its own activity and lays its lists out itself.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

/** Jobs C1 and C9: the home screen of a logged-in member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class HomeFragmentTest {

    private BaseActivity activity;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void login() throws Exception {
        assertTrue(TestHost.logIn(false).getSuccess());
        activity = TestHost.launch(BaseActivity.class, null);
    }

    /** Ends the activity as the device would; the looper runs first, so the bound buttons take clicks again. */
    @After
    public void destroy() throws Exception {
        TestHost.waitFor(() -> true);
        TestHost.finish(activity);
    }

    @Test
    public void c1HomeShowsTheCountersInitialsAndCategories() throws Exception {
        TestHost.waitFor(() -> current() instanceof HomeFragment);
        View home = current().getView();
        RecyclerView categories = home.findViewById(R.id.recycleView);
        TestHost.waitFor(() -> categories.getAdapter().getItemCount() == 8);

        // The seeded member is Sam Member with 1200 points; other tests may change them on the stand-in.
        assertEquals(AppRecord.get("first.name", "").charAt(0) + " " + AppRecord.get("last.name", "").charAt(0), text(home, R.id.profile_initials));
        // Points are shown with US grouping, so a stored "1200" must read "1,200".
        assertEquals(String.format(Locale.US, "%,d", Integer.parseInt(AppRecord.get("account.points", ""))), text(home, R.id.points_text_view));
        TestHost.assertFilledIn(home);
        // click() lays the grid out first; tile 1 opens the restaurants list.
        click(categories, 1);
        TestHost.waitFor(() -> current() instanceof DataListFragment);
    }

    @Test
    public void c2CardShowsTheMembershipCode() throws Exception {
        TestHost.waitFor(() -> current() instanceof HomeFragment);
        ViewGroup cards = current().getView().findViewById(R.id.swipeStack);
        // The menu refreshes the programs on start, which redraws the cards: the member taps the card shown.
        View[] tapped = new View[1];
        String[] code = new String[1];
        TestHost.waitFor(() -> {
            View card = cards.getChildAt(0);
            if (card == null) return false;
            if (card != tapped[0]) {
                tapped[0] = card;
                card.findViewById(R.id.quCodeImageView).performClick();
            }
            // The code is read only once its panel is visible, and the poll ends as soon as one
            // was captured.
            if (card.findViewById(R.id.codeImagePanel).getVisibility() == View.VISIBLE) code[0] = text(card, R.id.code_text_view);
            return code[0] != null;
        });
        // The shown code is a fixed prefix followed by the member id stored in AppRecord.
        assertEquals("100200300-" + AppRecord.get("member.ship.id", ""), code[0]);
        TestHost.assertFilledIn(cards.getChildAt(0));
    }

    @Test
    public void c9LocationNotificationsSendTheLocation() throws Exception {
        Application app = (Application) EliteClubApp.getContext();
        // Permissions, an enabled GPS provider and a current fix are set up before the button is
        // pressed, so the service finds a location when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2);
        here.setLongitude(55.27);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        TestHost.waitFor(() -> current() instanceof HomeFragment);

        current().getView().findViewById(R.id.activate_geo_location_service_button).performClick();
        TestHost.assertFilledIn(current().getView());
        // The button records under this AppRecord key that the service was started.
        assertTrue(AppRecord.getBoolean("did_start_geo_location_service", false));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm with a 600000 ms interval, ten minutes, is the repeating location beat;
        // sending its PendingIntent runs one upload without waiting for it.
        ShadowAlarmManager.ScheduledAlarm heartbeat = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> a.getIntervalMs() == 600000).findFirst().get();
        heartbeat.operation.send();
        // A 200 reply for the geo-location call in the OkHttp log is how the test knows the upload
        // ended.
        TestHost.waitFor(() -> ShadowLog.getLogsForTag("OkHttp").stream()
                .anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains("/v3/geo-location")));
        // The stand-in keeps the position with the member, whose record it answers with.
        String member = NetworkService.getInstance().getAPI().downloadFileWithDynamicUrlSync(
                System.getProperty("api.base.url") + "v3/checkauth?api_token=" + AppRecord.get("token", "")).execute().body().string();
        // The checkauth reply carries the member's latitude and longitude as strings, which must
        // match the fix set above.
        assertTrue(member.contains("\"latitude\":\"25.2\"") && member.contains("\"longitude\":\"55.27\""));
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerFrame);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized screen, so its rows have view holders. */
    private static void layout(RecyclerView list) {
        // An exact 1080 by 1920 measure and layout makes RecyclerView bind its visible rows, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void click(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
