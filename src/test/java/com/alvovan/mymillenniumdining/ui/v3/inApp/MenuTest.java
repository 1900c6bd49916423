/*
 * Robolectric tests of the logged-in side menu. Before each test the home screen's navigation
 * button is clicked and the drawer layout is kept in a field. Each test then works one menu
 * control and waits, through TestHost.waitFor conditions, for the result: the current screen, a
 * value in AppRecord, a toast, or the drawer's own labels. Waiting matters because clicks start
 * jobs, fragment transactions and event deliveries that finish after the click returns. Five of
 * the six tests end by checking the drawer's second child with TestHost.assertFilledIn; the promo
 * code test checks its dialog instead.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.delegates.GraphRequestResponse;
import com.alvovan.mymillenniumdining.delegates.UpdateLanguageEvent;
import com.alvovan.mymillenniumdining.jobs.CountriesJob;
import com.alvovan.mymillenniumdining.jobs.IndexJob;
import com.alvovan.mymillenniumdining.models.index.IndexResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ContactsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HelpFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.LegalsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RedeemDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs C3 to C8: the side menu of a logged-in member, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class MenuTest extends LoggedInScreens {

    /**
     * Set anew in openMenu before every test. Its child at index 1 is the part the tests pass to
     * assertFilledIn, and text() looks up its views inside the whole drawer.
     */
    private DrawerLayout drawer;

    @Before
    public void openMenu() throws Exception {
        // The home fragment has to be open first so that its navigation button exists to be
        // clicked.
        open(HomeFragment.class).getView().findViewById(R.id.navigationBtn).performClick();
        // The drawer is looked up on the activity, not on the home fragment's view, because the
        // fragment only holds the button that opens it.
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    @Test
    public void c3MenuRowsOpenTheirScreens() throws Exception {
        // Each pair links a menu button id to the fragment class its click is expected to show.
        // The home row comes last, so the loop finishes back on the home screen.
        Object[][] rows = {{R.id.profileBtn, ProfileFragment.class}, {R.id.helpBtn, HelpFragment.class},
                {R.id.legalsBtn, LegalsFragment.class}, {R.id.contactUsBtn, ContactsFragment.class},
                {R.id.homeBtn, HomeFragment.class}};
        // The drawer is checked once before the loop, while it is still open from openMenu.
        TestHost.assertFilledIn(drawer.getChildAt(1));
        for (Object[] row : rows) {
            // activity.openMenu() is called on every pass, so each row is clicked from an open
            // menu and no row depends on what the previous row's screen left behind.
            activity.openMenu();
            // The casts are needed because the rows are held in an Object array.
            drawer.findViewById((Integer) row[0]).performClick();
            // The fragment appears only after its transaction runs, so current() is polled until
            // it is an instance of the expected class.
            TestHost.waitFor(() -> ((Class<?>) row[1]).isInstance(current()));
        }
    }

    @Test
    public void c4SwitchingProgramAndMembershipChangesTheCard() throws Exception {
        RecyclerView programs = drawer.findViewById(R.id.programRecyclerView);
        // The program list fills in later. Two programs are expected, and the one at index 1 is
        // chosen.
        TestHost.waitFor(() -> programs.getAdapter().getItemCount() == 2);
        row(programs, 1).itemView.performClick();
        RecyclerView memberships = drawer.findViewById(R.id.membershipRecyclerView);
        // Choosing that program is expected to leave exactly one membership, which is then picked
        // at index 0.
        TestHost.waitFor(() -> memberships.getAdapter().getItemCount() == 1);
        row(memberships, 0).itemView.performClick();

        // The drawer labels are read straight after the clicks, with no wait.
        assertEquals("Hotel Club", text(R.id.programValueTextView));
        assertEquals("Silver", text(R.id.membershipValueTextView));
        ViewGroup cards = current().getView().findViewById(R.id.swipeStack);
        // The card on the home screen's swipe stack updates later, so the test waits until its
        // first child shows the chosen membership.
        TestHost.waitFor(() -> ((TextView) cards.getChildAt(0).findViewById(R.id.cardMemberShipValueTextView)).getText().toString().equals("Silver"));
        TestHost.assertFilledIn(drawer.getChildAt(1));
    }

    @Test
    public void c5ChoosingArabicInTheMenuReloadsItsTexts() throws Exception {
        // The listener is made before IndexJob is added, so an IndexResponse that arrives quickly
        // is not missed. index.next() then takes that response before the language list is read.
        TestHost.Events<IndexResponse> index = new TestHost.Events<>(IndexResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new IndexJob(1));
        index.next();
        RecyclerView languages = drawer.findViewById(R.id.languagesRecyclerView);
        // Two languages are expected: English at row 0 and Arabic at row 1, as the clicks below
        // rely on.
        TestHost.waitFor(() -> languages.getAdapter().getItemCount() == 2);

        row(languages, 1).itemView.performClick();
        // The change of language shows up later, so the home label is polled for its Arabic text.
        // After that, the stored code AR and two more Arabic labels are checked directly.
        TestHost.waitFor(() -> text(R.id.homeTextView).equals("الرئيسية"));
        assertEquals("AR", AppRecord.get("language.code", ""));
        assertEquals("العربية", text(R.id.languageNameTextView));
        assertEquals("الإعدادات", text(R.id.settingsTextView));
        TestHost.assertFilledIn(drawer.getChildAt(1));

        // Back to English, so the stored sentences of later tests are English again.
        row(languages, 0).itemView.performClick();
        // The test waits for the English home label as well, so it does not end while the switch
        // back is still in progress.
        TestHost.waitFor(() -> text(R.id.homeTextView).equals("Home"));
    }

    @Test
    public void c6ChoosingACountryInTheMenuStoresIt() throws Exception {
        // The UpdateLanguageEvent is taken as the sign that CountriesJob has loaded the countries.
        // Its listener is made before the job is added.
        TestHost.Events<UpdateLanguageEvent> loaded = new TestHost.Events<>(UpdateLanguageEvent.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new CountriesJob(1));
        loaded.next();
        RecyclerView countries = drawer.findViewById(R.id.countriesRecyclerView);
        // Two countries are expected. Row 1 is expected to be Egypt, with id 2.
        TestHost.waitFor(() -> countries.getAdapter().getItemCount() == 2);

        row(countries, 1).itemView.performClick();
        // The click stores three values straight away: the country name, the country id and the
        // store id, and both ids are 2 here.
        assertEquals("Egypt", AppRecord.get("country.name", ""));
        assertEquals("2", AppRecord.get("country.id", ""));
        assertEquals("2", AppRecord.get("country.store.id", ""));
        // The check icon on the chosen row is drawn later, so it is polled rather than asserted
        // once.
        TestHost.waitFor(() -> {
            return row(countries, 1).itemView.findViewById(R.id.checkedIcon).getVisibility() == View.VISIBLE;
        });
        TestHost.assertFilledIn(drawer.getChildAt(1));
    }

    @Test
    public void c7PromoCodeFromTheMenuCreditsCoins() throws Exception {
        drawer.findViewById(R.id.promoCodeBtn).performClick();
        // The redeem dialog is a fragment of the activity, not of the drawer. It is waited for
        // among the activity's fragments because its transaction completes after the click.
        TestHost.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RedeemDialogFragment));
        RedeemDialogFragment dialog = (RedeemDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedeemDialogFragment).findFirst().get();
        View screen = dialog.getView();
        // The dialog's view is checked before anything is typed into it.
        TestHost.assertFilledIn(screen);
        ((EditText) screen.findViewById(R.id.promo_code_edit_text)).setText("WELCOME50");
        screen.findViewById(R.id.redeem_button).performClick();

        // A valid code is confirmed by this toast text. String.valueOf turns a missing toast into
        // the string "null", so the comparison fails instead of throwing.
        TestHost.waitFor(() -> "You received 50 coins".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A successful redeem also removes the dialog, so the test waits until it is no longer
        // added.
        TestHost.waitFor(() -> !dialog.isAdded());
    }

    /** The Facebook host can't be had: its Graph answer, which the login posts, stands for it. */
    @Test
    public void c8ConnectToFacebookLinksTheAccount() throws Exception {
        View connect = drawer.findViewById(R.id.connectToFacebookBtn);
        // The connect button must be visible at the start; linking the account is what hides it.
        assertEquals(View.VISIBLE, connect.getVisibility());
        connect.performClick();
        // The GraphRequestResponse carries only an id and is posted on the default EventBus right
        // after the click.
        EventBus.getDefault().post(new GraphRequestResponse(new JSONObject("{\"id\": \"menu-connect-7\"}")));

        // Linking finishes when the button is GONE, and the record key facebook_connect then holds
        // "1".
        TestHost.waitFor(() -> connect.getVisibility() == View.GONE);
        assertEquals("1", AppRecord.get("facebook_connect", ""));
        TestHost.assertFilledIn(drawer.getChildAt(1));
    }

    /**
     * Finds a view anywhere in the drawer and returns its current text. An id that is not a
     * TextView makes the cast throw, which fails the test.
     */
    private String text(int id) {
        return ((TextView) drawer.findViewById(id)).getText().toString();
    }
}
