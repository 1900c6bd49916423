/*
 * Collects a new member's name, email and password, then uses a phone screen and a background job
 * to finish sign-up, with Facebook login as an alternative path. Submit validates the fields,
 * writes them into AppRecord and opens LoginActivityPhone with request code 1. That screen's
 * result supplies the phone number, shows a cancelable progress dialog and queues SignUpJob.
 * Replies arrive as EventBus events, which are received on the main thread only between onResume
 * and onPause. The shared loginType field records which path was taken and decides whether
 * BaseActivity is told this was a new sign-up.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.signup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.TagConstraint;
import com.facebook.login.widget.LoginButton;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.FinishOnBoardingActivity;
import com.alvovan.mymillenniumdining.delegates.GraphRequestResponse;
import com.alvovan.mymillenniumdining.jobs.FacebookLoginJob;
import com.alvovan.mymillenniumdining.jobs.SignUpJob;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.LegalsActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.LoginActivityPhone;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.FacebookLoginHelper;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoFragment extends Fragment {

    @BindView(R.id.firstNameEditText)
    NexaLightEditText firstNameEditText;
    @BindView(R.id.lastNameEditText)
    NexaLightEditText lastNameEditText;
    @BindView(R.id.emailEditText)
    NexaLightEditText emailEditText;
    @BindView(R.id.passwordEditText)
    NexaLightEditText passwordEditText;
    @BindView(R.id.confirmPasswordEditText)
    NexaLightEditText confirmPasswordEditText;
    @BindView(R.id.privacyPolicyText)
    NexaLightTextView privacyPolicyText;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    private int page;
    Unbinder unbinder;

    /**
     * Stores page under "someInt", which onCreate reads back; without these arguments
     * getArguments() returns null there.
     */
    public static PersonalInfoFragment newInstance(int page) {
        PersonalInfoFragment fragmentFirst = new PersonalInfoFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("someInt", 0);
    }
    /**
     * Stays empty until submit sets "register" or a Facebook profile sets "facebook";
     * onMessageEvent only checks whether it is non-empty.
     */
    private String loginType = "";
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.personal_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        Helpers.setupUI(getActivity(), view);

        firstNameEditText.setHint(LanguageDictionary.getInstance().getText("first_name"));
        lastNameEditText.setHint(LanguageDictionary.getInstance().getText("last_name"));
        emailEditText.setHint(LanguageDictionary.getInstance().getText("email"));
        passwordEditText.setHint(LanguageDictionary.getInstance().getText("PASSWORD"));
        confirmPasswordEditText.setHint(LanguageDictionary.getInstance().getText("confirm-password"));

        // The dictionary text is parsed as HTML, and its links are not made clickable, so a tap is
        // handled by privacyPolicyText() instead.
        privacyPolicyText.setText(Html.fromHtml(LanguageDictionary.getInstance().getText("signup_privacy_policy")));
        privacyPolicyText.setLinksClickable(false);

        submitBtn.setText(LanguageDictionary.getInstance().getText("submit"));
        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        facebookLoginHelper = FacebookLoginHelper.getInstance();

        // The visible layout button drives the hidden LoginButton through the helper, whose
        // callback manager is fed from onActivityResult below.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facebookLoginHelper.doFacebookLogin(facebookLoginHiddenBtn);
            }
        });

        return view;
    }

    @OnClick(R.id.privacyPolicyText)
    public void privacyPolicyText(){
        // Inside OnBoardingActivity the legals open as a fragment; any other host makes the cast
        // throw, and the catch starts LegalsActivity instead.
        try {
            ((OnBoardingActivity) getActivity()).openLegalsFragment();
        }catch (Exception e){
            getActivity().startActivity(new Intent(getActivity(), LegalsActivity.class));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        if (validation()) {
            // Set before the phone screen opens, so a later 200 response marks this start as a new
            // sign-up.
            loginType = "register";
            Intent intent = new Intent(getActivity(), LoginActivityPhone.class);
            // onActivityResult checks for request code 1 to read back the phone number.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Stops at the first rule that fails and shows one toast for it. The checks run in order:
     * first name, last name, email or password blank after trimming; email rejected by
     * Helpers.isValidEmailAddress; password different from its confirmation. Only when all pass
     * are the four values stored, untrimmed.
     */
    public boolean validation() {

        if (firstNameEditText.getText().toString().trim().length() == 0 ||
                lastNameEditText.getText().toString().trim().length() == 0 ||
                emailEditText.getText().toString().trim().length() == 0 ||
                passwordEditText.getText().toString().trim().length() == 0) {
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), 3).show();
            return false;
        } else if (emailEditText.getText().toString().trim().length() > 0 &&
                !Helpers.isValidEmailAddress(emailEditText.getText().toString())) {
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), 3).show();
            return false;
        } else if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("your_password_not_match"), 3).show();
            return false;
        }
        // Written only after every check passes, so a failed attempt leaves earlier AppRecord
        // values in place.
        AppRecord.put("first.name", firstNameEditText.getText().toString());
        AppRecord.put("last.name", lastNameEditText.getText().toString());
        AppRecord.put("account.email", emailEditText.getText().toString());
        AppRecord.put("account.password", passwordEditText.getText().toString());
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of this pairing with onPause, events posted while another activity covers this
        // one are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.facebookBtn)
    LinearLayout facebookButton;

    @BindView(R.id.facebookLoginHiddenBtn)
    LoginButton facebookLoginHiddenBtn;

    FacebookLoginHelper facebookLoginHelper;

    private static final int ACCOUNT_KIT_REQUEST_CODE = 99;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful return from the phone screen started with code 1. Every
        // result, including this one, is also passed to the Facebook callback manager at the end.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            final String result = data.getStringExtra("result");
            showDialog();
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // phone must begin with '+'
                Phonenumber.PhoneNumber numberProto = phoneUtil.parse(result, "");
                // For example, "+14155550100" gives country code 1 and national number 4155550100,
                // and both are stored as strings.
                int countryCode = numberProto.getCountryCode();
                AppRecord.put("country.number.code", countryCode+"");
                AppRecord.put("account.phone", numberProto.getNationalNumber()+"");
            } catch (NumberParseException e) {
                // A parse failure only logs. The phone keys are left unwritten, but SignUpJob is
                // still queued.
                e.printStackTrace();
            }
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new SignUpJob(OnBoardingActivity.getPriority()));
        }

        // Forwarded for every request and result code, so the Facebook login button can finish its
        // own flow.
        facebookLoginHelper.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Progress dialog shared by the handlers below; each showDialog call replaces it.
     */
    Dialog pDialog;
    /**
     * The back key can cancel the dialog, but a touch outside cannot. Cancelling, whether by the
     * user or by cancel() in onGraphRequestResponse, asks the job manager to cancel jobs in the
     * background with TagConstraint.ALL.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResponse event) {
        // Dismissing does not run the cancel listener, unlike cancelling, so queued jobs are left
        // alone.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        // Code 200 closes onboarding through a FinishOnBoardingActivity event. It then opens
        // BaseActivity with the response's profile and password flags and finishes the host
        // activity.
        if (event.getCode() == 200) {
            EventBus.getDefault().post(new FinishOnBoardingActivity());
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            intent.putExtra("update_profile", event.getUpdateProfile());
            intent.putExtra("update_password", event.getUpdatePassword());
            if (!loginType.equalsIgnoreCase("")) {
                intent.putExtra("login_type","new_sign_up");
            }
            getActivity().startActivity(intent);
            getActivity().finish();
        } else if (event.getCode() == 202) {
            Intent intent = new Intent(getActivity(), LoginActivityPhone.class);
            startActivityForResult(intent, 1);
        } else {
            // Any other code shows one long error toast per message; null errors show nothing.
            if (event.getErrors() != null) {
                for (int i = 0; i < event.getErrors().length; i++) {
                    MDToast.makeText(getContext(),event.getErrors()[i], MDToast.LENGTH_LONG , MDToast.TYPE_ERROR).show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGraphRequestResponse(GraphRequestResponse event) {
        // A null response only cancels the dialog, which also fires its job-cancel listener.
        if (event.getResponse() == null) {
            if (pDialog != null) {
                pDialog.cancel();
            }
        } else {
            try {
                // Name and id are stored before email is read, so they remain stored even if the
                // email lookup fails.
                AppRecord.put("account.name", event.getResponse().getString("name").toString());
                AppRecord.put("account.social.id", event.getResponse().getString("id").toString());
                try {
                    AppRecord.put("account.email", event.getResponse().getString("email").toString());
                    if (pDialog != null) {
                        // cancel() runs the dialog's cancel listener, so the job-cancel request is
                        // issued here.
                        pDialog.cancel();
                    }
                    loginType = "facebook";
                    // FacebookLoginJob is queued 500 ms later, after that cancel request has
                    // already been issued.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new FacebookLoginJob(OnBoardingActivity.getPriority()));
                        }
                    }, 500);
                }catch (Exception e){
                    // A missing or unreadable email shows a toast that no Facebook account is
                    // connected, and no job is queued.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_facebook_account_connected_to_this_number"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                // A failure reading name or id is only logged.
                ex.printStackTrace();
            }
        }
    }
}
