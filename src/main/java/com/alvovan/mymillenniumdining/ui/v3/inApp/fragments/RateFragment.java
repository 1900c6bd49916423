/*
 * Shows a screen where the user picks one of five face icons as a rating from 1 to 5, writes
 * feedback, and sends both to the server. Tapping a face sets the rating field and recolours the
 * icons so that only the chosen one keeps its own colour. The send button checks that a rating and
 * non-empty text exist, fills the AppRateForm and posts it with the stored token. On success it
 * records that the app was rated, stores the returned data and posts two EventBus events; for a
 * rating of 4 or 5 it then offers to copy the feedback and open the store listing, while lower
 * ratings just go back. Every label comes from LanguageDictionary by key.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.AppRatedEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateMenuEvent;
import com.alvovan.mymillenniumdining.models.appRate.AppRateForm;
import com.alvovan.mymillenniumdining.models.appRate.AppRateResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.vansuita.library.Icon;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateFragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are only set between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.very_un_happy)
    ImageView very_un_happy;
    @BindView(R.id.un_happy)
    ImageView un_happy;
    @BindView(R.id.neutral)
    ImageView neutral;
    @BindView(R.id.happy)
    ImageView happy;
    @BindView(R.id.very_happy)
    ImageView very_happy;

    @BindView(R.id.feedback_edit_text)
    NexaLightEditText feedbackEditText;

    @BindView(R.id.rate_header)
    NexaLightTextView rateHeader;

    @BindView(R.id.rate_feedback_header)
    NexaLightTextView rateFeedbackHeader;

    @BindView(R.id.write_line_or_two)
    NexaLightTextView writeLineOrTwo;

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;

    @BindView(R.id.sendBtn)
    NexaBoldTextView sendBtn;


    /**
     * Created once in onCreate and reused for every submission, so its type and text are
     * overwritten on each send.
     */
    private AppRateForm appRateForm;
    /**
     * Rating chosen through the face icons. A value of 0 means no face has been picked, and 1 to 5
     * map from very_un_happy up to very_happy. onCreateView draws all five icons in their own
     * colours whatever this value is.
     */
    private int rating = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appRateForm = new AppRateForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rate_fragment, container, false);
        // Binding must come before any use of the @BindView fields below, which are null until
        // this call.
        unbinder = ButterKnife.bind(this, v);

        Helpers.setupUI(getActivity(), v);


        //Inits

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("rate_this_app"));

        rateHeader.setText(LanguageDictionary.getInstance().getText("rate_app_header"));
        // Only this header is passed through Html.fromHtml, so its dictionary entry may contain
        // markup.
        rateFeedbackHeader.setText(Html.fromHtml(LanguageDictionary.getInstance().getText("rate_feedback_header")));
        sendBtn.setText(LanguageDictionary.getInstance().getText("send_feedback"));
        writeLineOrTwo.setText(LanguageDictionary.getInstance().getText("rate_write_hint"));
        feedbackEditText.setHint(LanguageDictionary.getInstance().getText("rate_add_feedback"));


        // The initial state shows every face in its own colour. Once a face is tapped,
        // onImagesClicked switches the other four to R.color.non.
        Icon.on(very_un_happy).color(R.color.very_un_happy).icon(R.drawable.very_un_happy).put();
        Icon.on(un_happy).color(R.color.un_happy).icon(R.drawable.un_happy).put();
        Icon.on(neutral).color(R.color.neutral).icon(R.drawable.neutral).put();
        Icon.on(happy).color(R.color.happy).icon(R.drawable.happy).put();
        Icon.on(very_happy).color(R.color.very_happy).icon(R.drawable.very_happy).put();

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null.
        unbinder.unbind();
    }

    /**
     * backBtn has no field and is wired only for clicks. Both ids route here and are told apart by
     * getId.
     */
    @OnClick({R.id.backBtn, R.id.sendBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.sendBtn:
                submitReview();
                break;
        }
    }

    /**
     * Validates the input, fills the form and sends it asynchronously. The outcome is handled only
     * in the callbacks, so nothing after enqueue depends on the result.
     */
    private void submitReview() {

        //Validation
        if (rating <= 0 || feedbackEditText.getText().toString().length() <= 0) {
            // Reached when no face was picked (rating 0) or the feedback text is empty, and
            // nothing is sent. Text made only of spaces still passes, because the length is
            // checked without trimming.
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("review_fill_form_warning"), Toast.LENGTH_SHORT).show();
        } else {

            //Setting form.
            appRateForm.setType(rating);
            // The text is read from the field at send time; the same field is read again later
            // when copying to the clipboard.
            appRateForm.setText(feedbackEditText.getText().toString());

            //Api call.
            NetworkService.getInstance()
                    .getAPI()
                    .rateApp(AppRecord.get("token", ""), appRateForm)
                    .enqueue(new Callback<AppRateResponse>() {
                        @Override
                        public void onResponse(Call<AppRateResponse> call,
                                               Response<AppRateResponse> response) {

                            // Only successful HTTP statuses reach this branch. Other statuses show
                            // the error toast in the else branch, and network or parsing failures
                            // go to onFailure.
                            if (response.isSuccessful()) {
                                // Written before the activity check, so the did.rate.app flag is
                                // stored even if the screen has already gone.
                                AppRecord.putBoolean("did.rate.app", true);
                                // Stores the response's data under the account.cons key.
                                AppRecord.put("account.cons", response.body().getData());

                                //Notify app has been rated.
                                EventBus.getDefault().post(new AppRatedEvent());
                                // Both events are posted before the activity check, so subscribers
                                // learn of the rating even when this fragment is detached.
                                EventBus.getDefault().post(new UpdateMenuEvent());

                                // Callbacks can arrive after the fragment has left its activity.
                                // The method stops here in that case, because the toast and the
                                // dialog need a Context.
                                if (getActivity() == null) {
                                    return;
                                }

                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("successfully_review_submitted"), Toast.LENGTH_SHORT).show();

                                // Ratings of 4 and 5 (happy and very happy) get the store prompt;
                                // ratings from 1 to 3 go straight back.
                                if (rating >= 4) {
                                    new MaterialDialog.Builder(getActivity())
                                            .title(LanguageDictionary.getInstance().getText("rate_this_app"))
                                            .backgroundColor(Color.WHITE)
                                            .titleColor(Color.parseColor("#333333"))
                                            .contentColor(Color.parseColor("#333333"))
                                            .content(LanguageDictionary.getInstance().getText("review_to_google_text"))
                                            .positiveText(LanguageDictionary.getInstance().getText("copy_text_and_proceed"))
                                            .negativeText(android.R.string.cancel)
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    try {
                                                        // A failed copy is only logged, so the store is
                                                        // still opened and the screen still closed.
                                                        ClipboardManager clipboard = (ClipboardManager)
                                                                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                                        ClipData clip = ClipData.newPlainText("feedback text",
                                                                feedbackEditText.getText().toString());
                                                        clipboard.setPrimaryClip(clip);
                                                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("thank_you_text_copied"), Toast.LENGTH_SHORT).show();
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    // Runs after the copy attempt whatever its result,
                                                    // and then the screen is popped.
                                                    launchMarket();
                                                    getActivity().onBackPressed();
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    // Cancel dismisses the dialog and also leaves the
                                                    // screen, so both dialog buttons end on the previous
                                                    // screen.
                                                    dialog.dismiss();
                                                    getActivity().onBackPressed();
                                                }
                                            })
                                            .build().show();

                                } else {
                                    getActivity().onBackPressed();
                                }
                            } else {
                                // A response with an unsuccessful status leaves the form as it was
                                // entered, so the user can send again.
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("review_error_message"), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<AppRateResponse> call, Throwable t) {
                            // Guarded because a failure can be reported after the fragment is
                            // detached, when there is no Context for the toast.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("review_error_message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }


    /**
     * Each case sets rating and repaints all five icons: the tapped one in its own colour and the
     * other four in R.color.non. Tapping happy, for example, sets rating to 4 and leaves only
     * happy coloured.
     */
    @OnClick({R.id.very_un_happy, R.id.un_happy, R.id.neutral, R.id.happy, R.id.very_happy})
    public void onImagesClicked(View view) {
        switch (view.getId()) {
            case R.id.very_un_happy:
                // 1 is the lowest valid value; submitReview treats 0 as no choice made.
                rating = 1;
                Icon.on(very_un_happy).color(R.color.very_un_happy).icon(R.drawable.very_un_happy).put();
                Icon.on(un_happy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                Icon.on(very_happy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.un_happy:
                rating = 2;
                Icon.on(un_happy).color(R.color.un_happy).icon(R.drawable.un_happy).put();
                Icon.on(very_un_happy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                Icon.on(very_happy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.neutral:
                rating = 3;
                Icon.on(neutral).color(R.color.neutral).icon(R.drawable.neutral).put();
                Icon.on(very_un_happy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(un_happy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                Icon.on(very_happy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.happy:
                rating = 4;
                Icon.on(happy).color(R.color.happy).icon(R.drawable.happy).put();
                Icon.on(very_un_happy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(un_happy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(very_happy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.very_happy:
                rating = 5;
                Icon.on(very_happy).color(R.color.very_happy).icon(R.drawable.very_happy).put();
                Icon.on(very_un_happy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(un_happy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                break;
        }
    }

    private void launchMarket() {
        // The package name is appended after id=, so the link always points at whichever package
        // is running this code.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("unable_find_market_message"), Toast.LENGTH_SHORT).show();
        }
    }
}
