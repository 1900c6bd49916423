package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.jobs.SentencesJob;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealInstantBookingDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.HotelBookingDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.HotelBookingFragment;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import net.alhazmy13.mediapicker.Image.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs E1, E5, E7 and E8: booking a hotel, an instant hot deal, buying coins and asking for a booker project. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class BookingRequestsTest {

    private BaseActivity activity;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void home() throws Exception {
        assertTrue(TestHost.logIn().getSuccess());
        // The app's texts, as the start screen loads them.
        TestHost.Events<SentencesResponse> sentences = new TestHost.Events<>(SentencesResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new SentencesJob(1));
        sentences.next();
        activity = TestHost.launch(BaseActivity.class, null);
        TestHost.waitFor(() -> current() instanceof HomeFragment);
    }

    @After
    public void destroy() {
        TestHost.finish(activity);
    }

    @Test
    public void e1AHotelIsBookedThroughTheClubsForm() throws Exception {
        DetailsFragment details = details(0, "Harbour View Hotel");
        click(details.getView(), R.id.book_now_button);
        HotelBookingDialogFragment choice = child(details, HotelBookingDialogFragment.class);
        assertEquals("Harbour View Hotel", text(choice.getView(), R.id.hotel_name));
        click(choice.getView(), R.id.book_hotel_button);

        View booking = open(HotelBookingFragment.class).getView();
        click(booking, R.id.room_type_view);
        choose(1);
        assertEquals("Suite", text(booking, R.id.room_type_value));
        click(booking, R.id.number_of_rooms_type_view);
        choose(0);
        click(booking, R.id.checkin_type_view);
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

        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertEquals("Your hotel booking request was sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void e5AnInstantHotDealIsRedeemedWithTheOutletsPin() throws Exception {
        DetailsFragment details = details(4, "Coffee for one");
        click(details.getView(), R.id.redeem_button);
        DealInstantBookingDialogFragment booking = child(details, DealInstantBookingDialogFragment.class);
        assertEquals("Coffee for one", text(booking.getView(), R.id.deal_name));
        TestHost.type(booking.getView(), new int[]{R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText}, "5555");
        click(booking.getView(), R.id.redeem_button);

        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Morning Coffee is redeemed"));
    }

    @Test
    public void e7CoinsOnSaleAreListedAndABuyIsLeftUnpaid() throws Exception {
        click(details(3, "Seafood Night").getView(), R.id.book_now_button);
        RecyclerView coins = open(BuyCoinsFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> coins.getAdapter() != null);
        layout(coins);
        assertEquals(2, coins.getAdapter().getItemCount());
        View row = coins.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("45 AED", text(row, R.id.priceTextView));

        row.findViewById(R.id.buyBtn).performClick();
        TestHost.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void e8ABookerAsksForAProjectFromTheHotelsBookerBenefits() throws Exception {
        DetailsFragment details = details(0, "Harbour View Hotel");
        // The hotel's page opens on its benefits tab; the booker benefits tab comes next.
        ViewPager pages = details.getView().findViewById(R.id.item_data_view_pager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) details.getView().findViewById(R.id.tabs_indicator)).getChildAt(0)).getChildAt(0);
        tabs.getChildAt(pages.getCurrentItem() + 1).performClick();
        TestHost.waitFor(() -> true);
        ItemRelatedDataFragment page = child(details, ItemRelatedDataFragment.class, f -> f.getBookerBenefits() != null);
        RecyclerView benefits = page.getView().findViewById(R.id.data_recycler_view);
        layout(benefits);
        click(benefits.findViewHolderForAdapterPosition(0).itemView, R.id.benefit_terms_and_conditions_button);

        View project = open(RequestProjectFragment.class).getView();
        RecyclerView types = project.findViewById(R.id.request_types_recycler_view);
        TestHost.waitFor(() -> types.getAdapter() != null);
        layout(types);
        View type = types.findViewHolderForAdapterPosition(0).itemView;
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
        click(project, R.id.submit_button);

        // The project is created, then the plan is added to it, and the screen closes.
        TestHost.waitFor(() -> current() instanceof DetailsFragment);
        assertEquals("The file was added to your request", ShadowToast.getTextOfLatestToast());
    }

    /** Attaches a photo picked from the gallery through the app's image picker. */
    private void attachFloorPlan(View project) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(project, R.id.attach_documents_button);
        Intent pick = TestHost.started(activity, ImagePickerActivity.class);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        File photo = new File(activity.getCacheDir(), "floor-plan.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestHost.waitFor(() -> text(project, R.id.attach_documents_text_view).endsWith(".png"));
    }

    /** Opens the list of this screen type as the menu does and taps the row that shows the name. */
    private DetailsFragment details(int screenType, String name) throws InterruptedException {
        activity.openDataListFragment(screenType);
        DataListFragment list = open(DataListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layout(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (contains(row, name)) {
                row.performClick();
                break;
            }
        }
        DetailsFragment details = open(DetailsFragment.class);
        TestHost.waitFor(() -> details.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return details;
    }

    private static void layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        return child(parent, type, f -> true);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type, java.util.function.Predicate<F> which) throws InterruptedException {
        Object[] found = new Object[1];
        TestHost.waitFor(() -> (found[0] = parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null && which.test(type.cast(f))).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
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
