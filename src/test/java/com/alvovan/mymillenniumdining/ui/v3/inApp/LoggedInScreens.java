package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.birbit.android.jobqueue.JobManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A paid member logged in through the app's LoginJob, on the home screen of BaseActivity. */
public abstract class LoggedInScreens {

    protected BaseActivity activity;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void logIn() throws Exception {
        assertTrue(TestHost.logIn(true).getSuccess());
        // The home screen reloads the programs; a screen that is up when they land goes back.
        TestHost.Events<ProgramsResponse> programs = new TestHost.Events<>(ProgramsResponse.class);
        activity = TestHost.launch(BaseActivity.class, null);
        programs.next();
    }

    @After
    public void destroy() throws Exception {
        TestHost.finish(activity);
    }

    /**
     * Ends the activity as the system does when it ends the process in the background, and builds it again from the
     * state that it saved, written to a parcel and read back. The rebuilt screens are up; the answers to what they
     * ask for come with the next run of the main looper.
     */
    protected void restore() throws InterruptedException {
        // The screens that were leaving are gone by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        TestHost.finish(activity);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle saved = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        JobManager jobs = ((EliteClubApp) EliteClubApp.getContext()).jobManager();
        jobs.stop();
        activity = Robolectric.buildActivity(BaseActivity.class).setup(saved).get();
        jobs.start();
    }

    /**
     * Taps a row of the side menu (or any view, through tap). As on a device, where the screen is up before the network
     * answers, the job manager holds the jobs that the new screen queues until it is resumed.
     */
    protected void menu(int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view that opens a screen, holding the new screen's jobs as menu(id) does. */
    protected void tap(View view) {
        JobManager jobs = ((EliteClubApp) EliteClubApp.getContext()).jobManager();
        jobs.stop();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        jobs.start();
    }

    protected <F extends Fragment> F open(Class<F> type) throws InterruptedException {
        TestHost.waitFor(() -> type.isInstance(current()));
        return type.cast(current());
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerFrame);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a view; ButterKnife takes the next tap only after the main looper has run. */
    protected static void click(View screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        TestHost.waitFor(() -> true);
    }

    /** Picks a row of the shown list dialog and confirms it. */
    protected static void choose(int index) throws InterruptedException {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(index);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitFor(() -> true);
    }

    /** Confirms the date or time picker shown under this tag. */
    protected void pickerOk(String tag) throws InterruptedException {
        TestHost.waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        android.app.DialogFragment picker = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        TestHost.waitFor(() -> true);
    }

    /** Whether the view, or one inside it, shows exactly this text. */
    protected static boolean contains(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
