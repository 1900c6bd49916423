/*
 * Robolectric tests that drive the logged-in app through its support features: notifications and
 * their photos, contact lines, support tickets and their chat, help text, sharing device contacts,
 * the social invite login, and rating the app. The tests start from the home screen or the side
 * menu through helpers inherited from LoggedInScreens. They use TestHost.waitFor where screens
 * fill in later, and check views, started intents, dialogs, toasts or values kept in AppRecord.
 * Some tests call restore() partway through to check that a screen rebuilt by the system shows the
 * same content. The coin tests read the balance first and compare the new balance against it.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.jobs.IndexJob;
import com.alvovan.mymillenniumdining.models.BadgeUpdateEvent;
import com.alvovan.mymillenniumdining.models.index.IndexResponse;
import com.alvovan.mymillenniumdining.models.notifications.NotificationsResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ContactsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HelpFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.InviteFriendsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.NotificationDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.NotificationsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RateFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ShareContactsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.SocialMediaFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.TextFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ViewImageFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.AddNewTicketFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.MyTicketsFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.birbit.android.jobqueue.JobManager;
import com.facebook.FacebookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs J1 to J9: notifications and their photos, contact and tickets, help, rating the app, social pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class SupportTest extends LoggedInScreens {

    @Test
    public void j1AReadNotificationShowsItsDetailsAndIsMarkedRead() throws Exception {
        tap(open(HomeFragment.class).getView().findViewById(R.id.emailBtn));
        RecyclerView list = open(NotificationsFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Light grey marks an unread row, so the seeded first notification must start unread; the
        // white check after going back proves the read state changed.
        assertEquals(Color.LTGRAY, ((ColorDrawable) row(list, 0).itemView.findViewById(R.id.rootView).getBackground()).getColor());

        // The list is read again on the way back, so the server has the notification as read first.
        TestHost.Events<BadgeUpdateEvent> marked = new TestHost.Events<>(BadgeUpdateEvent.class);
        // The listener exists before the tap, so a BadgeUpdateEvent posted while the details open
        // is still there for marked.next() below.
        tap(row(list, 0).itemView);
        NotificationDetailsFragment details = open(NotificationDetailsFragment.class);
        assertEquals("Welcome to the club.", text(details.getView(), R.id.body));
        TestHost.assertFilledIn(details.getView());
        marked.next();

        // The list is looked up again after going back instead of reusing list, so the check reads
        // the rows of the screen now shown.
        activity.onBackPressed();
        RecyclerView again = open(NotificationsFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> again.getAdapter() != null);
        assertEquals(Color.WHITE, ((ColorDrawable) row(again, 0).itemView.findViewById(R.id.rootView).getBackground()).getColor());
    }

    @Test
    public void j1ANotificationsThatCameWhileTheAppWasAwayAreShown() throws Exception {
        JobManager jobs = ((EliteClubApp) EliteClubApp.getContext()).jobManager();
        // Stopping the job manager holds back the notifications request, so the list cannot arrive
        // before the activity is paused.
        jobs.stop();
        open(HomeFragment.class).getView().findViewById(R.id.emailBtn).performClick();
        TestHost.waitFor(() -> current() instanceof NotificationsFragment);
        // The member leaves the app before the list is back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // The listener is made before the jobs restart, so the NotificationsResponse posted while
        // the activity is paused is not missed.
        TestHost.Events<NotificationsResponse> posted = new TestHost.Events<>(NotificationsResponse.class);
        jobs.start();
        posted.next();
        // The response arrived while paused; after resuming, the screen must have hidden its
        // loading view and filled the list from it.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);

        View screen = current().getView();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        TestHost.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void j9ANotificationPhotoOpensInTheImageViewer() throws Exception {
        tap(open(HomeFragment.class).getView().findViewById(R.id.emailBtn));
        RecyclerView list = open(NotificationsFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> list.getAdapter() != null);
        TestHost.assertFilledIn(current().getView());
        // The second seeded notification carries a photo, and its icon is the tap target that
        // opens the viewer.
        row(list, 1).itemView.findViewById(R.id.icon).performClick();

        ViewImageFragment image = open(ViewImageFragment.class);
        // Only the end of the URL is compared, so the host part of the image address does not
        // affect the test.
        assertTrue(image.getArguments().getString("url").endsWith("images/hotel-1.png"));
    }

    @Test
    public void j8FollowUsOpensTheSocialPage() throws Exception {
        menu(R.id.followUsBtn);
        TestHost.assertFilledIn(open(SocialMediaFragment.class).getView());
        open(SocialMediaFragment.class).getView().findViewById(R.id.facebookBtn).performClick();

        // Robolectric records the started intent without opening a browser, so the test checks the
        // action and the page address instead.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com", page.getData().toString());
    }

    @Test
    public void j2ContactUsListsTheSupportLines() throws Exception {
        menu(R.id.contactUsBtn);
        RecyclerView list = open(ContactsFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> list.getAdapter() != null);

        // Both support lines come from the first row, which holds the seeded phone number and
        // email.
        assertEquals("+97140000200", text(row(list, 0).itemView, R.id.customerServiceLineValueTextView));
        assertEquals("support@club.example", text(row(list, 0).itemView, R.id.emailValueTextView));
        TestHost.assertFilledIn(current().getView());
    }

    @Test
    public void j3ATicketOpensItsChat() throws Exception {
        menu(R.id.contactUsBtn);
        open(ContactsFragment.class).getView().findViewById(R.id.chatBtn).performClick();
        RecyclerView tickets = open(MyTicketsFragment.class).getView().findViewById(R.id.tickets_recycler_view);
        TestHost.waitFor(() -> tickets.getAdapter() != null);
        // Row 0 heads the group of the ticket.
        assertEquals("Card delivery", text(row(tickets, 1).itemView, R.id.title_text_view));
        assertTrue(text(row(tickets, 1).itemView, R.id.creation_date_text_view).endsWith(" 01/05/2024"));
        TestHost.assertFilledIn(current().getView());

        row(tickets, 1).itemView.performClick();
        // The chat is started for a result, so the intent is taken from the for-result queue;
        // Robolectric does not launch it, so the test launches ChatActivity from that intent.
        Intent chat = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivity screen = TestHost.launch(ChatActivity.class, chat);
        RecyclerView messages = screen.findViewById(R.id.messages_recycler_view);
        // The seeded chat of this ticket holds two messages.
        assertEquals(2, messages.getAdapter().getItemCount());
        TestHost.assertFilledIn(screen.getWindow().getDecorView());

        // A reply to a closed ticket is sent once the member confirms reopening it.
        ((EditText) screen.findViewById(R.id.message_edit_text)).setText("It has not arrived yet.");
        // Sending on a closed ticket shows a confirmation dialog first; pressing its positive
        // button lets the reply go out, and the list grows to three.
        screen.findViewById(R.id.send_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitFor(() -> messages.getAdapter().getItemCount() == 3);
        // The chat was launched apart from the main activity, so the test finishes it itself.
        screen.finish();
    }

    @Test
    public void j3TheNewTicketsTypesComeBackWhenTheSystemRebuildsTheApp() throws Exception {
        menu(R.id.contactUsBtn);
        open(ContactsFragment.class).getView().findViewById(R.id.chatBtn).performClick();
        open(MyTicketsFragment.class).getView().findViewById(R.id.add_button).performClick();
        open(AddNewTicketFragment.class);
        // The system rebuild happens while the new-ticket form is shown, before its ticket types
        // are used.
        restore();
        View type = open(AddNewTicketFragment.class).getView().findViewById(R.id.ticket_type_text_view);
        // The type field is clicked only after it has a click listener, which the test treats as
        // the sign that the types are ready again.
        TestHost.waitFor(type::hasOnClickListeners);
        type.performClick();
        // A non-empty chooser proves the ticket types survived the rebuild.
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size() > 0);
    }

    @Test
    public void j4HelpShowsTheHelpText() throws Exception {
        menu(R.id.helpBtn);
        HelpFragment help = open(HelpFragment.class);
        // The help text sits in a child fragment that is added later, so the test waits for it in
        // the help holder.
        TestHost.waitFor(() -> help.getChildFragmentManager().findFragmentById(R.id.help_content_holder) != null);

        TextFragment text = (TextFragment) help.getChildFragmentManager().findFragmentById(R.id.help_content_holder);
        TestHost.assertFilledIn(help.getView());
        assertTrue(text(text.getView(), R.id.data_text_view).startsWith("How do I get a discount?"));
    }

    @Test
    public void j4TheHelpTextComesBackWhenTheSystemRebuildsTheApp() throws Exception {
        menu(R.id.helpBtn);
        HelpFragment help = open(HelpFragment.class);
        TestHost.waitFor(() -> help.getChildFragmentManager().findFragmentById(R.id.help_content_holder) != null);
        // The help child is in place before the rebuild, so after it the text must be present
        // without the help being asked for again.
        restore();

        // Shown before the help is asked for again.
        Fragment text = current().getChildFragmentManager().findFragmentById(R.id.help_content_holder);
        assertTrue(text(text.getView(), R.id.data_text_view).startsWith("How do I get a discount?"));
    }

    @Test
    public void j5SharedDeviceContactsCreditCoins() throws Exception {
        // The balance is kept as a string under "account.cons"; an empty or non-numeric value
        // would make parseInt throw and fail the test here.
        int coins = Integer.parseInt(AppRecord.get("account.cons", ""));
        // Two fake contacts, ids 1 and 2, each get one phone row joined by CONTACT_ID; the second
        // is the one the server's keywords exclude.
        RoboCursor people = new RoboCursor(), phones = new RoboCursor();
        people.setColumnNames(Arrays.asList(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME));
        people.setResults(new Object[][]{{1L, "Omar Friend"}, {2L, "Taxi"}});
        phones.setColumnNames(Arrays.asList(Phone.CONTACT_ID, Phone.NUMBER));
        phones.setResults(new Object[][]{{1L, "+971 50 123 4567"}, {2L, "+971 4 555 0000"}});
        shadowOf(EliteClubApp.getContext().getContentResolver()).setCursor(ContactsContract.Contacts.CONTENT_URI, people);
        shadowOf(EliteClubApp.getContext().getContentResolver()).setCursor(Phone.CONTENT_URI, phones);
        // The contacts permission is granted up front so the share screen can read the fake
        // cursors without a prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The index that the app loads at its start lets the menu show the share row.
        TestHost.Events<IndexResponse> index = new TestHost.Events<>(IndexResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new IndexJob(1));
        // After the index has loaded, the activity is finished and the member logs in again, so
        // the menu is built with the share row visible.
        index.next();
        TestHost.finish(activity);
        logIn();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shareBtn).getVisibility());

        menu(R.id.shareBtn);
        View screen = open(ShareContactsFragment.class).getView();
        TestHost.waitFor(() -> screen.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The first tap on the screen's share button brings up the contact list; the tap further
        // down sends it.
        screen.findViewById(R.id.shareBtn).performClick();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        TestHost.waitFor(() -> list.getAdapter() != null);
        // The server's excluded keywords keep the taxi line out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Omar Friend", text(row(list, 0).itemView, R.id.nameTextView));
        TestHost.assertFilledIn(screen);

        screen.findViewById(R.id.shareBtn).performClick();
        // The share is worth 20 coins: a balance of 100 must become the string "120".
        TestHost.waitFor(() -> AppRecord.get("account.cons", "").equals(String.valueOf(coins + 20)));
    }

    /** The Facebook host can't be had: the app is followed up to its login, which the member leaves. */
    @Test
    public void j6InviteFriendsAsksFacebookToLogIn() throws Exception {
        menu(R.id.inviteBtn);
        TestHost.assertFilledIn(open(InviteFriendsFragment.class).getView());
        // Opening the invite screen starts the login activity for a result, and a dialog stays up
        // while it waits.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A cancelled result stands for the member leaving the login; the waiting dialog must then
        // close.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        TestHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j7RatingTheAppCreditsItsCoins() throws Exception {
        int coins = Integer.parseInt(AppRecord.get("account.cons", ""));
        menu(R.id.rateAppBtn);
        RateFragment rate = open(RateFragment.class);
        // The neutral rating is picked before the feedback field is filled and checked.
        rate.getView().findViewById(R.id.neutral).performClick();
        // The condition is true at once, so only waitFor's own handling runs before the form is
        // checked.
        TestHost.waitFor(() -> true);
        TestHost.assertFilledIn(rate.getView());
        ((EditText) rate.getView().findViewById(R.id.feedback_edit_text)).setText("Good app");
        rate.getView().findViewById(R.id.sendBtn).performClick();

        // The "did.rate.app" flag marks the rating as done; only then is the balance compared,
        // expecting 10 more coins, e.g. 100 becomes "110".
        TestHost.waitFor(() -> AppRecord.getBoolean("did.rate.app", false));
        assertEquals(String.valueOf(coins + 10), AppRecord.get("account.cons", ""));
    }
}
