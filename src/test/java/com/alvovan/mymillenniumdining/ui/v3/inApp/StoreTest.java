/*
 * Robolectric tests of the store screens: the membership plan list, payments by billing form and
 * by wallet, the upgrade list, the points stores with their item details, the wish list and the
 * choice of store country. Payment tests read OkHttp log lines captured by ShadowLog to see which
 * server paths were or were not called, and also check toasts and the current screen. restore()
 * rebuilds the app in the middle of a flow, after which the item details and the store pages must
 * fill in again. page() waits until a store page exists, checks that it is a StoreDataFragment and
 * returns its item grid once it has items. Rows are therefore read only after loading.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.delegates.UpdateLanguageEvent;
import com.alvovan.mymillenniumdining.jobs.CountriesJob;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.BillingInfoDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.StoreFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.CheckoutFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.SelectCountryStoreFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.StoreDataFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.StoreListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.WishListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details.EliteClubItemDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details.GiftStoreItemDetailsFragment;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs H1 to H10: the membership store, Samsung Pay, upgrading, the stores of items, their details and country, the wish list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class StoreTest extends LoggedInScreens {

    @Test
    public void h1MenuStoreListsTheMembershipPlans() throws Exception {
        menu(R.id.storeBtn);
        StoreFragment store = open(StoreFragment.class);
        RecyclerView list = store.getView().findViewById(R.id.data_recycler_view);
        // The plan list's adapter is set only after the plans arrive, so it is waited for before
        // anything is counted.
        TestHost.waitFor(() -> list.getAdapter() != null);

        // Four plans are expected. Row 1 shows its price with one decimal place followed by AED.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Dining Club", text(row(list, 0).itemView, R.id.titleTextView));
        assertEquals("1260.0 AED", text(row(list, 1).itemView, R.id.priceTextView));
        assertEquals("Hotel Club", text(row(list, 2).itemView, R.id.titleTextView));
        TestHost.assertFilledIn(store.getView());
    }

    @Test
    public void h3AnUnpaidCardPaymentGrantsNoMembership() throws Exception {
        menu(R.id.storeBtn);
        StoreFragment store = open(StoreFragment.class);
        RecyclerView list = store.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null);
        // Row 3's buy button opens the billing dialog as a child fragment of the store.
        row(list, 3).itemView.findViewById(R.id.buyBtn).performClick();
        TestHost.waitFor(() -> store.getChildFragmentManager().getFragments().size() > 0);
        // This is read from the store's child fragment manager at index 0 once that manager holds
        // any fragment.
        BillingInfoDialogFragment billing = (BillingInfoDialogFragment) store.getChildFragmentManager().getFragments().get(0);
        // The dialog object exists only after the fragment has been shown, so it is waited for
        // before any view is read from it.
        TestHost.waitFor(() -> billing.getDialog() != null);
        assertEquals("Member Trading", text(billing.getDialog().findViewById(R.id.companyName), R.id.companyName));
        // The decor view is checked so that the whole dialog window is covered.
        TestHost.assertFilledIn(billing.getDialog().getWindow().getDecorView());

        billing.getDialog().findViewById(R.id.submitBtn).performClick();
        // With no payment service, the submit ends in this toast.
        TestHost.waitFor(() -> "Payment not made: this build has no payment service.".equals(ShadowToast.getTextOfLatestToast()));

        // The log must show no call to add-membership, so no membership is granted.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(line -> line.msg.contains("/v3/add-membership")));
        // The log must still show a 200 answer to profile-update.
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains("/v3/profile-update")));
    }

    @Test
    public void h5RedeemPointsShowsTheStoresAndTheirItems() throws Exception {
        menu(R.id.redeemPointsBtn);
        StoreListFragment stores = open(StoreListFragment.class);
        // Store page 0 is the one current when the list opens.
        RecyclerView items = page(stores, 0);

        // Page 0 is expected to hold a single item. Its price line joins the yearly price and the
        // points price.
        assertEquals(1, items.getAdapter().getItemCount());
        View gold = row(items, 0).itemView;
        assertEquals("Gold membership", text(gold, R.id.memberShipNameNexaBoldTextView));
        assertEquals("1200.0 AED/Year OR 12000 Points", text(gold, R.id.subHeaderPriceNexaBoldTextView));

        TestHost.assertFilledIn(stores.getView());
        gold.performClick();
        // Clicking the item is expected to show its details, and those are checked through open().
        TestHost.assertFilledIn(open(EliteClubItemDetailsFragment.class).getView());
    }

    @Test
    public void h5AnItemComesBackWhenTheSystemRebuildsTheApp() throws Exception {
        menu(R.id.redeemPointsBtn);
        row(page(open(StoreListFragment.class), 0), 0).itemView.performClick();
        open(EliteClubItemDetailsFragment.class);
        // restore() runs while the details screen is shown. The details must then fill in again
        // from whatever survived the rebuild.
        restore();
        TestHost.assertFilledIn(open(EliteClubItemDetailsFragment.class).getView());
    }

    @Test
    public void h5AGiftCardAndTheStorePagesComeBackWhenTheSystemRebuildsTheApp() throws Exception {
        menu(R.id.redeemPointsBtn);
        StoreListFragment stores = open(StoreListFragment.class);
        ((ViewPager) stores.getView().findViewById(R.id.store_view_pager)).setCurrentItem(2);
        // The first item on page 2 opens gift card details.
        tap(row(page(stores, 2), 0).itemView);
        open(GiftStoreItemDetailsFragment.class);
        restore();
        TestHost.assertFilledIn(open(GiftStoreItemDetailsFragment.class).getView());

        // Back on the store list, the pages that the system kept are built before the stores come in again.
        activity.onBackPressed();
        StoreListFragment list = open(StoreListFragment.class);
        // The loading view is hidden once the stores have arrived again, and only then is page 0's
        // first item read.
        TestHost.waitFor(() -> list.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals("Gold membership", text(row(page(list, 0), 0).itemView, R.id.memberShipNameNexaBoldTextView));
    }

    @Test
    public void h6AHeartedItemIsOnTheWishList() throws Exception {
        menu(R.id.redeemPointsBtn);
        StoreListFragment stores = open(StoreListFragment.class);
        RecyclerView items = page(stores, 0);
        // The wish list drops a row on any change the app posts, so the add is handled before it opens.
        TestHost.Events<StoreItemStateChangeEvent> added = new TestHost.Events<>(StoreItemStateChangeEvent.class);
        row(items, 0).itemView.findViewById(R.id.favoriteBtn).performClick();
        // isNewWishListState must be true, which means the item was added rather than removed.
        assertTrue(added.next().isNewWishListState());

        stores.getView().findViewById(R.id.wish_list_button).performClick();
        WishListFragment wishes = open(WishListFragment.class);
        RecyclerView list = wishes.getView().findViewById(R.id.recycleView);
        // The wish list loads its rows later, so the test waits for at least one before checking
        // that there is exactly one.
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gold membership", text(row(list, 0).itemView, R.id.memberShipNameNexaBoldTextView));
        TestHost.assertFilledIn(wishes.getView());
    }

    @Test
    public void h8AnUnpaidCheckoutBuysNothing() throws Exception {
        menu(R.id.redeemPointsBtn);
        tap(row(page(open(StoreListFragment.class), 0), 0).itemView);
        EliteClubItemDetailsFragment details = open(EliteClubItemDetailsFragment.class);
        // The spinner button opens a MaterialDialog of periods. Index 0 is selected and confirmed
        // with the positive button.
        details.getView().findViewById(R.id.spinnerBtn).performClick();
        MaterialDialog periods = (MaterialDialog) ShadowDialog.getLatestDialog();
        periods.setSelectedIndex(0);
        periods.getActionButton(DialogAction.POSITIVE).performClick();
        // Choosing period 0 sets the total to AED 1260.00 with two decimal places.
        assertEquals("AED 1260.00", text(details.getView(), R.id.totalNexaBoldTextView));

        details.getView().findViewById(R.id.checkoutBtn).performClick();
        CheckoutFragment checkout = open(CheckoutFragment.class);
        // The pay view is shown only once the checkout has loaded, so it is waited for before the
        // checkout button is clicked.
        TestHost.waitFor(() -> checkout.getView().findViewById(R.id.payView).getVisibility() == View.VISIBLE);
        TestHost.assertFilledIn(checkout.getView());
        checkout.getView().findViewById(R.id.checkoutBtn).performClick();

        // Without a payment service, the checkout ends in this toast.
        TestHost.waitFor(() -> "Payment not made: this build has no payment service.".equals(ShadowToast.getTextOfLatestToast()));
        // The app stays on the checkout screen.
        assertTrue(current() instanceof CheckoutFragment);
        // The log must show no call to confirm-buy.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(line -> line.msg.contains("/v3/stores/confirm-buy")));
    }

    @Test
    public void h4SamsungPayOnlyInitiatesAnOrder() throws Exception {
        menu(R.id.storeBtn);
        StoreFragment store = open(StoreFragment.class);
        RecyclerView list = store.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null);
        TestHost.assertFilledIn(store.getView());
        // Row 1's wallet button, not its buy button, is clicked here.
        row(list, 1).itemView.findViewById(R.id.samsung_pay).performClick();

        // OkHttp logs an answer as "<-- 200" followed by the URL and then the time in parentheses,
        // so "/order (" matches a URL that ends in /order.
        TestHost.waitFor(() -> ShadowLog.getLogsForTag("OkHttp").stream()
                .anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains("/order (")));
        // After the order is initiated, the store screen stays current.
        assertTrue(current() instanceof StoreFragment);
        // The log must show no call to add-membership.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(line -> line.msg.contains("/v3/add-membership")));
    }

    @Test
    public void h7AMembershipsHotelBenefitsListThePackagesHotels() throws Exception {
        menu(R.id.redeemPointsBtn);
        tap(row(page(open(StoreListFragment.class), 0), 0).itemView);
        // The hotels image on the membership details opens the list of the package's hotels.
        open(EliteClubItemDetailsFragment.class).getView().findViewById(R.id.hotelsImageView).performClick();

        DataListFragment hotels = open(DataListFragment.class);
        RecyclerView list = hotels.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Two hotels are expected, with "Harbour View Hotel" first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Harbour View Hotel", text(row(list, 0).itemView, R.id.hotel_name));
        TestHost.assertFilledIn(hotels.getView());
    }

    @Test
    public void h9AChosenStoreCountryReloadsTheStores() throws Exception {
        // The countries as the onboarding screens load them at the app's start.
        TestHost.Events<UpdateLanguageEvent> countriesIn = new TestHost.Events<>(UpdateLanguageEvent.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new CountriesJob(1));
        // The countries must be loaded before the store opens, because the country screen lists
        // them.
        countriesIn.next();
        menu(R.id.redeemPointsBtn);
        StoreListFragment stores = open(StoreListFragment.class);
        page(stores, 0);
        // The first page fragment is kept so the test can later show that reloading replaced it.
        Fragment firstPage = stores.getChildFragmentManager().getFragments().get(0);
        stores.getView().findViewById(R.id.store_country_button).performClick();
        SelectCountryStoreFragment countries = open(SelectCountryStoreFragment.class);
        RecyclerView list = countries.getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Row 1 is expected to be Egypt.
        assertEquals("Egypt", text(row(list, 1).itemView, R.id.nameTextView));
        TestHost.assertFilledIn(countries.getView());

        row(list, 1).itemView.performClick();
        // Choosing a country returns to the store list.
        View reloaded = open(StoreListFragment.class).getView();
        // The loading view is hidden once the stores for the new country are in.
        TestHost.waitFor(() -> reloaded.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The log must show a 200 answer for the stores with lang=EN and country=2.
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream()
                .anyMatch(line -> line.msg.startsWith("<-- 200") && line.msg.contains("/v3/stores?lang=EN&country=2")));
        // The pages are built anew for the stores of the chosen country.
        page(stores, 0);
        assertFalse(stores.getChildFragmentManager().getFragments().contains(firstPage));
    }

    @Test
    public void h10MenuUpgradeOffersThePlansTheMemberLacks() throws Exception {
        menu(R.id.upgradeBtn);
        StoreFragment store = open(StoreFragment.class);
        RecyclerView list = store.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null);

        // In the upgrade list, row 1's buy button is disabled and row 3's is enabled.
        assertFalse(row(list, 1).itemView.findViewById(R.id.buyBtn).isEnabled());
        assertTrue(row(list, 3).itemView.findViewById(R.id.buyBtn).isEnabled());
        TestHost.assertFilledIn(store.getView());
    }

    /** The item grid of the store page at index, once its items are in. */
    private RecyclerView page(StoreListFragment stores, int index) throws InterruptedException {
        // Child pages are added after the store list opens, so the test waits until the manager
        // holds more fragments than index.
        TestHost.waitFor(() -> stores.getChildFragmentManager().getFragments().size() > index);
        Fragment page = stores.getChildFragmentManager().getFragments().get(index);
        // The fragment at index is taken to be the store page with that position; anything other
        // than a StoreDataFragment fails here.
        assertTrue(page instanceof StoreDataFragment);
        RecyclerView items = page.getView().findViewById(R.id.recycleView);
        // The grid's adapter is set, and its items arrive, later than the page view, so both are
        // waited for.
        TestHost.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        return items;
    }
}
