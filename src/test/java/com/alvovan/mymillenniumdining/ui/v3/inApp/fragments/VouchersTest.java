/*
 * Exercises the member's vouchers screens through the logged-in screen harness, which the class
 * inherits from. The page helper opens the vouchers list, picks the tab for a position and returns
 * that tab's recycler view. Tests open voucher details from those rows and drive pickers, choice
 * dialogs and PIN boxes. Some tests first create or confirm requests through the API, so that the
 * screens have a given state to act on. The instant(), outlets() and rowNamed() helpers search the
 * fragment tree and list rows by type or shown text.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesListParameters;
import com.alvovan.mymillenniumdining.models.vouchers.EditRequestedCertificateForm;
import com.alvovan.mymillenniumdining.models.vouchers.HotelCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.OutletCertificateBookingForm;
import com.alvovan.mymillenniumdining.ui.v3.inApp.LoggedInScreens;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.InstantVoucherDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VoucherDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VouchersDataFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VouchersListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.store.StoreVouchersListFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs G1 to G6: the member's vouchers, a booking request and confirming it, cancelling one, redeeming an approved one with the PIN, an instant voucher, a package's vouchers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class VouchersTest extends LoggedInScreens {

    @Test
    public void g1MyVouchersAreListedByCategory() throws Exception {
        // The list mixes category title rows, at positions 0 and 3, with voucher rows such as the
        // one at position 1.
        RecyclerView list = page(0);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Dining", text(row(list, 0).itemView, R.id.titleTextView));
        // A voucher's row shows its action and how many of it were used.
        assertEquals("Book", text(row(list, 1).itemView, R.id.nameTextView));
        // Only the total part of the usage counter is checked, because the used count depends on
        // what other tests have booked.
        assertTrue(text(row(list, 1).itemView, R.id.numTextView).endsWith(" of 2"));
        assertEquals("Stays", text(row(list, 3).itemView, R.id.titleTextView));
        TestHost.assertFilledIn(current().getView());
    }

    @Test
    public void g1AFreeMemberIsOfferedAnUpgradeInsteadOfVouchers() throws Exception {
        // logIn(false) logs in again as a member without a paid membership, replacing the default
        // login for this test.
        assertTrue(TestHost.logIn(false).getSuccess());
        activity.openVouchersFragment();
        View vouchers = open(VouchersListFragment.class).getView();
        TestHost.waitFor(() -> vouchers.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, vouchers.findViewById(R.id.upgrade_layout).getVisibility());
        // A free member gets no pager adapter at all, so no voucher tabs are built.
        assertNull(((ViewPager) vouchers.findViewById(R.id.certificates_view_pager)).getAdapter());
        // With no vouchers there is nothing to filter: the filter button leaves the prompt as it is.
        click(vouchers, R.id.filters_button);
        assertEquals(View.VISIBLE, vouchers.findViewById(R.id.upgrade_layout).getVisibility());
        // The upgrade button leads to the store screen, and open() waits for it.
        tap(vouchers.findViewById(R.id.upgrade_button));
        open(StoreFragment.class);
    }

    @Test
    public void g2ABookingRequestForAnOutletVoucher() throws Exception {
        // Row 1 on the all tab is the dinner voucher, which is booked at an outlet.
        row(page(0), 1).itemView.performClick();
        View details = open(VoucherDetailsFragment.class).getView();
        TestHost.waitFor(() -> details.findViewById(R.id.loading_view).getVisibility() == View.GONE);

        click(details, R.id.outlet_checkin_type_view);
        // The date and time pickers are confirmed by their dialog tags, which keeps the default
        // date and time.
        pickerOk("Datepickerdialog");
        // Picking a date reloads the details, so the test waits before going on to the time.
        TestHost.waitFor(() -> details.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        click(details, R.id.outlet_arrival_time_view);
        pickerOk("Timepickerdialog");
        click(details, R.id.outlet_type_view);
        TestHost.waitFor(() -> true);
        // The outlet choice list is the first child fragment of the details screen.
        SearchListDialogFragment outlets = (SearchListDialogFragment) open(VoucherDetailsFragment.class).getChildFragmentManager().getFragments().get(0);
        ListView choices = outlets.getView().findViewById(R.id.listView);
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        outlets.getView().findViewById(R.id.selectBtn).performClick();
        assertEquals("Harbour Lounge", text(details, R.id.outlet_type_value));
        click(details, R.id.outlet_adults_type_view);
        choose(1);
        TestHost.assertFilledIn(details);
        click(details, R.id.submit_button);

        TestHost.waitFor(() -> current() instanceof VouchersListFragment);
        assertEquals("Your request was sent", ShadowToast.getTextOfLatestToast());
        // page(1) selects the second tab, where submitted requests are listed.
        RecyclerView requests = page(1);
        // Request rows are named "<voucher> @ <place>".
        rowNamed(requests, "Dinner for Two @ Harbour Lounge").performClick();

        // G3: the member confirms the request, which leaves only redeeming it.
        View request = open(VoucherDetailsFragment.class).getView();
        // A request that has just been sent offers confirm.
        assertEquals(View.VISIBLE, request.findViewById(R.id.confirm_button).getVisibility());
        click(request, R.id.confirm_button);
        TestHost.waitFor(() -> request.findViewById(R.id.redeem_button).getVisibility() == View.VISIBLE);
        assertEquals("Your request was confirmed", ShadowToast.getTextOfLatestToast());
        // Once the request is confirmed it can no longer be cancelled, only redeemed.
        assertEquals(View.GONE, request.findViewById(R.id.cancel_button).getVisibility());

        // A hotel voucher offers as many adults as the chosen hotel takes.
        row(page(0), 4).itemView.performClick();
        View stay = open(VoucherDetailsFragment.class).getView();
        TestHost.waitFor(() -> stay.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        click(stay, R.id.hotel_type_view);
        SearchListDialogFragment hotels = (SearchListDialogFragment) open(VoucherDetailsFragment.class).getChildFragmentManager().getFragments().get(0);
        ListView hotelChoices = hotels.getView().findViewById(R.id.listView);
        hotelChoices.performItemClick(hotelChoices.getAdapter().getView(0, null, hotelChoices), 0, 0);
        hotels.getView().findViewById(R.id.selectBtn).performClick();
        click(stay, R.id.hotel_adults_type_view);
        // Four adult choices are offered for the first hotel.
        assertEquals(4, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
        choose(1);
        assertEquals("2", text(stay, R.id.hotel_adults_value));
        TestHost.assertFilledIn(stay);
    }

    @Test
    public void g3APendingRequestIsCancelled() throws Exception {
        OutletCertificateBookingForm form = new OutletCertificateBookingForm();
        form.setVoucherId(1);
        form.setOutletId(1);
        form.setAdults(2);
        form.setArrivalTime("20:00");
        form.setCheckInDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        // Sets up a pending request through the API so that the test does not depend on g2 having
        // run.
        assertTrue(NetworkService.getInstance().getAPI().bookCertificateOutletForm(AppRecord.get("token", ""), form).execute().body().isProcessSuccessful());

        rowNamed(page(1), "Dinner for Two @ Harbour Lounge").performClick();
        View details = open(VoucherDetailsFragment.class).getView();
        // The status text is the raw value "pending".
        assertEquals("pending", text(details, R.id.item_status_value));
        TestHost.assertFilledIn(details);
        click(details, R.id.cancel_button);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        TestHost.waitFor(() -> current() instanceof VouchersListFragment);
        assertEquals("Your request was cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g4AnApprovedStayIsRedeemedWithTheHotelsPin() throws Exception {
        // The member asked for a night at the Harbour View Hotel, and the request was confirmed.
        HotelCertificateBookingForm form = new HotelCertificateBookingForm();
        form.setVoucherId(2);
        form.setHotelId(1);
        form.setAdults(2);
        form.setArrivalTime("15:00");
        form.setCheckInDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        ApiService api = NetworkService.getInstance().getAPI();
        assertTrue(api.bookCertificateHotelForm(AppRecord.get("token", ""), form).execute().body().isProcessSuccessful());
        EditRequestedCertificateForm confirm = new EditRequestedCertificateForm();
        // The request id is taken from the requested certificate whose id is "2", the stay voucher
        // just booked; get() throws if it is not listed.
        confirm.setRequestId(api.getCertificates(AppRecord.get("token", ""), new CertificatesListParameters()).execute().body()
                .getData().getRequestedCertificates().stream().filter(q -> q.getId().equals("2")).findFirst().get().getRequestId());
        // Confirming through the API moves the request to the state where the details screen
        // offers redeem.
        assertTrue(api.confirmCertificateRequest(AppRecord.get("token", ""), confirm).execute().body().isProcessSuccessful());

        RecyclerView requests = page(1);
        rowNamed(requests, "One Night Stay @ Harbour View Hotel").performClick();
        VoucherDetailsFragment details = open(VoucherDetailsFragment.class);
        View redeem = details.getView().findViewById(R.id.redeem_button);
        assertEquals(View.VISIBLE, redeem.getVisibility());
        TestHost.assertFilledIn(details.getView());
        click(details.getView(), R.id.redeem_button);
        // The PIN entry appears as a child fragment of the details screen, and the test waits
        // until it exists.
        TestHost.waitFor(() -> !details.getChildFragmentManager().getFragments().isEmpty());
        View pin = details.getChildFragmentManager().getFragments().get(0).getView();
        int[] boxes = {R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText};
        // 1111 is the PIN of the Harbour View Hotel, hotel id 1 in the form above.
        TestHost.type(pin, boxes, "1111");
        click(pin, R.id.redeem_button);

        // The redeem button is hidden once the redemption succeeds.
        TestHost.waitFor(() -> redeem.getVisibility() == View.GONE);
        assertEquals("Enjoy your One Night Stay", TestHost.toast());
    }

    @Test
    public void g5AnInstantVoucherIsRedeemedWithTheOutletsPin() throws Exception {
        // The spa voucher is redeemed on the spot at the Palm Spa, whose PIN is 6666.
        row(page(0), 2).itemView.performClick();
        VouchersListFragment vouchers = open(VouchersListFragment.class);
        // The dialog is looked up again on each poll because it appears only after the row click
        // has been handled.
        TestHost.waitFor(() -> instant(vouchers) != null && instant(vouchers).getView() != null);
        InstantVoucherDialogFragment dialog = instant(vouchers);
        View screen = dialog.getView();
        TestHost.waitFor(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("Spa Treatment", text(screen, R.id.titleTextView));
        assertEquals("Palm Spa", text(screen, R.id.hotel_type_value));
        TestHost.assertFilledIn(screen);
        int[] boxes = {R.id.first_pin_text, R.id.second_pin_text, R.id.third_pin_text, R.id.fourth_pin_text};
        TestHost.type(screen, boxes, "6666");
        click(screen, R.id.redeemBtn);

        // A successful redemption removes the dialog.
        TestHost.waitFor(() -> !dialog.isAdded());
        assertEquals("Enjoy your Spa Treatment", TestHost.toast());
        // rowNamed throws when no row matches, so the call alone checks that the redeemed voucher
        // is listed.
        rowNamed(page(1), "Spa Treatment @ Palm Spa");
    }

    @Test
    public void g5AnInstantVoucherAndItsOutletListComeBackWhenTheSystemRebuildsTheApp() throws Exception {
        row(page(0), 2).itemView.performClick();
        TestHost.waitFor(() -> instant(current()) != null && instant(current()).getView() != null);
        // After restore() the test re-reads current() and instant(), so it checks the fragments
        // present after the rebuild.
        restore();
        View screen = instant(current()).getView();
        TestHost.waitFor(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("Spa Treatment", text(screen, R.id.titleTextView));

        click(screen, R.id.hotel_type_view);
        TestHost.waitFor(() -> outlets() != null);
        restore();
        ListView choices = outlets().getView().findViewById(R.id.listView);
        // The first outlet entry ends with the outlet name, so it is checked with endsWith.
        assertTrue(((TextView) choices.getAdapter().getView(0, null, choices)).getText().toString().endsWith("Palm Spa"));
    }

    /** The outlet list shown over the instant voucher. */
    private SearchListDialogFragment outlets() {
        // Returns null while the list is not showing, which lets callers poll it.
        return (SearchListDialogFragment) instant(current()).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchListDialogFragment).findFirst().orElse(null);
    }

    /**
     * Searches two levels deep, the children of each child of the given fragment, for the instant
     * voucher dialog, and returns null when there is none.
     */
    private static InstantVoucherDialogFragment instant(Fragment vouchers) {
        return (InstantVoucherDialogFragment) vouchers.getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof InstantVoucherDialogFragment).findFirst().orElse(null);
    }

    @Test
    public void g6TheVouchersOfAStorePackage() throws Exception {
        // The Gold membership, package 1 of the membership store, comes with the hotel night.
        activity.openStoreVouchersListFragment("1");
        // The store list puts its voucher list in a child fragment, so the test waits until a
        // child has a view.
        StoreVouchersListFragment vouchers = open(StoreVouchersListFragment.class);
        TestHost.waitFor(() -> vouchers.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
        RecyclerView list = vouchers.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        // Package 1 gives two rows: the "Stays" title and the hotel night voucher with two uses.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Stays", text(row(list, 0).itemView, R.id.titleTextView));
        assertTrue(text(row(list, 1).itemView, R.id.numTextView).endsWith(" of 2"));
        TestHost.assertFilledIn(vouchers.getView());

        // The filter menu opens, and clearing its filters loads the vouchers again.
        click(vouchers.getView(), R.id.filters_button);
        click(vouchers.getView(), R.id.filters_clear_filters_button);
        TestHost.waitFor(() -> vouchers.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // When the reloaded list is not empty, the hint stays hidden.
        assertEquals(View.GONE, vouchers.getView().findViewById(R.id.hint_layout).getVisibility());
    }

    /**
     * Returns the recycler view of a vouchers tab. Position 0 clicks the all button and any other
     * position clicks the redeemed button, and the test then waits for a data fragment whose
     * screen type equals the position; the tests pass only 0 and 1.
     */
    private RecyclerView page(int position) throws InterruptedException {
        // The list is opened only when it is not already shown.
        if (!(current() instanceof VouchersListFragment)) activity.openVouchersFragment();
        VouchersListFragment vouchers = open(VouchersListFragment.class);
        TestHost.waitFor(() -> vouchers.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        vouchers.getView().findViewById(position == 0 ? R.id.all_button : R.id.redeemed_button).performClick();
        TestHost.waitFor(() -> vouchers.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VouchersDataFragment && ((VouchersDataFragment) f).getScreenType() == position && f.getView() != null));
        Fragment data = vouchers.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VouchersDataFragment && ((VouchersDataFragment) f).getScreenType() == position).findFirst().get();
        return data.getView().findViewById(R.id.recycleView);
    }

    /** The list's last row that shows this name, the newest request (requests of other tests may be listed too). */
    private static View rowNamed(RecyclerView list, String name) {
        // Walking from the end finds the newest request first; rows without a nameTextView, such
        // as titles, are skipped.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            TextView shown = row(list, i).itemView.findViewById(R.id.nameTextView);
            if (shown != null && shown.getText().toString().equals(name)) return row(list, i).itemView;
        }
        throw new AssertionError("no row " + name);
    }
}
