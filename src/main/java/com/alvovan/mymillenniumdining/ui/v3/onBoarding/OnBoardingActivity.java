/*
 * Hosts the onboarding flow in one fragment container: it starts with a splash screen and swaps in
 * other fragments as events arrive. onCreate sets up permissions, a notification channel, the push
 * token, a background index job, a connectivity receiver and device registration, each in its own
 * try block so one failure does not stop the rest. Queued jobs report back as EventBus events on
 * the main thread. A language response either queues country, tour and sentence jobs or opens main
 * select, a sentences response opens main select, and an auth response is passed on to the splash
 * animation. Opening main select either shows the fragment or, when a token is stored, queues an
 * auth job instead. EventBus registration happens in onResume and is undone only in onDestroy, so
 * events also reach a paused activity.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.onesignal.OneSignal;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.FinishOnBoardingActivity;
import com.alvovan.mymillenniumdining.delegates.FinishSplashAnimationEvent;
import com.alvovan.mymillenniumdining.jobs.AuthJob;
import com.alvovan.mymillenniumdining.jobs.CountriesJob;
import com.alvovan.mymillenniumdining.jobs.IndexJob;
import com.alvovan.mymillenniumdining.jobs.SentencesJob;
import com.alvovan.mymillenniumdining.jobs.ToursJob;
import com.alvovan.mymillenniumdining.models.AppUpdateEvent;
import com.alvovan.mymillenniumdining.models.Auth.AuthResponse;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.RegisterDeviceParameters;
import com.alvovan.mymillenniumdining.models.languages.LanguagesResponse;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.LegalsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.GuestNewTicketFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainLoginFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.MainSelectFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SelectCountryFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SelectLanguageFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SplashFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.ToursFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.DeviceUtils;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class OnBoardingActivity extends FragmentActivity {
    private static final int REQUEST_CODE = 22;
    /**
     * Request code for the Wi-Fi settings screen opened from the no-internet dialog; its result
     * reaches the fragments through onActivityResult.
     */
    private static final int WIFI_ENABLE_REQUEST = 0x1006;
    /**
     * The static block fills this with fine location only, and onCreate asks for whichever entries
     * are not yet granted.
     */
    private static final List<String> REQUIRED_DANGEROUS_PERMISSIONS = new ArrayList<>();

    /**
     * When set, this takes over the back key in onBackPressed; whatever is installed with
     * setListener handles back until it is replaced or set to null.
     */
    private InterfaceListener listener;

    /**
     * Progress dialog from showDialog, which the sentences and auth handlers cancel if it is still
     * showing. Each showDialog call replaces the reference with a new dialog.
     */
    Dialog pDialog;


    /**
     * Becomes true 3000 ms after onCreate. Until then, a language response without the update flag
     * waits 2000 ms before opening main select.
     */
    boolean finishTime = false;

    public interface InterfaceListener {
        void onBackClick();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hands out increasing job priorities from a counter under the "priority" key that starts at
     * 10: the first call returns 10 and stores 11, the next returns 11, and so on, continuing from
     * whatever the key holds.
     */
    public static int getPriority() {
        int i = AppRecord.getInt("priority", 10);

        AppRecord.putInt("priority", i + 1);

        return i;
    }


    static {
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * Only forwards to super; nothing here reacts to whether location was granted or refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The font scale is capped before setContentView, so the layout inflates with the capped
        // configuration.
        try {
            Resources resources = this.getResources();
            Configuration config = resources.getConfiguration();
            adjustFontScale(config);
        } catch (Exception e) {

        }

        setContentView(R.layout.boarding_layout);

        try {
            // Collects only the permissions still missing; when all are granted the list stays
            // empty and no prompt appears.
            List<String> permissions = new ArrayList<>();
            for (String permission : REQUIRED_DANGEROUS_PERMISSIONS) {
                if (!DeviceUtils.isPermissionGranted(this, permission)) {
                    permissions.add(permission);
                }
            }

            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_CODE);
            }
        } catch (Exception e) {

        }

        try {
            // Notification channels exist only from Android O on, so older versions skip this
            // block. Creating a channel whose id already exists does not reset its importance, so
            // repeat launches leave a setting the user changed alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.notifications_admin_channel_name);
                String description = getString(R.string.notifications_admin_channel_description);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), name, importance);
                channel.setDescription(description);

                channel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                channel.setLightColor(Color.RED);

                channel.enableVibration(true);

                // Register the channel with the system
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }

            }
        } catch (Exception e) {

        }



        try {
            // Asks Firebase for the instance id asynchronously. On success the token is stored
            // under "fcm_token"; on failure nothing is stored and any earlier value stays.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // Get new Instance ID token
                            String fcm_token = task.getResult().getToken();

                            AppRecord.put("fcm_token", fcm_token);
                        }
                    });
        } catch (Exception e) {

        }

        try {
            // The splash goes in first and without a back-stack entry, so it sits at the bottom of
            // the container.
            openSplashFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If queuing throws, the index job is queued once more; the retry calls getPriority again,
        // so it can get the next number.
        try {
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new IndexJob(getPriority()));
        } catch (Exception e) {
            try {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new IndexJob(getPriority()));
            } catch (Exception e1) {

            }
        }

        try {
            // Starts the 3000 ms window tracked by finishTime. The receiver registered below
            // watches connectivity changes until onDestroy unregisters it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishTime = true;
                }
            }, 3000);

            registerReceiver(mNetworkDetectReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {

        }

        try {
            // Runs on every onCreate, so the device is registered again each time this activity is
            // created.
            registerDevice();

        } catch (Exception e) {

        }
    }

    /**
     * Each connectivity broadcast rechecks the active network. Only a missing connection leads to
     * a dialog; a regained one does nothing here.
     */
    private BroadcastReceiver mNetworkDetectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkInternetConnection();
        }
    };

    private void checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // A null NetworkInfo means there is no active network. Any state other than CONNECTED,
        // such as CONNECTING, also counts as offline.
        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            showNoInternetDialog();
        }
    }

    private AlertDialog mInternetDialog;

    private MaterialDialog mNoInternetDialog;

    /**
     * The early return stops repeated broadcasts from stacking dialogs: while one is showing,
     * later calls do nothing. The dialog cannot be dismissed with back or by canceling, so the
     * user must choose Wi-Fi settings or exit, and exit finishes the activity. If building or
     * showing the dialog throws, a long toast carries the same message instead.
     */
    private void showNoInternetDialog() {


        if (mNoInternetDialog != null && mNoInternetDialog.isShowing()) {
            return;
        }
        try {
            mNoInternetDialog = new MaterialDialog.Builder(this)
                    .title("No Internet Found")
                    .content("Check your connection and try again")
                    .positiveText("Turn On")
                    .negativeText("No, Just Exit")
                    .backgroundColor(Color.parseColor("#FFFFFF"))
                    .titleColor(Color.parseColor("#333333"))
                    .contentColor(Color.parseColor("#333333"))
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent intentOpenSettings = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivityForResult(intentOpenSettings, WIFI_ENABLE_REQUEST);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    })
                    .build();
            mNoInternetDialog.show();
        } catch (Exception e) {
            try {
                Toast.makeText(this, "No Internet Found Check your connection and try again", Toast.LENGTH_LONG).show();
            } catch (Exception e2) {

            }
        }


    }

    @Override
    protected void onDestroy() {
        try {
            // Unregisters from EventBus here rather than in onPause, matching onResume, which
            // registers only when not already registered.
            EventBus.getDefault().unregister(this);
            unregisterReceiver(mNetworkDetectReceiver);
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecievedLanguageResponse(LanguagesResponse languageModel) {

        // A "language.update.flag" of "1" queues the country, tour and sentence jobs, and main
        // select then opens later from onRecievedSentencesResponse. Any other value, including the
        // default "0", opens main select from this handler.
        if (AppRecord.get("language.update.flag", "0").equals("1")) {
            // The spinner appears only when the response reports getWithDialog() equal to 1; the
            // sentences or auth handler cancels it.
            if (languageModel.getWithDialog() == 1) {
                showDialog();
            }

            // One priority for the three, which share a group and so run one at a time, in this
            // order: the country is in when the sentences open main select.
            int priority = getPriority();
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new CountriesJob(priority));
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ToursJob(priority));
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new SentencesJob(priority));

        } else {


            // Example: a response 1 s after onCreate finds finishTime false, so main select opens
            // about 3 s after onCreate; a response at 4 s finds it true and opens main select at
            // once. The wait is a flat 2000 ms from the event, not the rest of the 3000 ms window.
            if (finishTime) {
                openMainSelectFragment();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openMainSelectFragment();
                    }
                }, 2000);
            }


        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShouldFinishOnBoarding(FinishOnBoardingActivity event) {
        // Any poster of a FinishOnBoardingActivity event closes this activity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result to each attached fragment, including the Wi-Fi settings result.
        // Because each fragment sees all results, a fragment must check requestCode to pick out
        // its own.
        FragmentManager fm = getSupportFragmentManager();


        for (Fragment frag : fm.getFragments()) {
            if (frag != null)
                frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecievedSentencesResponse(SentencesResponse sentencesResponse) {
        // Closes the spinner before moving on; if none was shown, or it was already closed, only
        // the fragment change happens.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
        }
        openMainSelectFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The isRegistered check matters because onResume runs on every return to the screen,
            // and EventBus throws when the same subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        // Back cancels this spinner but a touch outside does not. The empty cancel listener means
        // canceling only hides it; the queued jobs keep running.
        pDialog = new Dialog(this, R.style.NewDialog);

        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getLayoutInflater().inflate(R.layout.progressbar_view, null));

        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        pDialog.show();
    }

    @Override
    public void onBackPressed() {
        // With a listener installed, back goes only to it and never to the default handling, so
        // popping the back stack is left to the listener.
        if (listener != null) {
            listener.onBackClick();
        } else {
            super.onBackPressed();
        }
    }

    public void launchPlayStore(String appPackageName) {
        try {
            // Tries the market: scheme first. If no installed app handles it,
            // ActivityNotFoundException leads to the web store page for the same package name.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgramsResponse(final AppUpdateEvent event) {

        // Any state other than the two known strings leaves the title empty, but the dialog is
        // still shown.
        String state = "";

        if (event.getState().equals("Force Update")) {
            state = LanguageDictionary.getInstance().getText("force_update_app_messege");
        } else if (event.getState().equals("Recommend Update")) {
            state = LanguageDictionary.getInstance().getText("recommend_update_app_messege");
        }


        // Both update kinds offer the store; they differ on refusal. Declining or canceling a
        // forced update finishes the activity, while declining a recommended one clears
        // "app.state" and only closes the dialog. A touch outside does not close it.
        new MaterialDialog.Builder(this)
                .title(state)
                .content("")
                .positiveText(LanguageDictionary.getInstance().getText("open_app_store"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .buttonRippleColor(Color.parseColor("#333333"))
                .titleColor(Color.parseColor("#333333"))
                .negativeText(LanguageDictionary.getInstance().getText("no_thanks"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        launchPlayStore(getPackageName());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (event.getState().equals("Force Update")) {
                            finish();
                        } else if (event.getState().equals("Recommend Update")) {
                            AppRecord.put("app.state", null);
                            dialog.dismiss();
                        }
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (event.getState().equals("Force Update")) {
                            finish();
                        } else if (event.getState().equals("Recommend Update")) {
                            AppRecord.put("app.state", null);
                            dialogInterface.dismiss();
                        }
                    }
                })
                .canceledOnTouchOutside(false)
                .show();

    }

    public void openSplashFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();


        // When the launch intent has a non-empty "target" extra, it is copied into a map along
        // with ticket_id and request_id when present, so SplashFragment.newInstance gets one to
        // three entries. A null or empty target uses the plain factory.
        if (getIntent() != null && getIntent().getStringExtra("target") != null && getIntent().getStringExtra("target").length() > 0) {
            Map<String, String> data = new HashMap<>();
            data.put("target", getIntent().getStringExtra("target"));
            if (getIntent().hasExtra("ticket_id")) {
                data.put("ticket_id", getIntent().getStringExtra("ticket_id"));
            }
            if (getIntent().hasExtra("request_id")) {
                data.put("request_id", getIntent().getStringExtra("request_id"));
            }

            transaction
                    .replace(R.id.contentPlaceholder, SplashFragment.newInstance(data));
        } else {
            transaction
                    .replace(R.id.contentPlaceholder, SplashFragment.newInstance());

        }
        transaction
                .commit();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthResponse(AuthResponse authResponse) {
        // Closes the spinner, then posts the response again wrapped in FinishSplashAnimationEvent.
        // Whoever listens for that event, not this activity, decides what follows the login check.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
        }
        EventBus.getDefault().post(new FinishSplashAnimationEvent(authResponse));
    }

    public void openMainSelectFragment() {

        // "non" is the default that marks a missing token. With a token, no fragment is shown: an
        // AuthJob is queued at 100 plus the next counter value, e.g. 100 + 12 = 112, and its
        // AuthResponse arrives later through onAuthResponse.
        if (!AppRecord.get("token", "non").equals("non")) {
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new AuthJob(100 + getPriority()));
        } else {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();

            // Four animations make popping back play the same slide. commitAllowingStateLoss is
            // needed because this can run from a delayed Handler or an event after the state is
            // saved, when commit() would throw IllegalStateException.
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            transaction.addToBackStack("");

            transaction
                    .replace(R.id.contentPlaceholder, new MainSelectFragment());

            transaction
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Like the other open methods below, this replaces the container and pushes a back-stack
     * entry, so back returns to the previous fragment. Plain commit() throws if it is called after
     * the state was saved.
     */
    public void openSelectLanguageFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        // The two-argument form sets only the enter and exit animations, so popping this fragment
        // off the back stack plays none.
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top);

        transaction.addToBackStack(null);


        transaction
                .replace(R.id.contentPlaceholder, new SelectLanguageFragment());

        transaction
                .commit();
    }

    public void openGuestNewTicketFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        transaction.addToBackStack(null);


        transaction
                .replace(R.id.contentPlaceholder, GuestNewTicketFragment.newInstance());

        transaction
                .commit();
    }

    public void openSelectCountryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top);

        transaction.addToBackStack("");


        transaction
                .replace(R.id.contentPlaceholder, new SelectCountryFragment());

        transaction
                .commit();
    }

    public void openIntroFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top);

        transaction.addToBackStack("");

        transaction
                .replace(R.id.contentPlaceholder, new ToursFragment());
        transaction
                .commit();
    }

    public void openMainLoginFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top);
        transaction.addToBackStack(null);


        transaction
                .replace(R.id.contentPlaceholder, new MainLoginFragment());
        transaction
                .commit();
    }

    public void openLegalsFragment() {
        getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder);

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        // With four animations, going back plays the reverse pull and push instead of no
        // animation.
        transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right);

        transaction.addToBackStack(null);
        transaction
                .replace(R.id.contentPlaceholder, new LegalsFragment());
        transaction
                .commit();
    }

    public InterfaceListener getListener() {
        return listener;
    }

    public void setListener(InterfaceListener listener) {
        this.listener = listener;
    }


    /**
     * Caps text scaling at 100%: a font scale of 1.3 becomes 1.0, and scaledDensity is set equal
     * to density, so sp sizes render like dp sizes. Scales at or below 1.0, such as 0.85, pass
     * through unchanged.
     */
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale > 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    // region USED FOR REGISTERING DEVICE
    private void registerDevice() {
        // Without a stored OneSignal id, registration waits until OneSignal reports its ids, then
        // stores the user id so later runs skip the wait, and then registers. With an id stored,
        // it registers at once. Both paths send the stored "token", or "" when there is none, and
        // both ignore the response and any failure.
        if (AppRecord.get("onesignal.id", null) == null) {
            try {
                OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
                    @Override
                    public void idsAvailable(String userId, String registrationId) {
                        Log.d("OneSignal", userId);
                        AppRecord.put("onesignal.id", userId);
                        try {
                            NetworkService.getInstance().getAPI().registerDevice(
                                    AppRecord.get("token", ""),
                                    new RegisterDeviceParameters(EliteClubApp.getContext()))
                                    .enqueue(new retrofit2.Callback<BaseResponse>() {
                                        @Override
                                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                        }

                                        @Override
                                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NetworkService.getInstance().getAPI().
                    registerDevice(
                            AppRecord.get("token", ""),
                            new RegisterDeviceParameters(this))
                    .enqueue(new retrofit2.Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    });
        }
    }
    // endregion
}
