/*
 * Robolectric tests that open an item's details from the data lists and book it through the app's
 * forms: hotels, restaurants, outlets and hot deals, instant and booked deal redemption with a
 * PIN, buying coins, and a booker's project request. details() opens the list at a given index,
 * taps the row that shows a name and waits for the details to load. child() waits for a child
 * fragment whose view exists, and fillAndBook() fills the form that restaurants and outlets share.
 * A booking counts as done when the app goes back to the details screen and shows a toast, or when
 * answered() finds a 200 reply for the booking path in the OkHttp log. bookedSpaDay() sets up a
 * booked deal through the API directly, and attachFloorPlan() plays out the image picker's results
 * by hand.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingForm;
import com.alvovan.mymillenniumdining.ui.v3.inApp.LoggedInScreens;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealInstantBookingDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.HotelBookingDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.HotelBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.restaurants.RestaurantBookingFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import net.alhazmy13.mediapicker.Image.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs E1 to E8: booking a hotel, a restaurant, an outlet and a hot deal from their details screens, an
 * instant hot deal, redeeming a deal, buying coins and asking for a booker project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class BookingTest extends LoggedInScreens {

    @Test
    public void e1AHotelIsBookedThroughTheClubsForm() throws Exception {
        DetailsFragment details = details(0, "Harbour View Hotel");
        click(details.getView(), R.id.book_now_button);
        // The booking choice opens as a dialog fragment inside the details screen, so it is found
        // among the details' children.
        HotelBookingDialogFragment choice = child(details, HotelBookingDialogFragment.class);
        assertEquals("Harbour View Hotel", text(choice.getView(), R.id.hotel_name));
        // The dialog gives the name room beside the close button.
        assertTrue(choice.getView().findViewById(R.id.hotel_name).getWidth() >= 4 * choice.getView().findViewById(R.id.close_button).getWidth());
        TestHost.assertFilledIn(choice.getView());
        click(choice.getView(), R.id.book_hotel_button);

        View booking = open(HotelBookingFragment.class).getView();
        TestHost.assertFilledIn(booking);
        click(booking, R.id.room_type_view);
        // Index 1 picks the second room type, which the seeded data names "Suite".
        choose(1);
        assertEquals("Suite", text(booking, R.id.room_type_value));
        click(booking, R.id.number_of_rooms_type_view);
        choose(0);
        click(booking, R.id.checkin_type_view);
        // The string names the tag of the picker dialog whose OK button is pressed.
        pickerOk("Datepickerdialog");
        click(booking, R.id.checkout_type_view);
        pickerOk("Datepickerdialog");
        click(booking, R.id.arrival_time_type_view);
        pickerOk("Timepickerdialog");
        click(booking, R.id.adults_type_view);
        choose(1);
        click(booking, R.id.kids_type_view);
        choose(0);
        click(booking, R.id.book_hotel_button);

        // Returning to the details screen and the toast together show the request was accepted.
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertEquals("Your hotel booking request was sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void e1AFreeMemberIsOfferedAnUpgradeInsteadOfTheHotelForm() throws Exception {
        // The member logs in again with the flag false; the rest of the test expects the upgrade
        // overlay in place of a usable form.
        assertTrue(TestHost.logIn(false).getSuccess());
        DetailsFragment details = details(0, "Harbour View Hotel");
        click(details.getView(), R.id.book_now_button);
        click(child(details, HotelBookingDialogFragment.class).getView(), R.id.book_hotel_button);

        View booking = open(HotelBookingFragment.class).getView();
        assertEquals(View.VISIBLE, booking.findViewById(R.id.upgrade_layout).getVisibility());
        // The overlay lies over the form and takes a finger's tap on the room type, which opens no choice.
        Dialog shown = ShadowDialog.getLatestDialog();
        View roomType = booking.findViewById(R.id.room_type_view);
        // The tap aims 10 pixels in from the left edge of the room type view, halfway down its
        // height, in window coordinates.
        int[] at = new int[2];
        roomType.getLocationInWindow(at);
        // A zero height would mean the view was not laid out and the tap position would be wrong.
        assertTrue(roomType.getHeight() > 0);
        // A down then an up at the same point make one tap, sent through the window's root so the
        // overlay gets the chance to take it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10, at[1] + roomType.getHeight() / 2f, 0));
        TestHost.waitFor(() -> true);
        // The same latest dialog means the tap opened no room type chooser.
        assertSame(shown, ShadowDialog.getLatestDialog());
        tap(booking.findViewById(R.id.upgrade_button));
        open(StoreFragment.class);
    }

    @Test
    public void e2ATableIsBookedAtARestaurant() throws Exception {
        View details = details(1, "Saffron Table").getView();
        click(details, R.id.book_now_button);
        View booking = open(RestaurantBookingFragment.class).getView();
        assertEquals("Saffron Table", text(booking, R.id.hotel_name));
        TestHost.assertFilledIn(booking);

        fillAndBook(booking);
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        // The booking screen closes in any case, so the 200 reply in the log is what proves the
        // restaurant booking reached the server.
        assertTrue(answered("/v3/restaurant-booking"));
    }

    @Test
    public void e3AnOutletIsBooked() throws Exception {
        click(details(2, "Harbour Lounge").getView(), R.id.book_now_button);
        View booking = open(OutletBookingFragment.class).getView();
        assertEquals("Harbour Lounge", text(booking, R.id.outlet_name));
        TestHost.assertFilledIn(booking);

        fillAndBook(booking);
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertTrue(answered("/v3/outlet-booking"));
    }

    @Test
    public void e1ToE5TheBookingFormsComeBackWhenTheSystemRebuildsTheApp() throws Exception {
        click(details(0, "Harbour View Hotel").getView(), R.id.book_now_button);
        // Waiting for the dialog first makes sure it exists before the rebuild, so finding it
        // again afterwards tests restoration.
        child(current(), HotelBookingDialogFragment.class);
        restore();
        click(child(current(), HotelBookingDialogFragment.class).getView(), R.id.book_hotel_button);
        open(HotelBookingFragment.class);
        restore();
        TestHost.assertFilledIn(open(HotelBookingFragment.class).getView());

        click(details(1, "Saffron Table").getView(), R.id.book_now_button);
        open(RestaurantBookingFragment.class);
        restore();
        assertEquals("Saffron Table", text(open(RestaurantBookingFragment.class).getView(), R.id.hotel_name));

        // A normal hot deal opens a full booking screen from its redeem button, not a dialog.
        click(details(4, "Brunch for two").getView(), R.id.redeem_button);
        open(DealBookingFragment.class);
        restore();
        TestHost.assertFilledIn(open(DealBookingFragment.class).getView());

        DetailsFragment coffee = details(4, "Coffee for one");
        click(coffee.getView(), R.id.redeem_button);
        // An instant deal opens a dialog in the details screen instead, which must keep its deal
        // name across the rebuild.
        child(coffee, DealInstantBookingDialogFragment.class);
        restore();
        assertEquals("Coffee for one", text(child(current(), DealInstantBookingDialogFragment.class).getView(), R.id.deal_name));

        // The rebuilt outlet form still books its outlet.
        click(details(2, "Harbour Lounge").getView(), R.id.book_now_button);
        open(OutletBookingFragment.class);
        restore();
        // The form is looked up again after the rebuild, and booking from it must still reach the
        // outlet path.
        View booking = open(OutletBookingFragment.class).getView();
        assertEquals("Harbour Lounge", text(booking, R.id.outlet_name));
        fillAndBook(booking);
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertTrue(answered("/v3/outlet-booking"));
    }

    @Test
    public void e4AHotDealIsBookedForCoins() throws Exception {
        click(details(4, "Brunch for two").getView(), R.id.redeem_button);
        View booking = open(DealBookingFragment.class).getView();
        TestHost.assertFilledIn(booking);
        click(booking, R.id.checkin_type_view);
        pickerOk("Datepickerdialog");
        click(booking, R.id.adults_type_view);
        // Index 0 picks the first number of adults, the only other field the deal form needs here.
        choose(0);
        click(booking, R.id.book_hotel_button);

        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertEquals("Friday Brunch is booked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void e5AnInstantHotDealIsRedeemedWithTheOutletsPin() throws Exception {
        DetailsFragment details = details(4, "Coffee for one");
        click(details.getView(), R.id.redeem_button);
        DealInstantBookingDialogFragment booking = child(details, DealInstantBookingDialogFragment.class);
        assertEquals("Coffee for one", text(booking.getView(), R.id.deal_name));
        TestHost.assertFilledIn(booking.getView());
        // The dialog takes at least the width of its four PIN boxes, and its texts have all of it.
        int boxes = 4 * booking.getView().findViewById(R.id.code1EditText).getWidth();
        assertTrue(booking.getView().findViewById(R.id.deal_name).getWidth() >= boxes);
        assertTrue(booking.getView().findViewById(R.id.redeem_button).getWidth() >= boxes);
        // The four digits of the outlet's PIN go into the four code boxes.
        TestHost.type(booking.getView(), new int[]{R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText}, "5555");
        click(booking.getView(), R.id.redeem_button);

        // The null check comes first because no dialog may exist until the redeem reply arrives.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Morning Coffee is redeemed"));
    }

    @Test
    public void e6TheRedeemDialogComesBackWhenTheSystemRebuildsTheApp() throws Exception {
        // The deal is booked beforehand, so its redeem button opens the PIN dialog rather than a
        // booking form.
        click(bookedSpaDay().getView(), R.id.redeem_button);
        child(current(), RedeemDialogFragment.class);
        restore();
        assertEquals("Spa Day", text(child(current(), RedeemDialogFragment.class).getView(), R.id.deal_name));
    }

    @Test
    public void e6ABookedHotDealIsRedeemedWithTheOutletsPin() throws Exception {
        DetailsFragment details = bookedSpaDay();
        click(details.getView(), R.id.redeem_button);
        TestHost.waitFor(() -> details.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RedeemDialogFragment));
        RedeemDialogFragment redeem = (RedeemDialogFragment) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedeemDialogFragment).findFirst().get();
        assertEquals("Spa Day", text(redeem.getView(), R.id.deal_name));
        TestHost.assertFilledIn(redeem.getView());
        TestHost.type(redeem.getView(), new int[]{R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText}, "6666");
        click(redeem.getView(), R.id.redeem_button);

        // The dialog leaves the details once the PIN is accepted, and the toast confirms the
        // redemption.
        TestHost.waitFor(() -> !redeem.isAdded());
        assertEquals("Enjoy your Spa Day", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void e7CoinsOnSaleAreListedAndABuyIsLeftUnpaid() throws Exception {
        View event = details(3, "Seafood Night").getView();
        // The text is expected to carry three leading spaces before the date range.
        assertEquals("   Jan 01,2024 - Dec 31,2099", text(event, R.id.item_date_name));
        TestHost.assertFilledIn(event);
        // On this item, the book button leads to the coins store.
        click(event, R.id.book_now_button);
        RecyclerView coins = open(BuyCoinsFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> coins.getAdapter() != null);
        assertEquals(2, coins.getAdapter().getItemCount());
        View row = row(coins, 1).itemView;
        // The second package of the seeded store is shown at 45 AED.
        assertEquals("45 AED", text(row, R.id.priceTextView));
        TestHost.assertFilledIn(current().getView());

        // The buy is not paid, so the test expects the failure toast.
        row.findViewById(R.id.buyBtn).performClick();
        TestHost.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void e8ABookerAsksForAProjectFromTheHotelsBookerBenefits() throws Exception {
        DetailsFragment details = details(0, "Harbour View Hotel");
        // The hotel's page opens on its benefits tab; the booker benefits tab comes next.
        ViewPager pages = details.getView().findViewById(R.id.item_data_view_pager);
        // The tab views are the children of the first child of the first child of the indicator.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) details.getView().findViewById(R.id.tabs_indicator)).getChildAt(0)).getChildAt(0);
        // Clicking the tab after the current page moves to the booker benefits.
        tabs.getChildAt(pages.getCurrentItem() + 1).performClick();
        TestHost.waitFor(() -> true);
        // Pages of the same type may exist side by side; the one with booker benefits is picked.
        ItemRelatedDataFragment page = child(details, ItemRelatedDataFragment.class, f -> f.getBookerBenefits() != null);
        RecyclerView benefits = page.getView().findViewById(R.id.data_recycler_view);
        // The terms button of the first benefit opens the project request form.
        click(row(benefits, 0).itemView, R.id.benefit_terms_and_conditions_button);

        View project = open(RequestProjectFragment.class).getView();
        RecyclerView types = project.findViewById(R.id.request_types_recycler_view);
        TestHost.waitFor(() -> types.getAdapter() != null);
        View type = row(types, 0).itemView;
        // Each request type row needs a type from the chooser and its own start and end dates
        // before the project's own fields.
        click(type, R.id.request_type_layout);
        choose(0);
        click(type, R.id.request_type_start_date_layout);
        pickerOk("Datepickerdialog");
        click(type, R.id.request_type_end_date_layout);
        pickerOk("Datepickerdialog");
        ((EditText) project.findViewById(R.id.project_description_value)).setText("A board meeting for twelve");
        click(project, R.id.project_start_date_layout);
        pickerOk("Datepickerdialog");
        click(project, R.id.project_end_date_layout);
        pickerOk("Datepickerdialog");
        attachFloorPlan(project);
        TestHost.assertFilledIn(project);
        click(project, R.id.submit_button);

        // The project is created, then the plan is added to it, and the screen closes.
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertEquals("The file was added to your request", ShadowToast.getTextOfLatestToast());
    }

    /** Attaches a photo picked from the gallery through the app's image picker. */
    private void attachFloorPlan(View project) throws Exception {
        // The storage permission is granted before the attach button, so the picker starts without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(project, R.id.attach_documents_button);
        Intent pick = TestHost.started(activity, ImagePickerActivity.class);
        // Robolectric does not start the picker, so it is built from the captured intent to play
        // its part.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        File photo = new File(activity.getCacheDir(), "floor-plan.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 pixel PNG written to the cache gives the picker a real file to return.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery the picker started is answered with the file's Uri, after which the picker
        // has its own result intent.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // That result is then delivered to the main activity as the answer to the original pick
        // request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The file name shown ending in ".png" confirms the attachment was taken.
        TestHost.waitFor(() -> text(project, R.id.attach_documents_text_view).endsWith(".png"));
    }

    /** Opens the list of this screen type as the menu does and taps the row that shows the name. */
    private DetailsFragment details(int screenType, String name) throws InterruptedException {
        // The index chooses which list opens, as the menu does; the tests use 0 to 4 for hotels,
        // restaurants, outlets, the event and hot deals.
        activity.openDataListFragment(screenType);
        DataListFragment list = open(DataListFragment.class);
        // The hot deals' list lies in a page of their categories, which comes a little later.
        TestHost.waitFor(() -> list.getView().findViewById(R.id.data_recycler_view) != null);
        RecyclerView rows = list.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The first row whose views contain the name is clicked; if no row matches, none is
        // clicked.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i).itemView;
            if (contains(row, name)) {
                row.performClick();
                break;
            }
        }
        DetailsFragment details = open(DetailsFragment.class);
        // The details are returned only after their loading view is hidden, so callers find the
        // buttons filled in.
        TestHost.waitFor(() -> details.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return details;
    }

    /**
     * Books the Spa day hot deal for today, as the booking form does, and opens its details. The member first gets
     * back the seeded coins, which the other bookings here spend.
     */
    private DetailsFragment bookedSpaDay() throws Exception {
        // The seeded member's balance is set back to "150" in the test data, as other bookings
        // here spend coins.
        TestHost.data().getAsJsonArray("members").get(0).getAsJsonObject().addProperty("coins", "150");
        HotDealBookingForm form = new HotDealBookingForm();
        form.setDealId(2);
        form.setPersons(1);
        // Today's date in yyyy-MM-dd with an English locale, so the digits are plain ASCII
        // whatever the test's locale.
        form.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        // The call runs synchronously on the test thread, and the test fails at once if the server
        // does not report success.
        assertTrue(NetworkService.getInstance().getAPI().bookHotDeal(AppRecord.get("token", ""), form).execute().body().isProcessSuccessful());
        return details(4, "Spa day");
    }

    /** The booking form that restaurants and outlets share: date, arrival time, adults and kids. */
    private void fillAndBook(View booking) throws InterruptedException {
        click(booking, R.id.checkout_type_view);
        pickerOk("Datepickerdialog");
        click(booking, R.id.arrival_time_type_view);
        pickerOk("Timepickerdialog");
        click(booking, R.id.adults_type_view);
        choose(1);
        click(booking, R.id.kids_type_view);
        choose(0);
        click(booking, R.id.book_hotel_button);
    }

    private static boolean answered(String path) {
        // OkHttp's logging prints a response line beginning "<-- 200" followed by the URL, so a
        // match means a successful reply for that path.
        return ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains(path));
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        // The predicate accepts any fragment, so the first child of the type with a view is
        // returned.
        return child(parent, type, f -> true);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type, java.util.function.Predicate<F> which) throws InterruptedException {
        // The one-element array lets the lambda keep the fragment it found, as a lambda cannot
        // assign a local variable.
        Object[] found = new Object[1];
        // The search repeats until a child of the type has a view and passes the predicate; the
        // first such child is kept.
        TestHost.waitFor(() -> (found[0] = parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null && which.test(type.cast(f))).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }
}
