package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingForm;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.restaurants.RestaurantBookingFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs E2 to E4 and E6: booking a restaurant, an outlet and a hot deal from their details screens, and redeeming a deal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class BookingTest {

    private BaseActivity activity;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void home() throws Exception {
        assertTrue(TestHost.logIn().getSuccess());
        activity = TestHost.launch(BaseActivity.class, null);
        TestHost.waitFor(() -> current() instanceof HomeFragment);
    }

    @After
    public void destroy() {
        TestHost.finish(activity);
    }

    @Test
    public void e2ATableIsBookedAtARestaurant() throws Exception {
        View details = details(1, "Saffron Table");
        click(details, R.id.book_now_button);
        View booking = open(RestaurantBookingFragment.class).getView();
        assertEquals("Saffron Table", text(booking, R.id.hotel_name));

        fillAndBook(booking);
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertTrue(answered("/v3/restaurant-booking"));
    }

    @Test
    public void e3AnOutletIsBooked() throws Exception {
        click(details(2, "Harbour Lounge"), R.id.book_now_button);
        View booking = open(OutletBookingFragment.class).getView();
        assertEquals("Harbour Lounge", text(booking, R.id.outlet_name));

        fillAndBook(booking);
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertTrue(answered("/v3/outlet-booking"));
    }

    @Test
    public void e4AHotDealIsBookedForCoins() throws Exception {
        click(details(4, "Brunch for two"), R.id.redeem_button);
        View booking = open(DealBookingFragment.class).getView();
        click(booking, R.id.checkin_type_view);
        pickerOk("Datepickerdialog");
        click(booking, R.id.adults_type_view);
        choose(0);
        click(booking, R.id.book_hotel_button);

        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertEquals("Friday Brunch is booked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void e6ABookedHotDealIsRedeemedWithTheOutletsPin() throws Exception {
        HotDealBookingForm form = new HotDealBookingForm();
        form.setDealId(2);
        form.setPersons(1);
        form.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        assertTrue(NetworkService.getInstance().getAPI().bookHotDeal(AppRecord.get("token", ""), form).execute().body().isProcessSuccessful());

        details(4, "Spa day");
        DetailsFragment details = (DetailsFragment) current();
        click(details.getView(), R.id.redeem_button);
        TestHost.waitFor(() -> details.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RedeemDialogFragment));
        RedeemDialogFragment redeem = (RedeemDialogFragment) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedeemDialogFragment).findFirst().get();
        assertEquals("Spa Day", text(redeem.getView(), R.id.deal_name));
        TestHost.type(redeem.getView(), new int[]{R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText}, "6666");
        click(redeem.getView(), R.id.redeem_button);

        TestHost.waitFor(() -> !redeem.isAdded());
        assertEquals("Enjoy your Spa Day", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the list of this screen type as the menu does and taps the row that shows the name. */
    private View details(int screenType, String name) throws InterruptedException {
        activity.openDataListFragment(screenType);
        DataListFragment list = open(DataListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (contains(row, name)) {
                row.performClick();
                break;
            }
        }
        View details = open(DetailsFragment.class).getView();
        TestHost.waitFor(() -> details.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return details;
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

    private static boolean contains(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean answered(String path) {
        return ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains(path));
    }

    private static void choose(int index) throws InterruptedException {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(index);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitFor(() -> true);
    }

    private void pickerOk(String tag) throws InterruptedException {
        TestHost.waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        android.app.DialogFragment picker = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        TestHost.waitFor(() -> true);
    }

    /** Taps a view; ButterKnife takes the next tap only after the main looper has run. */
    private static void click(View screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        TestHost.waitFor(() -> true);
    }

    private <F extends Fragment> F open(Class<F> type) throws InterruptedException {
        TestHost.waitFor(() -> type.isInstance(current()));
        return type.cast(current());
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerFrame);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
