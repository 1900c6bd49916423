/*
 * Robolectric tests of the profile screens reached from the side menu: the contact tab, the
 * profile photo, the spouse form, membership usage and notification settings. The tests change the
 * server data through TestHost.data() before acting, then read it back after a submit. One test
 * removes a part of that data inside try/finally and puts it back for later tests. tab() opens the
 * profile, waits for its six-page pager and returns the resumed child fragment of the requested
 * type. photo() taps the profile image and picks one row from the dialog that opens. Results are
 * checked through toasts, the stored member data, AppRecord, started intents and events.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.delegates.ProfilePictureRemovedEvent;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.NotificationsSettingsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage.MembershipUsageFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.ContactsInfoFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.SpouseFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Jobs I1 to I6: the profile tabs, the spouse card, membership usage and notification settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class ProfileTest extends LoggedInScreens {

    @Test
    public void i1AnEditedContactTabIsKeptByTheServer() throws Exception {
        // The first member in TestHost.data() is the record the submit changes, as the assertions
        // below read it back. A preference value is set on it before the tab opens.
        JsonObject member = TestHost.data().getAsJsonArray("members").get(0).getAsJsonObject();
        member.getAsJsonObject("preference_values").addProperty("2", "Acme");
        ContactsInfoFragment contacts = tab(ContactsInfoFragment.class);
        // The area field is filled from the member data, so "Marina" is expected before anything
        // is edited.
        assertEquals("Marina", ((EditText) contacts.getView().findViewById(R.id.areaEditText)).getText().toString());
        // The whole current screen is checked, not only the contact tab.
        TestHost.assertFilledIn(current().getView());
        ((EditText) contacts.getView().findViewById(R.id.landMarkEditText)).setText("Near the metro");
        ((EditText) contacts.getView().findViewById(R.id.mobileCountryCodeEditText)).setText("966");
        // Submitting sends the two edited fields together with the rest of the form.
        contacts.getView().findViewById(R.id.submitBtn).performClick();
        // The server's answer arrives later, so the test waits for the success toast before
        // reading the stored member.
        TestHost.waitFor(() -> "Your profile was updated".equals(TestHost.toast()));
        // A three-digit code is sent, and the company given on the more-info tab is sent unchanged.
        assertEquals("966", member.get("mobile_country_code").getAsString());
        assertEquals("Acme", member.getAsJsonObject("preference_values").get("2").getAsString());

        // Going back and calling tab() again builds the tab a second time. The landmark seen there
        // therefore shows what was kept, not text left behind in the old field.
        activity.onBackPressed();
        ContactsInfoFragment again = tab(ContactsInfoFragment.class);
        assertEquals("Near the metro", ((EditText) again.getView().findViewById(R.id.landMarkEditText)).getText().toString());
    }

    @Test
    public void i2APickedPhotoIsUploadedAndKeptUntilRemoved() throws Exception {
        // The profile must be opened from the menu before photo() can find the profile fragment.
        menu(R.id.profileBtn);
        // With no photo set, removing one only tells so.
        photo(1);
        // A photo is not set yet, so offer 1 only shows this toast.
        assertEquals("You have no photo to remove", TestHost.toast());
        // Offer 0 starts the image picker for a result.
        photo(0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The request code must be the picker's own so that the result delivered below reaches the
        // picker's handling.
        assertEquals(ImagePicker.IMAGE_PICKER_REQUEST_CODE, picker.requestCode);

        // The picker hands back the path of the image it saved.
        File photo = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG is written to the cache directory, so the returned path names a real,
            // decodable image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered to the intent the picker was started with. It carries the path
        // as a one-element string list under EXTRA_IMAGE_PATH.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_IMAGE_PATH", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        TestHost.waitFor(() -> "Your photo was updated".equals(TestHost.toast()));
        TestHost.assertFilledIn(current().getView());
        // After the upload, the stored photo starts with the literal prefix {base}uploads/, and
        // this text is compared exactly as written.
        assertTrue(TestHost.data().getAsJsonArray("members").get(0).getAsJsonObject().get("photo").getAsString().startsWith("{base}uploads/"));

        // Removed straight away, before the profile is read again.
        TestHost.Events<ProfilePictureRemovedEvent> removed = new TestHost.Events<>(ProfilePictureRemovedEvent.class);
        // Offer 1 now has a photo to remove. removed.next() waits for the
        // ProfilePictureRemovedEvent before the screen is left.
        photo(1);
        removed.next();
        activity.onBackPressed();
        // The ProfileResponse listener is made before the profile opens again, so the fresh read
        // is caught. That read must carry an empty photo.
        TestHost.Events<ProfileResponse> after = new TestHost.Events<>(ProfileResponse.class);
        menu(R.id.profileBtn);
        assertEquals("", after.next().getData().getMember().getPhoto());
    }

    /** Taps the profile photo and then the offer at this position: 0 adds a photo, 1 removes it. */
    private void photo(int offer) throws InterruptedException {
        // open() returns the profile fragment, so the tap hits its image. The offers then appear
        // as rows of the latest MaterialDialog's recycler view.
        click(open(ProfileFragment.class).getView(), R.id.profile_image);
        RecyclerView offers = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        View row = row(offers, offer).itemView;
        // The dialog rows are checked before one is clicked.
        TestHost.assertFilledIn(offers);
        row.performClick();
    }

    @Test
    public void i3AddingASpouseGivesThemACard() throws Exception {
        // tab() is used for the spouse tab too, so its form is only read once the tab is resumed.
        SpouseFragment spouse = tab(SpouseFragment.class);
        View form = spouse.getView();
        ((EditText) form.findViewById(R.id.firstNameEditText)).setText("Sara");
        ((EditText) form.findViewById(R.id.lastNameEditText)).setText("Member");
        ((EditText) form.findViewById(R.id.emailEditText)).setText("sara@example.com");
        ((EditText) form.findViewById(R.id.mobileCountryCodeEditText)).setText("971");
        ((EditText) form.findViewById(R.id.mobileNumberEditText)).setText("509999999");
        // One submit sends all five fields together.
        form.findViewById(R.id.submitBtn).performClick();

        // The spouse card number comes back from the server, so the form field is polled until it
        // holds the expected number.
        TestHost.waitFor(() -> text(form, R.id.cardEditText).equals("1002003001"));
        TestHost.assertFilledIn(form);
        // The app offers to send the card to the spouse by e-mail or SMS.
        assertEquals("Your spouse card 1002003001 is ready.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped intent must be a mailto link to the address typed above, with a subject.
        assertTrue(mail.getDataString().startsWith("mailto:sara@example.com?subject="));
    }

    @Test
    public void i5MembershipUsageShowsTheTabsWithEntries() throws Exception {
        // The usage screen is opened from the menu, and its pager adapter is set only after the
        // usage data arrives.
        menu(R.id.membershipBtn);
        MembershipUsageFragment usage = open(MembershipUsageFragment.class);
        ViewPager pager = usage.getView().findViewById(R.id.viewPager);
        TestHost.waitFor(() -> pager.getAdapter() != null);

        // With card usage in the data, three tabs are expected.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertEquals("Total points : 1200", text(usage.getView(), R.id.totalTextView));
        // Page 1 shows a points total of 1200 and the card expiry date in day-month-year form.
        assertEquals("31-12-2099", text(usage.getView(), R.id.card_expiration_text_view));
        TestHost.assertFilledIn(usage.getView());
    }

    @Test
    public void i5AWithoutCardsTheCoinsTabShowsTheCoinsTotal() throws Exception {
        JsonObject usage = TestHost.data().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonObject("usage");
        // remove() returns the removed card_usage element, so the finally block can add it back
        // unchanged for later tests that share the data.
        JsonElement cards = usage.remove("card_usage");
        try {
            menu(R.id.membershipBtn);
            MembershipUsageFragment screen = open(MembershipUsageFragment.class);
            ViewPager pager = screen.getView().findViewById(R.id.viewPager);
            // The adapter is set only once the usage data is loaded, so it is waited for before
            // tabs are counted.
            TestHost.waitFor(() -> pager.getAdapter() != null);

            // The tabs are points and coins.
            assertEquals(2, pager.getAdapter().getCount());
            pager.setCurrentItem(1);
            // Only the start of the text is compared, because the coins total is not fixed by this
            // test.
            assertTrue(text(screen.getView(), R.id.totalTextView).startsWith("Total coins : "));
        } finally {
            // This runs even when an assertion fails, so the data is always restored.
            usage.add("card_usage", cards);
        }
    }

    @Test
    public void i6TurningOffNotificationSoundIsStored() throws Exception {
        menu(R.id.settingsBtn);
        NotificationsSettingsFragment settings = open(NotificationsSettingsFragment.class);
        // One click on the sound checkbox turns sound off, and the update button then stores the
        // settings.
        settings.getView().findViewById(R.id.notifications_sound_checkbox).performClick();
        settings.getView().findViewById(R.id.updateBtn).performClick();
        TestHost.assertFilledIn(settings.getView());

        // Sound is stored as "0" and alert as "1". The alert checkbox was not clicked, so it keeps
        // its "1".
        assertEquals("0", AppRecord.get("notifications_sound.id", ""));
        assertEquals("1", AppRecord.get("notifications_alert.id", ""));
    }

    /** Opens the profile from the menu and returns its tab of the given type once the tabs are built. */
    private <F extends Fragment> F tab(Class<F> type) throws InterruptedException {
        // Every call opens the profile from the menu again, so a fresh set of tabs is built each
        // time.
        menu(R.id.profileBtn);
        ProfileFragment profile = open(ProfileFragment.class);
        ViewPager pager = profile.getView().findViewById(R.id.viewPager);
        TestHost.waitFor(() -> pager.getAdapter() != null);
        // The profile is expected to have six tabs; a different count fails here, before the tab
        // is looked for.
        assertEquals(6, pager.getAdapter().getCount());
        // Child fragments are added after the adapter is set, so the test waits until one of the
        // type exists and is resumed. That way its view and data are ready.
        TestHost.waitFor(() -> profile.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        // The first fragment of the type is returned; the resumed check above only proves that
        // such a fragment exists.
        return type.cast(profile.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
