/*
 * Drives the launcher activity under Robolectric through its first screens and checks the views,
 * the Realm store and AppRecord. Tests follow the fragment in contentPlaceholder: current() reads
 * it, open() hands TestHost.waitFor a check of its type and returns it cast, and start() launches
 * the activity and goes on to MainSelectFragment. The Realm tables for languages, countries, tours
 * and sentences are emptied before each test and the activity is finished after it, so rows loaded
 * by one test don't carry into the next. Requests are checked through the lines OkHttp writes to
 * ShadowLog.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.models.AppUpdateEvent;
import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.sentences.Sentence;
import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.LegalsFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainLoginFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainSelectFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SelectCountryFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SelectLanguageFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SplashFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.ToursFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;


/** Jobs A1 to A7: the launcher activity against the stand-in backend, on a device in the Emirates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class OnBoardingActivityTest {

    /**
     * JUnit makes a new instance for each test, so this starts null and is set only when the test
     * gets as far as launching.
     */
    private OnBoardingActivity activity;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void emptyStore() {
        // Realm allows writes only inside a transaction; only these four tables are cleared here,
        // and AppRecord keeps whatever earlier tests stored in it.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(Languages.class);
        realm.delete(Countries.class);
        realm.delete(ToursResponseData.class);
        realm.delete(Sentence.class);
        realm.commitTransaction();
        LanguageDictionary.getInstance().reset();
    }

    /** Ends the activity as the device would, so its screens stop taking the next test's events. */
    @After
    public void destroy() throws Exception {
        if (activity == null) return;
        TestHost.finish(activity);
    }

    @Test
    public void a1StartShowsTheSplashLoadsTheIndexAndRegistersTheDevice() throws Exception {
        // A device with the current language version stored, but no push id yet.
        AppRecord.put("language.code", "EN");
        AppRecord.put("language.version", "1");

        // Launched with no intent, as from the launcher; the splash must be the current fragment
        // straight after launch.
        activity = TestHost.launch(OnBoardingActivity.class, null);
        assertTrue(current() instanceof SplashFragment);
        TestHost.waitFor(() -> current() instanceof MainSelectFragment);

        // The table was emptied before the test, so both rows were loaded during this launch.
        assertEquals(2, Realm.getDefaultInstance().where(Languages.class).findAll().size());
        assertEquals("English", text(current(), R.id.languageNameTextView));
        // The app's OkHttp logging interceptor writes one line per answer to the log.
        TestHost.waitFor(() -> ShadowLog.getLogsForTag("OkHttp").stream()
                .anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains("/v3/register-device")));
        // The push library, started with the app, gave the device its id, and the app keeps it.
        assertFalse(AppRecord.get("onesignal.id", "").isEmpty());

        // Posting AppUpdateEvent on the default EventBus is how the test brings up the update
        // dialog, which is then found as Robolectric's latest dialog.
        EventBus.getDefault().post(new AppUpdateEvent("Recommend Update"));
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog update = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("A new version of the app is available", update.getTitleView().getText().toString());
        // The app leaves the dialog's content empty: its buttons are checked.
        TestHost.assertFilledIn(update.getActionButton(DialogAction.POSITIVE));
        TestHost.assertFilledIn(update.getActionButton(DialogAction.NEGATIVE));
    }

    @Test
    public void a2FirstRunLoadsCountriesToursAndSentences() throws Exception {
        start();
        // One job at a time, in the order queued: the country, picked from the device's locale, is in before the sentences open the screen.
        List<String> asked = ShadowLog.getLogsForTag("OkHttp").stream().map(line -> line.msg.replaceAll("^(-->|<--).*/v3/([a-z]+).*$", "$1 $2"))
                .filter(line -> line.matches("(-->|<--) (countries|tours|languages)")).collect(Collectors.toList());
        // Each log line is cut to its arrow and the first lowercase word after /v3/: a request
        // line ending in /v3/languages/EN gives "--> languages", one for /v3/register-device gives
        // "--> register", which the filter drops, and lines without /v3/ keep their text and drop
        // out too. The expected list thus holds each request directly followed by its answer, with
        // nothing of the other two in between.
        assertEquals(Arrays.asList("--> countries", "<-- countries", "--> tours", "<-- tours", "--> languages", "<-- languages"), asked);
        // The en-rAE qualifier in @Config gives the region AE, which is why the Emirates is
        // expected on screen and in AppRecord.
        assertEquals("United Arab Emirates", text(current(), R.id.countryTextView));
        assertEquals(View.VISIBLE, current().getView().findViewById(R.id.nextBtn).getVisibility());

        assertEquals("United Arab Emirates", AppRecord.get("country.name", ""));
        assertEquals(3, Realm.getDefaultInstance().where(ToursResponseData.class).findAll().size());
        assertEquals("Select your language", LanguageDictionary.getInstance().getText("select_your_language"));
        assertEquals("Select your language", text(current(), R.id.selectLanguageBtn));
        TestHost.assertFilledIn(current().getView());
    }

    @Test
    public void a3StoredSessionGoesToTheHomeScreen() throws Exception {
        assertTrue(TestHost.logIn(false).getSuccess());

        activity = TestHost.launch(OnBoardingActivity.class, null);
        // The first started intent is the location permission request.
        TestHost.waitFor(() -> {
            // Robolectric's getNextStartedActivity takes each intent off the queue as it returns
            // it, so repeated checks walk the started intents in order until the home screen's one
            // comes up; an intent without a component, such as an implicit one, is passed over.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(BaseActivity.class.getName());
        });
        // The launcher finishes once it has started the home screen.
        assertTrue(activity.isFinishing());
        TestHost.assertFilledIn(current().getView());
    }

    @Test
    public void a4ChoosingArabicReloadsTheScreenInArabic() throws Exception {
        start();
        current().getView().findViewById(R.id.selectLanguageBtn).performClick();
        RecyclerView list = open(SelectLanguageFragment.class).getView().findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 1 is the second of the two languages; the checks below expect it to be Arabic,
        // stored as AR, with the main screen's texts then in Arabic.
        click(list, 1);
        open(MainSelectFragment.class);

        assertEquals("AR", AppRecord.get("language.code", ""));
        assertEquals("العربية", text(current(), R.id.languageNameTextView));
        assertEquals("اختر لغتك", text(current(), R.id.selectLanguageBtn));
        TestHost.assertFilledIn(current().getView());
    }

    @Test
    public void a5SearchingAndChoosingEgypt() throws Exception {
        start();
        current().getView().findViewById(R.id.selectCountryBtn).performClick();
        View screen = open(SelectCountryFragment.class).getView();
        screen.findViewById(R.id.searchBtn).performClick();
        ((EditText) screen.findViewById(R.id.editText)).setText("egy");
        RecyclerView list = screen.findViewById(R.id.recycleView);
        // Typing "egy" leaves one country in the adapter, which position 0 below picks.
        assertEquals(1, list.getAdapter().getItemCount());
        TestHost.assertFilledIn(screen);

        click(list, 0);
        open(MainSelectFragment.class);

        assertEquals("Egypt", AppRecord.get("country.name", ""));
        assertEquals("Egypt", text(current(), R.id.countryTextView));
    }

    @Test
    public void a6TheTourLeadsToLogin() throws Exception {
        // Language and country were chosen on an earlier run.
        AppRecord.put("language.code", "EN");
        AppRecord.put("language.version", "1");
        AppRecord.put("lang.name", "English");
        AppRecord.put("country.name", "United Arab Emirates");
        start();
        View next = current().getView().findViewById(R.id.nextBtn);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        ToursFragment tours = open(ToursFragment.class);
        ViewPager pager = tours.getView().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());

        // Steps to the last of the three pages, index 2.
        for (int page = 1; page < 3; page++) pager.setCurrentItem(page);
        TestHost.waitFor(() -> true);
        // FragmentPagerAdapter tags its page fragments "android:switcher:", the pager's view id,
        // ":" and the item id, which by default is the position, so this finds the third page's
        // fragment.
        Fragment last = tours.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2");
        assertEquals("Spend your points and coins in the store", text(last, R.id.screen_description));
        assertEquals("Next", text(tours, R.id.skipBtn));
        TestHost.assertFilledIn(tours.getView());
        tours.getView().findViewById(R.id.skipBtn).performClick();
        TestHost.assertFilledIn(open(MainLoginFragment.class).getView());
    }

    @Test
    public void a7TheLegalDocumentsOpenFromTheLoginScreen() throws Exception {
        start();
        activity.openMainLoginFragment();
        open(MainLoginFragment.class).getView().findViewById(R.id.privacyPolicyText).performClick();
        View legals = open(LegalsFragment.class).getView();
        RecyclerView list = legals.findViewById(R.id.recycleView);
        // The documents come from the backend, so the list is read only once its adapter holds all
        // five.
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        WebView page = legals.findViewById(R.id.webView);
        assertEquals(View.GONE, page.getVisibility());

        // Position 4 is the last document; tapping it shows the web view with that document's text
        // loaded as data.
        click(list, 4);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("We use your data only to run your membership."));
        // Back closes the document, and then the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, page.getVisibility());
        activity.onBackPressed();
        open(MainLoginFragment.class);
    }

    private void start() throws InterruptedException {
        activity = TestHost.launch(OnBoardingActivity.class, null);
        open(MainSelectFragment.class);
    }

    /**
     * Hands TestHost.waitFor the check that contentPlaceholder holds a fragment of this type, then
     * returns that fragment cast to it.
     */
    private <F extends Fragment> F open(Class<F> type) throws InterruptedException {
        TestHost.waitFor(() -> type.isInstance(current()));
        return type.cast(current());
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * RecyclerView binds view holders only during layout, so the list is measured and laid out at
     * 1080 by 1920 pixels first, whether or not the window has done so; without a bound holder
     * findViewHolderForAdapterPosition gives null and the click fails.
     */
    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
