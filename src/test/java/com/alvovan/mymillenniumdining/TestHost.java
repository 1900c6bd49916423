package com.alvovan.mymillenniumdining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alvovan.mymillenniumdining.jobs.LoginJob;
import com.alvovan.mymillenniumdining.jobs.SentencesJob;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;

/**
 * The host's part for tests: the stand-in backend on a free localhost port with the app's base-URL
 * settings pointing at it, and the Facebook SDK's executor kept from sending anything. Call setUp()
 * in @BeforeClass, before the app builds its API client.
 */
public final class TestHost {

    private static StandInBackend backend;

    public static synchronized void setUp() throws Exception {
        FacebookSdk.setExecutor(command -> { });
        // As on a device: Retrofit then hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        if (backend == null) {
            backend = StandInBackend.start();
            System.setProperty("api.base.url", backend.baseUrl());
            System.setProperty("noon.base.url", backend.baseUrl());
        }
    }

    /**
     * Launches an activity as the device does, where the screen is up before the network answers: the
     * job manager holds its jobs until the activity is resumed and registered for their events.
     */
    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // ButterKnife turns clicks on again from the main looper, whose queue Robolectric drops between tests.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        JobManager jobs = ((EliteClubApp) EliteClubApp.getContext()).jobManager();
        jobs.stop();
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        jobs.start();
        return activity;
    }

    /** The app's texts, as its start screen loads them. */
    public static void loadTexts() throws InterruptedException {
        Events<SentencesResponse> sentences = new Events<>(SentencesResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new SentencesJob(1));
        sentences.next();
    }

    /**
     * Logs the seeded member in through the app's own LoginJob, with the app's texts loaded, and returns the posted answer.
     * Members start free at the stand-in, whose billing never pays: a paid member's Gold and Silver memberships are
     * written into its record here.
     */
    public static LoginResponse logIn(boolean paid) throws Exception {
        loadTexts();
        JsonObject member = data().getAsJsonArray("members").get(0).getAsJsonObject();
        member.addProperty("membership_type", paid ? "Gold" : "Free");
        member.add("memberships", new Gson().toJsonTree(paid ? new int[]{1, 2} : new int[]{3}));
        Events<LoginResponse> login = new Events<>(LoginResponse.class);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new LoginJob(1, "member@example.com", "secret123"));
        return login.next();
    }

    /** What the stand-in backend holds, with what the app posted to it. */
    public static JsonObject data() throws ReflectiveOperationException {
        Field db = StandInBackend.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(backend);
    }

    /**
     * Ends an activity as the device would, so its screens stop taking the next test's events. The jobs that the
     * screens queued end first (count() leaves out a running job, so no thread may be in one) and the main looper
     * takes their events: a queue dropped between tests would leave EventBus delivering nothing more on the main
     * thread, and every later ButterKnife click ignored.
     */
    public static void finish(Activity activity) throws InterruptedException {
        JobManager jobs = ((EliteClubApp) EliteClubApp.getContext()).jobManager();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return CompletableFuture.supplyAsync(jobs::count).join() == 0 && Thread.getAllStackTraces().values().stream()
                    .flatMap(Arrays::stream).noneMatch(frame -> frame.getClassName().equals(Job.class.getName()) && frame.getMethodName().equals("safeRun"));
        });
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /** Types a code into its boxes one key a box, the main looper's clock running between keys as a member's typing takes. */
    public static void type(View screen, int[] boxes, String code) {
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * Waits for the screen to fill in, and fails when a shown text or hint on it still reads "null", or a
     * shown label, button or hint is blank. Fields that the member types into, with no hint, may be blank.
     */
    public static void assertFilledIn(View screen) throws InterruptedException {
        StringBuilder faults = new StringBuilder();
        try {
            waitFor(() -> {
                faults.setLength(0);
                collectFaults(screen, faults);
                return faults.length() == 0;
            });
        } catch (AssertionError timedOut) {
            throw new AssertionError("blank or null texts:" + faults);
        }
    }

    private static void collectFaults(View view, StringBuilder faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A checkbox or switch with no text of its own has its label beside it.
        if (view instanceof TextView && !(view instanceof CompoundButton && ((TextView) view).length() == 0)) {
            // An empty field shows its hint; one with no hint is left for the member to fill in.
            TextView label = (TextView) view;
            boolean hinted = label.getText().length() == 0 && label.getHint() != null;
            String text = (hinted ? label.getHint() : label.getText()).toString();
            if (text.matches("(?s).*\\bnull\\b.*") || text.trim().isEmpty() && (hinted || !(view instanceof EditText))) {
                String name;
                try {
                    name = view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException noName) {
                    name = view.getClass().getSimpleName();
                }
                faults.append(' ').append(name).append("=\"").append(text).append('"');
            }
        }
        // Of a pager's pages, only the current one is in sight.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (!(view instanceof ViewPager) || page(((ViewGroup) view).getChildAt(i)) == ((ViewPager) view).getCurrentItem())
                    collectFaults(((ViewGroup) view).getChildAt(i), faults);
    }

    /** The page that a pager's child shows, which the pager keeps in the child's layout parameters. */
    private static int page(View child) {
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(child.getLayoutParams());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the latest toast, a plain one or one drawn on its own view (MDToast); null before any. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper, its clock included, until the condition holds; fails after 20 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the activity has started one of this type, and returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Collects the events of one type that the app posts on EventBus. */
    public static class Events<T> {
        private final Class<T> type;
        public final BlockingQueue<T> posted = new LinkedBlockingQueue<>();

        public Events(Class<T> type) {
            this.type = type;
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(Object event) {
            if (type.isInstance(event)) posted.add(type.cast(event));
        }

        public T next() throws InterruptedException {
            waitFor(() -> !posted.isEmpty());
            EventBus.getDefault().unregister(this);
            return posted.poll();
        }
    }
}
