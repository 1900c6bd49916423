/*
 * Drives the in-app outlet platform end to end through the shared logged-in screen harness, which
 * the class inherits from. Each test enters an outlet PIN in the four home-screen boxes to open
 * the platform fragment, then reaches one of its pager pages. It acts on those views and checks
 * both the shown text and values kept in AppRecord. Some tests create bookings through the network
 * API first, so that the platform screens have data to list. Point and coin checks read the
 * balance before acting and then poll until it has grown by the expected amount.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.IndexJob;
import com.alvovan.mymillenniumdining.models.index.IndexResponse;
import com.alvovan.mymillenniumdining.models.vouchers.OutletCertificateBookingForm;
import com.alvovan.mymillenniumdining.ui.v3.inApp.LoggedInScreens;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform.ECPlatformFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs F1 to F6: an outlet's PIN on the home screen, then its discount, vouchers and reports pages, its benefits, and coins for a story or a referral. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class ECPlatformTest extends LoggedInScreens {

    /** The discount screen reads member codes with the camera. */
    @Before
    public void camera() {
        // Marks the camera feature as present on the shadowed package manager before every test,
        // so the discount page treats the device as camera-capable.
        shadowOf(InstrumentationRegistry.getInstrumentation().getTargetContext().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    @Test
    public void f1TheOutletPinOpensItsDiscountScreen() throws Exception {
        // PIN 5555 is the Harbour Lounge, the outlet with id 1; f4 books at that same outlet id.
        ECPlatformFragment platform = enterPin("5555");

        assertEquals("Harbour Lounge", ECPlatformFragment.hotelOutletName);
        // After the PIN is accepted, the outlet id is kept under this AppRecord key as a string,
        // here "1" for the lounge.
        assertEquals("1", AppRecord.get("outlet.dis.id", ""));
        // Page 0 of the platform pager is the discount page, page 1 the vouchers page and page 2
        // the reports page, as the later tests use them.
        View discount = page(platform, 0).getView();
        assertEquals("Outlet Name", text(discount, R.id.outletHotelLabelTextView));
        assertEquals("Harbour Lounge", text(discount, R.id.outletHotelTextView));
        assertEquals("AED", text(discount, R.id.currencyNameTextView));
        TestHost.assertFilledIn(platform.getView());
    }

    @Test
    public void f2ATypedMemberCodeAndTheBillEarnPoints() throws Exception {
        // The balance is read before acting, so the later check depends only on the gain and not
        // on what earlier tests earned.
        int points = Integer.parseInt(AppRecord.get("account.points", ""));
        View discount = page(enterPin("5555"), 0).getView();
        EditText code = discount.findViewById(R.id.qrCodeEditText);
        code.performClick();
        code.setText("100200300-1");
        // Sending the typed code through the editor action, rather than scanning it, triggers the
        // member lookup.
        code.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The discount form can be filled in only once the lookup has put the member's name on
        // screen.
        TestHost.waitFor(() -> text(discount, R.id.membershipNameValueTextViewa).equals("Sam Member"));
        TestHost.assertFilledIn(discount);

        ((EditText) discount.findViewById(R.id.numberOfGuestEditText)).setText("2");
        ((EditText) discount.findViewById(R.id.checkNumberEditText)).setText("C-77");
        ((EditText) discount.findViewById(R.id.paid_amount)).setText("200");
        discount.findViewById(R.id.submitDiscountBtn).performClick();

        // 5 points for each 100 paid at the lounge.
        TestHost.waitFor(() -> AppRecord.get("account.points", "").equals(String.valueOf(points + 10)));
        // After a successful submit, the app returns to the home screen.
        TestHost.waitFor(() -> current() instanceof HomeFragment);
    }

    @Test
    public void f3TodaysVouchersListABookingMadeThere() throws Exception {
        // The member books the spa voucher for today at the Palm Spa, whose PIN is 6666.
        OutletCertificateBookingForm form = new OutletCertificateBookingForm();
        form.setVoucherId(3);
        form.setOutletId(2);
        form.setAdults(2);
        form.setArrivalTime("18:30");
        // Formatting the date with Locale.ENGLISH keeps the digits ASCII under the en-rAE
        // configuration; the date is today so that the booking shows among today's vouchers.
        form.setCheckInDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        // The booking is made directly through the API with the stored token, and it must succeed
        // before the screen can list it.
        assertTrue(NetworkService.getInstance().getAPI().bookCertificateOutletForm(AppRecord.get("token", ""), form)
                .execute().body().isProcessSuccessful());

        ECPlatformFragment platform = enterPin("6666");
        platform.getView().findViewById(R.id.certificate_button).performClick();
        // The button moves the pager to page 1, and page() waits until that page's fragment
        // exists.
        Fragment vouchers = page(platform, 1);
        TestHost.waitFor(() -> vouchers.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        RecyclerView list = vouchers.getView().findViewById(R.id.certificates_recycleView);
        // Exactly one row shows that only today's booking at this outlet is listed for PIN 6666.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0).itemView;
        assertEquals("Sam Member", text(row, R.id.name_text_view));
        assertEquals("Spa Treatment", text(row, R.id.certificate_name_text_view));
        assertEquals("2", text(row, R.id.number_of_persons_value_text_view));
        TestHost.assertFilledIn(vouchers.getView());
    }

    @Test
    public void f4TheReportsTabListsTomorrowsBookingsAfterTheArrow() throws Exception {
        // The member asks for the dinner voucher tomorrow at the Harbour Lounge, whose PIN is 5555.
        Calendar tomorrow = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over into the next month or year, so the test still works on
        // the last day of either.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        OutletCertificateBookingForm form = new OutletCertificateBookingForm();
        form.setVoucherId(1);
        form.setOutletId(1);
        form.setAdults(3);
        form.setArrivalTime("19:00");
        form.setCheckInDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime()));
        assertTrue(NetworkService.getInstance().getAPI().bookCertificateOutletForm(AppRecord.get("token", ""), form)
                .execute().body().isProcessSuccessful());

        ECPlatformFragment platform = enterPin("5555");
        platform.getView().findViewById(R.id.report_button).performClick();
        View reports = page(platform, 2).getView();
        TestHost.waitFor(() -> reports.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The reports page starts on today; the right arrow moves it forward one day, to the date
        // of the booking.
        reports.findViewById(R.id.right_calendar_button).performClick();
        // The header must show tomorrow in the "dd MMM, yyyy" pattern, for example "05 Mar, 2025".
        assertEquals(new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(tomorrow.getTime()), text(reports, R.id.date_text_view));
        RecyclerView list = reports.findViewById(R.id.reports_recycleView);
        // Changing the day reloads the list, so the test waits for loading to end and for an
        // adapter to exist before counting rows.
        TestHost.waitFor(() -> reports.findViewById(R.id.loading_view).getVisibility() == View.GONE && list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0).itemView;
        assertEquals("Dinner for Two", text(row, R.id.certificate_name_text_view));
        assertEquals("Harbour Lounge", text(row, R.id.outlet_name_text_view));
        assertEquals("3", text(row, R.id.number_of_persons_value_text_view));
        TestHost.assertFilledIn(reports);
    }

    @Test
    public void f5TheOutletsBenefitsAreShownInADialog() throws Exception {
        View discount = page(enterPin("5555"), 0).getView();
        discount.findViewById(R.id.showBenefitsBtn).performClick();
        // The benefits dialog is added to the activity's fragment manager, not to the platform's
        // child fragments.
        TestHost.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BenefitsDialogFragment));
        BenefitsDialogFragment benefits = (BenefitsDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BenefitsDialogFragment).findFirst().get();
        RecyclerView list = benefits.getView().findViewById(R.id.data_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // The single row only has to contain "Drinks" somewhere among its views.
        assertTrue(contains(row(list, 0).itemView, "Drinks"));
        TestHost.assertFilledIn(benefits.getView());
    }

    @Test
    public void f6SharingTheStoryOfADiscountEarnsCoins() throws Exception {
        // The app's start loads the index, which stores the member's id: the share prompt is only for their own discount.
        TestHost.Events<IndexResponse> index = new TestHost.Events<>(IndexResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new IndexJob(1));
        // Waits for the index event before going on, so the member's id is stored before the
        // discount is submitted.
        index.next();
        // The device has a Facebook app that shares text.
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.applicationInfo = new ApplicationInfo();
        // The chained assignment gives the activity and its application the same package name.
        facebook.activityInfo.packageName = facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.composer.shareintent.ShareActivity";
        // Registering this target for a text/plain ACTION_SEND intent lets the app's share intent
        // resolve to it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        // The coin balance is kept under the key "account.cons", spelled as it stands.
        int coins = Integer.parseInt(AppRecord.get("account.cons", ""));
        View discount = page(enterPin("5555"), 0).getView();
        EditText code = discount.findViewById(R.id.qrCodeEditText);
        code.setText("100200300-1");
        code.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestHost.waitFor(() -> text(discount, R.id.membershipNameValueTextViewa).equals("Sam Member"));
        ((EditText) discount.findViewById(R.id.numberOfGuestEditText)).setText("1");
        ((EditText) discount.findViewById(R.id.checkNumberEditText)).setText("C-78");
        ((EditText) discount.findViewById(R.id.paid_amount)).setText("100");
        discount.findViewById(R.id.submitDiscountBtn).performClick();

        // After the submit, the share prompt appears as the latest dialog, and the test waits
        // until it is showing.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        // The app leaves the prompt's title and content empty: its buttons are checked.
        TestHost.assertFilledIn(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        TestHost.assertFilledIn(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // A lambda cannot assign a local variable, so a one-element array carries the captured
        // intent out of it.
        Intent[] shared = new Intent[1];
        // Started activities are consumed one at a time until one with ACTION_SEND appears.
        TestHost.waitFor(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null && Intent.ACTION_SEND.equals(shared[0].getAction()));
        // The shared text names the outlet that gave the discount.
        assertEquals("I just saved with my club membership at Harbour Lounge", shared[0].getStringExtra(Intent.EXTRA_TEXT));
        // 5 coins for each story shared.
        TestHost.waitFor(() -> AppRecord.get("account.cons", "").equals(String.valueOf(coins + 5)));
    }

    @Test
    public void f6ReferringFriendsFromTheMenuEarnsCoins() throws Exception {
        int coins = Integer.parseInt(AppRecord.get("account.cons", ""));
        // The menu button on the home screen opens the drawer that holds the refer-a-friend entry.
        open(HomeFragment.class).getView().findViewById(R.id.navigationBtn).performClick();
        activity.findViewById(R.id.drawer_layout).findViewById(R.id.referFriendBtn).performClick();
        TestHost.assertFilledIn(open(ReferFriendsFragment.class).getView());
        open(ReferFriendsFragment.class).getView().findViewById(R.id.shareBtn).performClick();

        // Sharing goes through a chooser, whose wrapped EXTRA_INTENT carries the actual
        // ACTION_SEND.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // 20 coins for the first referral.
        TestHost.waitFor(() -> AppRecord.get("account.cons", "").equals(String.valueOf(coins + 20)));
        // After the referral the AppRecord flag reads "1".
        assertEquals("1", AppRecord.get("refer_friend", ""));
    }

    /**
     * Types a four-digit PIN into the home screen's four boxes, one box per digit, and returns the
     * platform fragment that the home screen then opens.
     */
    private ECPlatformFragment enterPin(String pin) throws InterruptedException {
        HomeFragment home = open(HomeFragment.class);
        int[] boxes = {R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText};
        TestHost.type(home.getView(), boxes, pin);
        return open(ECPlatformFragment.class);
    }

    /**
     * Finds a pager page by the tag FragmentPagerAdapter gives its pages, "android:switcher:<pager
     * id>:<position>", waiting until that page has been created.
     */
    private static Fragment page(ECPlatformFragment platform, int position) throws InterruptedException {
        ViewPager pager = platform.getView().findViewById(R.id.ec_platform_data_view_pager);
        TestHost.waitFor(() -> platform.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.ec_platform_data_view_pager + ":" + position) != null);
        // pager.getId() is the same resource id used in the wait, because the pager was found by
        // that id.
        return platform.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }
}
