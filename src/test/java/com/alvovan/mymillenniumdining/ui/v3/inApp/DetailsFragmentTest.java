/*
 * Exercises a venue's details screen: each test opens a list through
 * BaseActivity.openDataListFragment, taps a row and waits until the DetailsFragment shows a name
 * and its tabs pager has an adapter. Private helpers hold the repeated steps. open picks the list
 * type and row. page switches the tabs pager and finds the page's fragment by the tag that
 * FragmentPagerAdapter gives it. rate fills in and submits the rating dialog. child and dialog
 * look up the details screen's child fragments. Checks read the views, the intents the activity
 * started, and the JSON that TestHost.data() returns, where submitted reviews are recorded.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedDataPagerAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedHotDealsAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataMapFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HelpFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ItemRelatedDataFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.MapDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RateDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RequestUberRideDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.WebViewFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs D2 to D12: a restaurant's details, opened from the restaurants list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class DetailsFragmentTest extends LoggedInScreens {

    @Test
    public void d2DetailsShowTheVenueAndItsTabs() throws Exception {
        // open(0) takes the first row of the restaurants list, type 1, which is Saffron Table.
        View screen = open(0);
        assertEquals("Saffron Table", text(screen, R.id.item_name));
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.item_data_view_pager)).getAdapter().getCount());
        TestHost.assertFilledIn(screen);
    }

    @Test
    public void d3FavouriteIsKeptForTheNextVisit() throws Exception {
        View screen = open(0);
        screen.findViewById(R.id.favorite_button).performClick();
        // The toast text is the sign that the favourite was saved, so the test waits for it before
        // leaving the screen.
        TestHost.waitFor(() -> "Added to your favourites".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Going back and opening the same row builds the details again, so the filled heart shows
        // the favourite was kept; shadowOf reports which drawable resource the image was created
        // from.
        activity.onBackPressed();
        screen = open(0);
        ImageView favorite = screen.findViewById(R.id.favorite_image_view);
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        TestHost.assertFilledIn(screen);
    }

    @Test
    public void d4ReviewAddsTheReviewsTab() throws Exception {
        View screen = open(1);
        // Row 1 is Trattoria Sole; the tab count is taken before rating, so the later check is
        // relative rather than a fixed number.
        int tabs = ((ViewPager) screen.findViewById(R.id.item_data_view_pager)).getAdapter().getCount();
        rate(screen, "Lovely pasta");

        activity.onBackPressed();
        screen = open(1);
        // A first review brings one more tab, the reviews tab.
        assertEquals(tabs + 1, ((ViewPager) screen.findViewById(R.id.item_data_view_pager)).getAdapter().getCount());
        TestHost.assertFilledIn(screen);

        // The review and its summary header, once each, also when the screen comes back from another.
        assertEquals(2, reviewsTab(screen).size());
        // Opening help and coming back builds the details view again, and the count of 2 must also
        // hold after that rebuild.
        menu(R.id.helpBtn);
        open(HelpFragment.class);
        activity.onBackPressed();
        TestHost.waitFor(() -> current() instanceof DetailsFragment && loaded(current().getView()));
        assertEquals(2, reviewsTab(current().getView()).size());
    }

    /** The entries of the reviews tab on the shown details. */
    private static List<Reviews> reviewsTab(View screen) {
        // Walks the tabs from index 0 until one has a non-null review list. The loop has no upper
        // bound, so a reviews tab must exist on the screen.
        RelatedDataPagerAdapter tabs = (RelatedDataPagerAdapter) ((ViewPager) screen.findViewById(R.id.item_data_view_pager)).getAdapter();
        for (int i = 0; ; i++)
            if (((ItemRelatedDataFragment) tabs.getItem(i)).getReviews() != null) return ((ItemRelatedDataFragment) tabs.getItem(i)).getReviews();
    }

    @Test
    public void d4AHotelsHotDealIsRated() throws Exception {
        // Type 0, row 0 is a hotel; its tabs are walked from the first until a page's list uses
        // RelatedHotDealsAdapter, rather than assuming the deals tab's index.
        View hotel = open(0, 0);
        RecyclerView deals = null;
        for (int i = 0; deals == null; i++) {
            RecyclerView list = page(hotel, i).findViewById(R.id.data_recycler_view);
            if (list != null && list.getAdapter() instanceof RelatedHotDealsAdapter) deals = list;
        }
        row(deals, 0).itemView.performClick();
        // The deal opens in the same DetailsFragment class, so the name is checked too, to know
        // the deal's screen has replaced the hotel's.
        TestHost.waitFor(() -> current() instanceof DetailsFragment && text(current().getView(), R.id.item_name).equals("Friday Brunch"));
        rate(current().getView(), "Great brunch");
        // The review is appended to the first hot deal's reviews array in the data, so the last
        // entry is the one compared.
        JsonArray reviews = TestHost.data().getAsJsonArray("hotdeals").get(0).getAsJsonObject().getAsJsonArray("reviews");
        assertEquals("Great brunch", reviews.get(reviews.size() - 1).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void d4AReviewOnItsWayWhenTheDialogIsClosedIsKept() throws Exception {
        // Opens the rating dialog, picks a face, types and submits, then dismisses it at once,
        // before the reply arrives.
        open(0).findViewById(R.id.trip_advisor_button).performClick();
        TestHost.waitFor(() -> dialog() != null);
        RateDialogFragment rate = dialog();
        rate.getView().findViewById(R.id.happy).performClick();
        TestHost.waitFor(() -> true);
        ((EditText) rate.getView().findViewById(R.id.feedback_edit_text)).setText("Quick lunch");
        rate.getView().findViewById(R.id.submit_review_button).performClick();
        // The close button, before the answer is back.
        rate.dismiss();
        // executePendingTransactions removes the dialog from the child fragment manager now rather
        // than on a later looper pass, so the reply really meets a detached fragment.
        current().getChildFragmentManager().executePendingTransactions();

        // The answer then comes to a dialog that has left its screen.
        TestHost.waitFor(() -> reviews().contains("Quick lunch") && Thread.getAllStackTraces().values().stream()
                .flatMap(Arrays::stream).noneMatch(frame -> frame.getClassName().equals("okhttp3.RealCall$AsyncCall")));
    }

    @Test
    public void d4ToD9TheDialogsComeBackWhenTheSystemRebuildsTheApp() throws Exception {
        // Each dialog is opened, then restore() saves the state through a parcel and builds a new
        // activity; the rebuilt dialog must still show the same venue.
        open(0).findViewById(R.id.location_button).performClick();
        TestHost.waitFor(() -> child(MapDialogFragment.class) != null);
        restore();
        assertEquals("Saffron Table", text(child(MapDialogFragment.class).getView(), R.id.item_name));

        open(0).findViewById(R.id.taxi_button).performClick();
        TestHost.waitFor(() -> child(RequestUberRideDialogFragment.class) != null);
        restore();
        assertEquals("Saffron Table", text(child(RequestUberRideDialogFragment.class).getView(), R.id.item_name));

        // The rebuilt rating dialog rates the same restaurant.
        open(0).findViewById(R.id.trip_advisor_button).performClick();
        TestHost.waitFor(() -> dialog() != null);
        restore();
        // The view is taken after restore from the new activity's dialog, because the old dialog
        // went with the old activity.
        View rate = dialog().getView();
        rate.findViewById(R.id.happy).performClick();
        TestHost.waitFor(() -> true);
        ((EditText) rate.findViewById(R.id.feedback_edit_text)).setText("Still lovely");
        rate.findViewById(R.id.submit_review_button).performClick();
        // The dialog leaving is the sign that the submit finished; the review must then appear
        // under Saffron Table in the data.
        TestHost.waitFor(() -> dialog() == null);
        assertTrue(reviews().contains("Still lovely"));
    }

    /** The texts of the reviews that the stand-in holds for the first restaurant, Saffron Table. */
    private static String reviews() {
        // Finds the venue by name in the restaurants array and returns its reviews as raw JSON
        // text, so callers can test with contains; an empty string means no such venue or no
        // reviews yet.
        try {
            for (JsonElement venue : TestHost.data().getAsJsonObject("venues").getAsJsonArray("restaurants"))
                if (venue.getAsJsonObject().get("name").getAsString().equals("Saffron Table") && venue.getAsJsonObject().has("reviews"))
                    return venue.getAsJsonObject().get("reviews").toString();
            return "";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rates the shown details with a happy face and this text. */
    private void rate(View screen, String review) throws InterruptedException {
        // The rating button adds RateDialogFragment as a child of the details screen; the looper
        // pass after the face tap lets it take effect before the text is typed.
        screen.findViewById(R.id.trip_advisor_button).performClick();
        TestHost.waitFor(() -> dialog() != null);
        View rate = dialog().getView();
        TestHost.assertFilledIn(rate);
        rate.findViewById(R.id.happy).performClick();
        TestHost.waitFor(() -> true);
        ((EditText) rate.findViewById(R.id.feedback_edit_text)).setText(review);
        rate.findViewById(R.id.submit_review_button).performClick();
        // Waiting for the dialog to leave the child fragments is how the helper knows the review
        // was sent and the dialog closed.
        TestHost.waitFor(() -> dialog() == null);
    }

    @Test
    public void d5CallAndShare() throws Exception {
        View screen = open(0);
        screen.findViewById(R.id.call_button).performClick();
        // Started intents are read off the shadow activity in order, so the dial intent must be
        // taken before share starts its own.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+97140000011", dial.getDataString());
        // Runs the looper so the bound share button takes the next tap.
        TestHost.waitFor(() -> true);

        screen.findViewById(R.id.share_button).performClick();
        // Share goes through a chooser, so the send intent is the chooser's EXTRA_INTENT; its text
        // joins name, hotel and city, phone and website with newlines.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Saffron Table\nHarbour View Hotel, Dubai\n+97140000011\nhttps://saffrontable.example", share.getStringExtra(Intent.EXTRA_TEXT));
        TestHost.assertFilledIn(screen);
    }

    @Test
    public void d6VideoPlaysTheVenueFilm() throws Exception {
        TestHost.assertFilledIn(open(1));
        // Row 1 has the video; the started intent is then fed to a real VideoPlayerActivity to
        // check what its WebView loads.
        current().getView().findViewById(R.id.video_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());

        // Building the activity from the captured intent passes its extras, so the web view loads
        // the venue's film address.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals("https://www.youtube.com/watch?v=trattoria-tour", shadowOf((WebView) player.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void d7GalleryShowsTheVenuePhotos() throws Exception {
        View screen = open(0);
        screen.findViewById(R.id.images_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());

        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        // One page in the gallery pager means one photo for this venue.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.images_view_pager)).getAdapter().getCount());
        TestHost.assertFilledIn(gallery.getWindow().getDecorView());
    }

    /** The map itself is drawn by the Google Maps host; the dialog and its map screen are the app's part. */
    @Test
    public void d8MapDialogShowsTheVenueOnItsMap() throws Exception {
        open(0).findViewById(R.id.location_button).performClick();
        TestHost.waitFor(() -> child(MapDialogFragment.class) != null && child(MapDialogFragment.class).getView() != null);
        MapDialogFragment map = child(MapDialogFragment.class);
        assertEquals("Saffron Table", text(map.getView(), R.id.item_name));
        // The map fragment sits in the dialog's own child manager, so it is looked up there rather
        // than among the details screen's children.
        TestHost.waitFor(() -> map.getChildFragmentManager().findFragmentById(R.id.fragment_holder_layout) instanceof DataMapFragment);
        TestHost.assertFilledIn(map.getView());
    }

    /** Uber's ride service is a stand-in: the dialog shows the venue and the ride button for it. */
    @Test
    public void d9TaxiOpensTheRideDialog() throws Exception {
        open(0).findViewById(R.id.taxi_button).performClick();
        // The dialog can be added before it has a view, so both are awaited before the name is
        // read.
        TestHost.waitFor(() -> child(RequestUberRideDialogFragment.class) != null && child(RequestUberRideDialogFragment.class).getView() != null);
        View ride = child(RequestUberRideDialogFragment.class).getView();
        assertEquals("Saffron Table", text(ride, R.id.item_name));
        assertEquals(View.VISIBLE, ride.findViewById(R.id.ride_request_button).getVisibility());
        TestHost.assertFilledIn(ride);
    }

    @Test
    public void d10MenuTabOpensTheMenuFile() throws Exception {
        // Tab 0 is the menu list; its first row opens a WebViewFragment titled with the menu's
        // name.
        View page = page(open(0), 0);
        TestHost.assertFilledIn(page);
        row(page.findViewById(R.id.data_recycler_view), 0).itemView.performClick();
        TestHost.waitFor(() -> current() instanceof WebViewFragment);
        assertEquals("Dinner menu", text(current().getView(), R.id.screenTitleTextView));
        TestHost.assertFilledIn(current().getView());
    }

    @Test
    public void d12BenefitsTabShowsTheTerms() throws Exception {
        // Tab 2 holds the benefits. The terms dialog is added to the activity's fragment manager,
        // not to the details screen's children, so it is searched for there.
        View page = page(open(0), 2);
        RecyclerView benefits = page.findViewById(R.id.data_recycler_view);
        row(benefits, 0).itemView.findViewById(R.id.benefit_terms_and_conditions_button).performClick();
        TestHost.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TermsAndConditionsDialogFragment));
        Fragment terms = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TermsAndConditionsDialogFragment).findFirst().get();
        assertEquals("- Not valid on public holidays", text(terms.getView(), R.id.terms_and_conditions_text_view));
        TestHost.assertFilledIn(page);
        TestHost.assertFilledIn(terms.getView());
    }

    @Test
    public void d11HotelOutletOpensItsDetails() throws Exception {
        // The hotel's related content holds its outlets; the first outlet row opens a new
        // DetailsFragment, known by the outlet's name.
        ViewGroup related = open(0, 0).findViewById(R.id.related_content_holder);
        row(related.getChildAt(0).findViewById(R.id.item_data_recycler_view), 0).itemView.performClick();
        TestHost.assertFilledIn(related);
        TestHost.waitFor(() -> current() instanceof DetailsFragment && text(current().getView(), R.id.item_name).equals("Harbour Lounge"));
        TestHost.assertFilledIn(current().getView());
    }

    /** Shows the details' tab at index and returns its page. */
    private View page(View screen, int index) throws InterruptedException {
        ViewPager tabs = screen.findViewById(R.id.item_data_view_pager);
        tabs.setCurrentItem(index);
        // The tag follows the android:switcher:pager-id:index pattern that FragmentPagerAdapter
        // uses, so the page is found only once the pager has created it; the wait covers that lag.
        TestHost.waitFor(() -> current().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.item_data_view_pager + ":" + index) != null);
        return current().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.item_data_view_pager + ":" + index).getView();
    }

    /** Opens the restaurants list and the details of its row at position, once they are loaded. */
    private View open(int position) throws InterruptedException {
        return open(1, position);
    }

    /** Opens the list of the venue type and the details of its row at position, once they are loaded. */
    private View open(int type, int position) throws InterruptedException {
        // Opens the list through the activity, waits for its rows, then taps one; row() lays the
        // list out first so the view holder exists.
        activity.openDataListFragment(type);
        TestHost.waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.data_recycler_view) != null);
        RecyclerView list = current().getView().findViewById(R.id.data_recycler_view);
        // Two rows is what each list type used here is expected to hold.
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, position).itemView.performClick();
        // loaded() is checked as well as the class, since the fragment can be current before its
        // data fills in.
        TestHost.waitFor(() -> current() instanceof DetailsFragment && loaded(current().getView()));
        // Home's location permission request is an earlier started intent.
        shadowOf(activity).clearNextStartedActivities();
        return current().getView();
    }

    private static boolean loaded(View screen) {
        ViewPager tabs = screen.findViewById(R.id.item_data_view_pager);
        // A details screen without a tabs pager counts as loaded once it has a name; where there
        // is a pager, it must also have its adapter.
        return !text(screen, R.id.item_name).isEmpty() && (tabs == null || tabs.getAdapter() != null);
    }

    private RateDialogFragment dialog() {
        return child(RateDialogFragment.class);
    }

    private <F extends Fragment> F child(Class<F> type) {
        // Returns the first child fragment of the current screen of that type, or null, so waits
        // can poll until a dialog appears or leaves.
        for (Fragment f : current().getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
