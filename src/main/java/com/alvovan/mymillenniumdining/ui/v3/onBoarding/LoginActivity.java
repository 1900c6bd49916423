/*
 * Runs the onboarding login screen. It handles username/password sign-in, a forgot-password panel
 * and Facebook login, and it also handles results from a Google sign-in and from
 * LoginActivityPhone. Each login path shows a progress dialog and queues a background job on
 * EliteClubApp's job manager. The outcomes arrive as EventBus events (LoginResponse,
 * ForgetResponse, GraphRequestResponse), and these reach the activity only while it is registered
 * between onResume and onPause. The shared pDialog field is replaced by every showDialog call, and
 * cancelling it requests cancellation of queued jobs, so the code cancels a dialog before queuing
 * a new job. The live-chat button either reopens a stored manual ticket in ChatActivity or shows
 * GuestNewTicketFragment.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.birbit.android.jobqueue.TagConstraint;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.onesignal.OneSignal;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.delegates.FinishOnBoardingActivity;
import com.alvovan.mymillenniumdining.delegates.GraphRequestResponse;
import com.alvovan.mymillenniumdining.jobs.FacebookLoginJob;
import com.alvovan.mymillenniumdining.jobs.ForgetPasswordJob;
import com.alvovan.mymillenniumdining.jobs.LoginJob;
import com.alvovan.mymillenniumdining.models.forgetPassword.ForgetResponse;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.ManualTicketDetailsResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.GuestNewTicketFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.ErrorDialog;
import com.alvovan.mymillenniumdining.utilities.FacebookLoginHelper;
import com.alvovan.mymillenniumdining.utilities.GetInternetConnectionStatus;
import com.alvovan.mymillenniumdining.utilities.GoogleService;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that the sign-up, sign-in and forgot-password views share one
 * debounced click handler.
 */
public class LoginActivity extends FragmentActivity implements View.OnClickListener {

    private NexaBoldTextView btn_sign_in;
    private NexaBoldTextView btn_sign_up;
    private ImageView backbutton;
    private EditText card_number;
    private RelativeLayout loginPanel;
    private RelativeLayout forgetPanel;
    private EditText usernameForForget;
    private NexaBoldTextView btn_forget;
    private TextView forget_password;
    private RelativeLayout parentView;
    private EditText password;
    private TextView actionbarLabel;
    /**
     * Holds the dialog from the latest showDialog call only. An earlier dialog is no longer
     * reachable through this field once a new one is shown.
     */
    Dialog pDialog;
    private LinearLayout facebookButton;
    private ImageButton infoBtn;
    private ImageButton forgotPasswordInfoBtn;
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private FrameLayout openLiveChatButton;
    private NexaBoldTextView facebookLoginButtonTextView;


    FacebookLoginHelper facebookLoginHelper;

    /**
     * These are the broadcast actions that mIntentReceiver reacts to.
     */
    public static final String ACTION_LOG_IN = "LOGGED_IN";
    public static final String ERROR_LOG_IN = "ERROR_LOG_IN";

    /**
     * Empty for username/password login. Set to "facebook" by the Facebook, Google and
     * phone-number paths alike. It is passed to BaseActivity as login_type only when non-empty.
     */
    private String loginType = "";

    private LoginButton facebookLoginHiddenBtn;

    /**
     * Reports RESULT_OK to the activity that started this one for a result, then closes.
     */
    private void setLoginResult() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Receives LoginResponse events on the main thread. On success it posts
     * FinishOnBoardingActivity, stores the update.profile and update.password flags in AppRecord,
     * passes the same flags to BaseActivity as extras, and finishes. On failure the dialog is
     * dismissed and the response code decides what happens next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResponse event) {
        if (event.getSuccess()) {


            EventBus.getDefault().post(new FinishOnBoardingActivity());
            AppRecord.put("update.profile", event.getUpdateProfile());
            AppRecord.put("update.password", event.getUpdatePassword());
            Intent intent = new Intent(LoginActivity.this, BaseActivity.class);

            intent.putExtra("update_profile", event.getUpdateProfile());
            intent.putExtra("update_password", event.getUpdatePassword());
            if (!loginType.equalsIgnoreCase(""))
                intent.putExtra("login_type", loginType);
            startActivity(intent);
            finish();
            if (pDialog != null)
                pDialog.dismiss();
        } else {
            if (pDialog != null) {
                pDialog.dismiss();
            }
            // When the code is not 202 and errors is null, nothing is shown and the password stays
            // filled. Otherwise each error string gets its own toast.
            if (event.getCode() != 202) {
                if (event.getErrors() != null) {
                    for (int i = 0; i < event.getErrors().length; i++) {
                        MDToast.makeText(getBaseContext(), event.getErrors()[i], MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                    }
                    password.setText("");
                }
            } else {
                // The phone screen's answer returns through onActivityResult with request code 1.
                Intent returnIntent = new Intent(this, LoginActivityPhone.class);

                startActivityForResult(returnIntent, 1);

            }
        }
    }

    /**
     * A null response only cancels the dialog. Otherwise name and id are stored first, then email.
     * FacebookLoginJob is queued only when all three reads succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGraphRequestResponse(GraphRequestResponse event) {
        if (event.getResponse() == null) {
            // Cancelling, rather than dismissing, fires the dialog's cancel listener and so also
            // requests job cancellation.
            pDialog.cancel();
        } else {

            try {
                AppRecord.put("account.name", event.getResponse().getString("name").toString());
                AppRecord.put("account.social.id", event.getResponse().getString("id").toString());
                // A separate try means a failure reading the email shows a toast to the user,
                // while a failure on name or id only cancels the dialog.
                try {
                    AppRecord.put("account.email", event.getResponse().getString("email").toString());
                    if (pDialog != null)
                        pDialog.cancel();
                    loginType = "facebook";
                    // Cancelling pDialog just above has fired its job-cancellation request. The
                    // new job is queued 500 ms later, under a freshly shown dialog, so it is added
                    // after that request.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDialog();
                            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new FacebookLoginJob(OnBoardingActivity.getPriority()));
                        }
                    }, 500);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, LanguageDictionary.getInstance().getText("no_facebook_account_connected_to_this_number"), Toast.LENGTH_SHORT).show();
                    if (pDialog != null)
                        pDialog.cancel();

                }

            } catch (Exception e) {
                e.printStackTrace();
                if (pDialog != null)
                    pDialog.cancel();
            }
        }

    }


    /**
     * Every result goes to the Facebook callback manager first, so the hidden LoginButton's flow
     * can complete. After that, request code 7 is read as a Google sign-in result and 1 as the
     * phone screen's result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        facebookLoginHelper.getCallbackManager().onActivityResult(requestCode, resultCode, data);

        if (requestCode == 7) {
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult throws ApiException when sign-in did not succeed. The catch only logs
                // it, so no job is queued.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                String name = account.getGivenName();
                String lastName = account.getFamilyName();
                String email = account.getEmail();
                String fbID = account.getId();
                account.getPhotoUrl();
                AppRecord.put("account.social.id", fbID);
                // Given and family names are joined with a space. A null part becomes the text
                // "null", e.g. "Ana null".
                AppRecord.put("account.name", name + " " + lastName);
                AppRecord.put("account.email", email);

                if (pDialog != null)
                    pDialog.cancel();

                // Google accounts reuse the "facebook" login type and FacebookLoginJob, with the
                // id, name and email just stored in AppRecord.
                loginType = "facebook";


                showDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new FacebookLoginJob(OnBoardingActivity.getPriority()));
                    }
                }, 500);
                Log.w("ffffffffff", name + "");
                // The Google client is signed out once its account data has been copied. The login
                // then continues from the AppRecord values.
                GoogleService.getInstance(this).signOut();

            } catch (ApiException e) {
                Log.w("ffffffffff", "signInResult:failed code=" + e.getMessage());

            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                showDialog();
                Log.e("response: ", result + "");
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                try {
                    // The number is parsed with an empty default region, so the text must start
                    // with + and a country code. For example "+44 7700 900123" stores code 44 and
                    // national number 7700900123. A parse failure is only logged, and the job
                    // still runs with whatever phone values AppRecord already holds.
                    Phonenumber.PhoneNumber phone = phoneUtil.parse(result, "");
                    AppRecord.put("country.number.code", phone.getCountryCode() + "");
                    AppRecord.put("account.phone", phone.getNationalNumber() + "");
                } catch (NumberParseException e) {
                    e.printStackTrace();
                }
                // The dialog opened at the start of this branch is cancelled, which requests job
                // cancellation. A new dialog is then shown, and the job follows 500 ms later, as
                // in the Facebook path.
                if (pDialog != null)
                    pDialog.cancel();

                loginType = "facebook";
                showDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new FacebookLoginJob(OnBoardingActivity.getPriority()));
                    }
                }, 500);
            }
        }
    }

    /**
     * Wires up the login form, the hidden forgot-password panel, and the Facebook and live-chat
     * buttons. It localizes all labels through LanguageDictionary and stores the OneSignal user id
     * in AppRecord once the SDK reports it.
     */
    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the entry animation; onBackPressed plays the mirrored pair when leaving.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);

        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                Log.d("OneSignal", userId);
                AppRecord.put("onesignal.id", userId);

            }
        });
        parentView = (RelativeLayout) findViewById(R.id.parent_view);
        Helpers.setupUI(this, parentView);


        card_number = (EditText) findViewById(R.id.card_number);
        // Prefills the last used username. When one exists, focus moves straight to the password
        // field.
        card_number.setText(AppRecord.get("last.username", ""));

        password = (EditText) findViewById(R.id.password);

        if (AppRecord.get("last.username", "").length() > 0) {
            password.requestFocus();
        }

        forget_password = (TextView) findViewById(R.id.forgetPassword);
        btn_sign_in = (NexaBoldTextView) findViewById(R.id.btn_sign_in);
        usernameForForget = (EditText) findViewById(R.id.usernameForForget);
        btn_forget = (NexaBoldTextView) findViewById(R.id.btn_forget);
        forgetPanel = (RelativeLayout) findViewById(R.id.forgetPanel);
        loginPanel = (RelativeLayout) findViewById(R.id.loginPanel);
        openLiveChatButton = (FrameLayout) findViewById(R.id.open_live_chat_button);
        facebookLoginButtonTextView = findViewById(R.id.signUpFacebookBtn);
        facebookLoginButtonTextView.setText(LanguageDictionary.getInstance().getText("continue_with_facebook"));

        // The login panel starts visible and the forgot panel hidden. The forgetPassword link and
        // onBackPressed switch between the two.
        loginPanel.setVisibility(View.VISIBLE);
        forgetPanel.setVisibility(View.GONE);

        facebookLoginHelper = FacebookLoginHelper.getInstance();
        // The visible facebookBtn triggers this hidden LoginButton through FacebookLoginHelper,
        // and its result reaches the callback manager in onActivityResult.
        facebookLoginHiddenBtn = (LoginButton) findViewById(R.id.facebookLoginHiddenBtn);

        facebookButton = (LinearLayout) findViewById(R.id.facebookBtn);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebookLoginHelper.doFacebookLogin(facebookLoginHiddenBtn);
                showDialog();
            }
        });

        openLiveChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIfATicketExists();
            }
        });

        btn_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that some username was typed. The outcome comes back as a
                // ForgetResponse event.
                if (usernameForForget.getText().toString().length() > 0) {
                    showDialog();
                    ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ForgetPasswordJob(OnBoardingActivity.getPriority(), usernameForForget.getText().toString()));
                } else {
                    MDToast.makeText(LoginActivity.this, LanguageDictionary.getInstance().getText("please_fill_all_data"), 2).show();
                }
            }
        });
        btn_sign_up = (NexaBoldTextView) findViewById(R.id.btn_sign_up);
        infoBtn = (ImageButton) findViewById(R.id.infoBtn);
        infoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MDToast.makeText(LoginActivity.this, LanguageDictionary.getInstance().getText("info_text"), MDToast.LENGTH_LONG, MDToast.TYPE_INFO).show();
            }
        });

        forgotPasswordInfoBtn = (ImageButton) findViewById(R.id.forgotPasswordInfoBtn);
        forgotPasswordInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MDToast.makeText(LoginActivity.this, LanguageDictionary.getInstance().getText("info_text"), MDToast.LENGTH_LONG, MDToast.TYPE_INFO).show();
            }
        });
        btn_sign_up.setOnClickListener(this);
        btn_sign_in.setOnClickListener(this);
        forget_password.setOnClickListener(this);

        // The keyboard's Go action on the password field submits like the sign-in button, but it
        // bypasses the one-second debounce in onClick.
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    SignIn();
                    return true;
                }
                return false;
            }
        });

        btn_forget.setText(LanguageDictionary.getInstance().getText("submit"));
        usernameForForget.setHint(LanguageDictionary.getInstance().getText("username"));
        card_number.setHint(LanguageDictionary.getInstance().getText("username"));
        password.setHint(LanguageDictionary.getInstance().getText("PASSWORD"));
        forget_password.setText(LanguageDictionary.getInstance().getText("forget_password"));
        btn_sign_in.setText(LanguageDictionary.getInstance().getText("signin"));

    }

    /**
     * Signs in to Firebase with a phone credential and logs the user on success; nothing is done
     * on failure.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        final FirebaseAuth mAuth = FirebaseAuth.getInstance();

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = task.getResult().getUser();
                            Log.d("Sign in with phone auth", "Success " + user);

                        }
                    }
                });
    }

    /**
     * Elapsed-realtime of the last accepted click. It starts at 0, so the first click passes.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Only accepted clicks update the timestamp. With taps at t, t+0.6 s and t+1.1 s, the
        // second is dropped (0.6 < 1) and the third accepted (1.1 ≥ 1).
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {

            case R.id.btn_skip:
                setResult(109);
                finish();
                break;

            case R.id.btn_sign_up:
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                break;
            case R.id.btn_sign_in:
                SignIn();
                break;
            case R.id.forgetPassword:
                loginPanel.setVisibility(View.GONE);
                forgetPanel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ForgetResponse response) {
        // Cancelling also requests job cancellation through the dialog's listener. After that,
        // code 200 shows the server message as a success toast, and any other code toasts each
        // returned error, or nothing if errors is null.
        pDialog.cancel();
        if (response.getCode() == 200) {
            MDToast.makeText(LoginActivity.this, response.getMessage(), MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();

        } else {
            if (response.getErrors() != null)
                for (String error : response.getErrors()) {
                    MDToast.makeText(LoginActivity.this, error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration lasts only while resumed, so events posted while this activity is paused or
        // stopped are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Each call builds and shows a new progress dialog and replaces pDialog. Back cancels it but
     * touching outside does not. Every cancel, whether from the user or from code, calls
     * cancelJobsInBackground with TagConstraint.ALL and no tags.
     */
    public void showDialog() {
        pDialog = new Dialog(this, R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }


    /**
     * Rejects a username or password that is blank after trimming, then checks connectivity. Only
     * then does it show the dialog, reset loginType to empty and queue LoginJob with the untrimmed
     * field values.
     */
    @SuppressLint("NewApi")
    private void SignIn() {

        if (card_number.getText().toString().trim().equals("") || password.getText().toString().trim().equals("")) {
            MDToast.makeText(getBaseContext(), LanguageDictionary.getInstance().getText("alert_enter_username_password"), MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
        } else {
            if (!GetInternetConnectionStatus.haveNetworkConnection(LoginActivity.this)) {

                Toast.makeText(LoginActivity.this, LanguageDictionary.getInstance().getText("no_internet"), Toast.LENGTH_SHORT).show();

            } else {
                showDialog();
                loginType = "";
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new LoginJob(OnBoardingActivity.getPriority(), card_number.getText().toString(), password.getText().toString()));
            }
        }
    }


    /**
     * Back first closes the forgot-password panel. Only from the login panel does it leave, with
     * the reverse slide animation and result code 0 (RESULT_CANCELED).
     */
    @Override
    public void onBackPressed() {
        if (forgetPanel.getVisibility() == View.VISIBLE) {
            forgetPanel.setVisibility(View.GONE);
            loginPanel.setVisibility(View.VISIBLE);

        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            setResult(0);

        }
    }

    /**
     * ACTION_LOG_IN posts setLoginResult to a Handler. ERROR_LOG_IN clears the password and shows
     * an ErrorDialog built from the title and detail strings in the ERROR bundle, and does nothing
     * if that bundle is absent.
     */
    private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_LOG_IN)) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        setLoginResult();
                    }
                });
            }

            if (action.equals(ERROR_LOG_IN)) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {


                        Bundle b = intent.getBundleExtra("ERROR");
                        if (b != null) {
                            LoginActivity.this.password.setText("");

                            String error_title = b.getString("title");
                            String error_details = b.getString("detail");
                            showErrorDialog(error_title, error_details);
                        }
                    }
                });
            }

        }
    };


    private void showErrorDialog(String title, String details) {

        ErrorDialog err = new ErrorDialog(LoginActivity.this, title, details, LanguageDictionary.getInstance().getText("Retry"));
        err.show();

    }


    /**
     * With no stored manual.ticket.id, the guest ticket form replaces contentPlaceholder on the
     * back stack. Otherwise the stored ticket is fetched and opened in chat.
     */
    private void checkIfATicketExists() {
        if (AppRecord.get("manual.ticket.id", "").equalsIgnoreCase("")) {

            //open guest ticket flow
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            transaction.addToBackStack(null);
            Fragment fragment = GuestNewTicketFragment.newInstance();
            transaction.replace(R.id.contentPlaceholder, fragment);
            transaction.commit();
        } else {
            getManualTicket(AppRecord.get("manual.ticket.id", ""));
        }
    }

    /**
     * The Retrofit API client is taken once, when the activity object is constructed, from the
     * NetworkService singleton.
     */
    private ApiService client = NetworkService.getInstance().getAPI();


    /**
     * Sends the stored language code, or EN when none is stored, together with the stored ticket
     * id and token. A body code of 200 serializes the ticket data to JSON as ChatActivity's
     * ticket_object extra. Any other body code clears the stored id and token and shows the guest
     * form. Non-2xx HTTP responses do nothing, and network failures show a toast.
     */
    private void getManualTicket(String ticketId) {
        String lang;
        if (!AppRecord.get("language.code", "").equalsIgnoreCase(""))
            lang = AppRecord.get("language.code", "");
        else
            lang = "EN";
        client.getManualTicket(lang, ticketId, AppRecord.get("manual.ticket.token", ""))
                .enqueue(new Callback<ManualTicketDetailsResponse>() {
                    @Override
                    public void onResponse(Call<ManualTicketDetailsResponse> call, Response<ManualTicketDetailsResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                if (response.body() != null) {

                                    Gson gson = new Gson();
                                    String json = gson.toJson(response.body().getData());

                                    Intent intent = new Intent(LoginActivity.this, ChatActivity.class);
                                    intent.putExtra("ticket_object", json);
                                    startActivity(intent);
                                }
                            } else {

                                AppRecord.put("manual.ticket.token", null);
                                AppRecord.put("manual.ticket.id", null);
                                //open guest ticket flow
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_in_left);
                                transaction.addToBackStack(null);
                                Fragment fragment = GuestNewTicketFragment.newInstance();
                                transaction.replace(R.id.contentPlaceholder, fragment);
                                // commitAllowingStateLoss is used because this callback can arrive
                                // after the activity's state was saved, where a plain commit
                                // throws IllegalStateException.
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ManualTicketDetailsResponse> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();

                    }
                });

    }


}
