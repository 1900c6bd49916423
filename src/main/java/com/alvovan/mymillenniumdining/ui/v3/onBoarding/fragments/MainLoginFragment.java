/*
 * Runs the onboarding login screen, shown inside OnBoardingActivity; every host call casts
 * getActivity() to that type. Taps go to LoginActivity, SignUpActivity, the host's legals
 * fragment, or the live-chat path. While resumed, the fragment listens on EventBus for a
 * LoginResponse, and on success it starts BaseActivity and finishes the host. The live-chat path
 * reads the stored manual ticket id. With no id it opens the guest new-ticket fragment. Otherwise
 * it fetches the ticket, then either opens ChatActivity with the ticket as JSON or clears the
 * stored ticket and falls back to the new-ticket fragment.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.ManualTicketDetailsResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.LoginActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.SignUpActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainLoginFragment extends Fragment {

    /**
     * An empty value means onMessageEvent adds no "login_type" extra; only a non-empty value is
     * forwarded to BaseActivity.
     */
    private String loginType = "";
    @BindView(R.id.facebookLoginHiddenBtn)
    LoginButton facebookLoginHiddenBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.loginBtn)
    NexaBoldTextView loginBtn;
    @BindView(R.id.signUpBtn)
    NexaBoldTextView signUpBtn;
    @BindView(R.id.signUpLabelTextView)
    NexaLightTextView signUpLabelTextView;
    @BindView(R.id.orLabelTextView)
    NexaLightTextView orLabelTextView;
    @BindView(R.id.privacyPolicyText)
    NexaLightTextView privacyPolicyText;
    @BindView(R.id.signUpFacebookBtn)
    NexaBoldTextView signUpFacebookBtn;
    @BindView(R.id.open_live_chat_button)
    FrameLayout openLiveChatButton;
    /**
     * Taken once from the NetworkService singleton when the fragment is constructed, and used by
     * getManualTicket for the ticket lookup.
     */
    private ApiService client = NetworkService.getInstance().getAPI();

    public MainLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.main_login_layout, container, false);
        // Binding has to happen before the field accesses below, or every annotated view field is
        // still null.
        ButterKnife.bind(this, view);


        loginBtn.setText(LanguageDictionary.getInstance().getText("login"));
        signUpBtn.setText(LanguageDictionary.getInstance().getText("register"));
        signUpLabelTextView.setText(LanguageDictionary.getInstance().getText("OR"));
        orLabelTextView.setText(LanguageDictionary.getInstance().getText("OR"));
        signUpFacebookBtn.setText(LanguageDictionary.getInstance().getText("signup-facebook"));

        // Clears the stored phone number and country dial code each time this view is created.
        AppRecord.put("country.number.code", null);
        AppRecord.put("account.phone", null);

        // The privacy text is parsed as HTML for its formatting, but its links are disabled so a
        // tap reaches the privacyPolicyText click handler instead.
        privacyPolicyText.setText(Html.fromHtml(LanguageDictionary.getInstance().getText("signup_privacy_policy")));
        privacyPolicyText.setLinksClickable(false);
        // Tints the indeterminate spinner white by multiplying its drawable colours.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.MULTIPLY);

        return view;
    }
    /**
     * Opens the legal texts through the host activity.
     */
    @OnClick(R.id.privacyPolicyText)
    public void privacyPolicyText() {
        ((OnBoardingActivity) getActivity()).openLegalsFragment();

    }
    /**
     * Delivered on the main thread because it changes view visibility and starts an activity. It
     * only fires between onResume and onPause, while the fragment is registered. An unsuccessful
     * response changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResponse loginResponse) {
        if (loginResponse.getSuccess()) {
            loadingView.setVisibility(View.GONE);
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // Passes the server's update flags on, so BaseActivity receives whether the profile or
            // password needs updating.
            intent.putExtra("update_profile", loginResponse.getUpdateProfile());
            intent.putExtra("update_password", loginResponse.getUpdatePassword());

            if (!loginType.equalsIgnoreCase(""))
                intent.putExtra("login_type", loginType);

            startActivity(intent);
            // Finishing the host removes the onboarding screens, so back from BaseActivity does
            // not return here.
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume. Login events posted while the fragment is paused
        // are not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Dispatches all bound taps on the view id. An id without a case in the switch does nothing.
     */
    @OnClick({R.id.loginBtn, R.id.signUpBtn, R.id.facebookBtn, R.id.open_live_chat_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.signUpBtn:
                startActivity(new Intent(getActivity(), SignUpActivity.class));
                break;
            case R.id.open_live_chat_button:
                checkIfATicketExists();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void checkIfATicketExists() {
        // An empty stored ticket id means no earlier chat exists, so a new ticket is started
        // instead of a network lookup.
        if(AppRecord.get("manual.ticket.id", "").equalsIgnoreCase("")) {
            ((OnBoardingActivity)getActivity()).openGuestNewTicketFragment();
        } else {
            getManualTicket(AppRecord.get("manual.ticket.id", ""));
        }
    }

    private void getManualTicket(String ticketID) {
        // Falls back to "EN" when no language code has been stored.
        String language_code = "EN";
        if (!AppRecord.get("language.code", "").equalsIgnoreCase(""))
            language_code = AppRecord.get("language.code", "");

        // The call is asynchronous, and the stored ticket token is sent with the id. On Android,
        // Retrofit delivers these callbacks on the main thread, so they can touch the activity
        // directly.
        client.getManualTicket(language_code, ticketID, AppRecord.get("manual.ticket.token", "")).enqueue(new Callback<ManualTicketDetailsResponse>() {
            @Override
            public void onResponse(Call<ManualTicketDetailsResponse> call, Response<ManualTicketDetailsResponse> response) {
                // Any exception in handling is swallowed, for example when getActivity() is null
                // because the fragment was detached before the reply came. The tap then has no
                // visible effect.
                try {
                    if (response.isSuccessful()) {

                        // The body's own code field decides, not the HTTP status. A 200 opens the
                        // chat, and any other value discards the stored ticket. A non-2xx HTTP
                        // response does neither.
                        if (response.body().getCode() == 200) {
                            if (response.body() != null) {

                                Gson gson = new Gson();
                                // The ticket data is serialized to JSON so it can travel as a
                                // String extra under "ticket_object".
                                String json = gson.toJson(response.body().getData());

                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtra("ticket_object", json);
                                getActivity().startActivity(intent);
                            }
                        } else {

                            // Clearing both the id and the token makes the next live-chat tap take
                            // the new-ticket path in checkIfATicketExists.
                            AppRecord.put("manual.ticket.token", null);
                            AppRecord.put("manual.ticket.id", null);
                            ((OnBoardingActivity)getActivity()).openGuestNewTicketFragment();
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ManualTicketDetailsResponse> call, Throwable t) {
                try {
                    // Network failures only show a localized toast. The try covers a detached
                    // fragment, where getActivity() is null.
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });

    }
}
