/*
 * Shows a dialog where the user picks one of five faces as a rating from 1 to 5, writes feedback
 * and submits both to the server. The caller builds the dialog with newInstance, and onCreate
 * reads its arguments to choose the rate form subclass for screenType. onCreateView binds the
 * views and fills them with localized text and colored icons. onViewClicked updates rating and the
 * icon colors, closes the dialog, or calls submitReview, which copies rating and text into the
 * form and sends it through the api call chosen by screenType. On success the dialog closes,
 * except when a tripAdvisorId is set and the rating is 4 or 5; then it first asks whether to open
 * a web page for that id.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.appRate.AppRateResponse;
import com.alvovan.mymillenniumdining.models.generalEntityRate.BeautyEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.GeneralEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.HotDealsEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.HotelEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.OutletEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.RestaurantEntityRateForm;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.vansuita.library.Icon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.hotel_name)
    NexaLightTextView hotelName;
    @BindView(R.id.how_do_you_rate_question)
    NexaLightTextView howDoYouRateQuestion;
    @BindView(R.id.very_un_happy)
    ImageView veryUnHappy;
    @BindView(R.id.un_happy)
    ImageView unHappy;
    @BindView(R.id.neutral)
    ImageView neutral;
    @BindView(R.id.happy)
    ImageView happy;
    @BindView(R.id.very_happy)
    ImageView veryHappy;
    @BindView(R.id.rate_feedback_header)
    NexaLightTextView rateFeedbackHeader;
    @BindView(R.id.write_line_or_two)
    NexaLightTextView writeLineOrTwo;
    @BindView(R.id.feedback_edit_text)
    NexaLightEditText feedbackEditText;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.submit_review_button)
    NexaLightTextView submitReviewButton;

    /**
     * 0 means no face has been chosen yet. onViewClicked sets 1 for the very unhappy face up to 5
     * for the very happy one, and submitReview refuses to send while the value is still 0.
     */
    private int rating = 0;
    /**
     * Subclass chosen in onCreate from screenType, with itemId as its id. submitReview casts it
     * back to the subclass that matches the same screenType.
     */
    private GeneralEntityRateForm generalEntityRateForm;
    /**
     * itemId, screenType, itemName and tripAdvisorId are also restored from the arguments in
     * onCreate. When the system recreates the fragment it keeps only the arguments, so the values
     * survive that way.
     */
    private int itemId;
    private int screenType;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    private String itemName;

    /**
     * Null or empty means there is no external page to offer after a successful review.
     */
    private String tripAdvisorId;

    /**
     * The framework needs a public no-argument constructor to re-instantiate the fragment; callers
     * should use newInstance so the arguments are set.
     */
    public RateDialogFragment() {
        super();
    }

    /**
     * screenType should be one of 0, 1, 2, 4, 14, 15 or 18, the values both onCreate and
     * submitReview handle. The values also go into the arguments, from which onCreate reads them
     * back before the form copies itemId.
     */
    public static RateDialogFragment newInstance(String itemName, int item_id, int ScreenType, String tripAdvisorId) {
        RateDialogFragment rateDialogFragment = new RateDialogFragment();
        rateDialogFragment.setItemId(item_id);
        rateDialogFragment.setScreenType(ScreenType);
        rateDialogFragment.setItemName(itemName);
        rateDialogFragment.setTripAdvisorId(tripAdvisorId);
        // These keys must match the ones onCreate reads back.
        Bundle args = new Bundle();
        args.putString("itemName", itemName);
        args.putInt("itemId", item_id);
        args.putInt("screenType", ScreenType);
        args.putString("tripAdvisorId", tripAdvisorId);
        rateDialogFragment.setArguments(args);
        return rateDialogFragment;
    }


    public String getTripAdvisorId() {
        return tripAdvisorId;
    }

    public void setTripAdvisorId(String tripAdvisorId) {
        this.tripAdvisorId = tripAdvisorId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep whatever the setters gave them. With arguments, the
        // stored values replace them.
        if (getArguments() != null) {
            itemName = getArguments().getString("itemName");
            itemId = getArguments().getInt("itemId");
            screenType = getArguments().getInt("screenType");
            tripAdvisorId = getArguments().getString("tripAdvisorId");
        }
        // Pick the rate form matching the screen type the dialog was opened from
        switch (screenType) {
            case 0:
                generalEntityRateForm = new HotelEntityRateForm();
                generalEntityRateForm.setId(getItemId());

                break;
            case 1:
                generalEntityRateForm = new RestaurantEntityRateForm();
                generalEntityRateForm.setId(getItemId());
                break;
            // Screen types 2, 15 and 18 share OutletEntityRateForm. submitReview then sends them
            // to rateOutlet, rateAttraction and rateAirport respectively.
            case 2:
            case 15:
            case 18:
                generalEntityRateForm = new OutletEntityRateForm();
                generalEntityRateForm.setId(getItemId());
                break;
            case 14:
                generalEntityRateForm = new BeautyEntityRateForm();
                generalEntityRateForm.setId(getItemId());
                break;
            case 4:
                generalEntityRateForm = new HotDealsEntityRateForm();
                generalEntityRateForm.setId(getItemId());
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requestFeature has to come before content is set on the window, so it runs before
        // inflation. Any exception is only printed, and the view is still built.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Inflated with no parent, so the root's layout params are not applied; the dialog window
        // hosts the view.
        View view = inflater.inflate(R.layout.rate_dialog_fragment, null);
        unbinder = ButterKnife.bind(this, view);


        // All visible text comes from LanguageDictionary by key. The feedback header holds HTML
        // and goes through Html.fromHtml.
        hotelName.setText(LanguageDictionary.getInstance().getText("rate_this_venue"));
        howDoYouRateQuestion.setText(LanguageDictionary.getInstance().getText("rate_venue_header"));
        rateFeedbackHeader.setText(Html.fromHtml(LanguageDictionary.getInstance().getText("rate_venue_feedback_header")));
        writeLineOrTwo.setText(LanguageDictionary.getInstance().getText("rate_write_hint"));
        feedbackEditText.setHint(LanguageDictionary.getInstance().getText("rate_add_feedback"));

        // Every face starts in its own color. Once one is picked, onViewClicked paints the other
        // four with R.color.non.
        Icon.on(veryUnHappy).color(R.color.very_un_happy).icon(R.drawable.very_un_happy).put();
        Icon.on(unHappy).color(R.color.un_happy).icon(R.drawable.un_happy).put();
        Icon.on(neutral).color(R.color.neutral).icon(R.drawable.neutral).put();
        Icon.on(happy).color(R.color.happy).icon(R.drawable.happy).put();
        Icon.on(veryHappy).color(R.color.very_happy).icon(R.drawable.very_happy).put();

        return view;
    }

    /**
     * Releases the bindings made in onCreateView, after which the view fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each face sets rating to its position from 1 to 5 and repaints all five icons, so only the
     * chosen face keeps its color. For example, tapping happy sets rating to 4 and leaves only
     * that icon colored. Picking again simply overwrites rating. Close dismisses without sending
     * anything, and submit hands off to submitReview.
     */
    @OnClick({R.id.very_un_happy, R.id.un_happy, R.id.neutral, R.id.happy, R.id.very_happy, R.id.close_button, R.id.submit_review_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.very_un_happy:
                this.rating = 1;
                Icon.on(veryUnHappy).color(R.color.very_un_happy).icon(R.drawable.very_un_happy).put();
                Icon.on(unHappy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                Icon.on(veryHappy).color(R.color.non).icon(R.drawable.very_happy).put();

                break;
            case R.id.un_happy:
                this.rating = 2;
                Icon.on(unHappy).color(R.color.un_happy).icon(R.drawable.un_happy).put();
                Icon.on(veryUnHappy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                Icon.on(veryHappy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.neutral:
                this.rating = 3;
                Icon.on(neutral).color(R.color.neutral).icon(R.drawable.neutral).put();
                Icon.on(veryUnHappy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(unHappy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                Icon.on(veryHappy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.happy:
                this.rating = 4;
                Icon.on(happy).color(R.color.happy).icon(R.drawable.happy).put();
                Icon.on(veryUnHappy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(unHappy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(veryHappy).color(R.color.non).icon(R.drawable.very_happy).put();
                break;
            case R.id.very_happy:
                this.rating = 5;
                Icon.on(veryHappy).color(R.color.very_happy).icon(R.drawable.very_happy).put();
                Icon.on(veryUnHappy).color(R.color.non).icon(R.drawable.very_un_happy).put();
                Icon.on(unHappy).color(R.color.non).icon(R.drawable.un_happy).put();
                Icon.on(neutral).color(R.color.non).icon(R.drawable.neutral).put();
                Icon.on(happy).color(R.color.non).icon(R.drawable.happy).put();
                break;
            case R.id.close_button:
                this.dismiss();
                break;
            case R.id.submit_review_button:
                this.submitReview();
                break;
        }

    }

    /**
     * Sends only when a face has been chosen and the feedback text is non-empty. Otherwise the
     * only effect is a toast asking the user to fill the form.
     */
    private void submitReview() {
        if (this.rating > 0 && feedbackEditText.getText().toString().length() > 0) {
            // setType receives the 1 to 5 rating; for example, the neutral face sends 3.
            this.generalEntityRateForm.setType(this.rating);
            this.generalEntityRateForm.setText(feedbackEditText.getText().toString());
            Call<AppRateResponse> call = null;
            // Every call passes the stored token, with an empty string as the default when none is
            // saved. Each cast holds because this switch and the one in onCreate map the same
            // screenType to the same form class.
            ApiService api = NetworkService.getInstance().getAPI();
            switch (screenType) {
                case 0:
                    call = api.rateHotel(AppRecord.get("token", ""), (HotelEntityRateForm) generalEntityRateForm);
                    break;
                case 1:
                    call = api.rateRestaurant(AppRecord.get("token", ""), (RestaurantEntityRateForm) generalEntityRateForm);
                    break;
                case 2:
                    call = api.rateOutlet(AppRecord.get("token", ""), (OutletEntityRateForm) generalEntityRateForm);

                    break;
                case 14:
                    call = api.rateBeauty(AppRecord.get("token", ""), (BeautyEntityRateForm) generalEntityRateForm);
                    break;
                case 4:
                    call = api.rateHotDails(AppRecord.get("token", ""), (HotDealsEntityRateForm) generalEntityRateForm);
                    break;
                case 15:
                    call = api.rateAttraction(AppRecord.get("token", ""), (OutletEntityRateForm) generalEntityRateForm);
                    break;
                case 18:
                    call = api.rateAirport(AppRecord.get("token", ""), (OutletEntityRateForm) generalEntityRateForm);
                    break;
            }

            // enqueue runs the request in the background and delivers the callback on the main
            // thread once it ends. By then the dialog may already be gone.
            call.enqueue(new Callback<AppRateResponse>() {
                @Override
                public void onResponse(Call<AppRateResponse> call, Response<AppRateResponse> response) {
                    // A dialog closed while the review was on its way has no activity left.
                    if (!isAdded()) return;
                    // isSuccessful is true only for HTTP 2xx. Any other status shows the same
                    // message as a network failure.
                    if (response.isSuccessful()) {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("successfully_review_submitted"), Toast.LENGTH_SHORT).show();
                        // With no page id, the dialog closes right after the success toast.
                        if ((tripAdvisorId == null) || tripAdvisorId.equalsIgnoreCase("")) {
                            dismiss();
                        } else {
                            // With an id set, only ratings of 4 or 5 lead to the offer; ratings of
                            // 1 to 3 just close the dialog.
                            if (rating >= 4) {
                                // Prompt offering to open the page. OK opens it with ACTION_VIEW
                                // and then closes the rate dialog. Cancel closes only this prompt,
                                // so the rate dialog stays open with its rating and text.
                                new MaterialDialog.Builder(getActivity())
                                        .backgroundColor(Color.WHITE)
                                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                                        .contentColor(getResources().getColor(R.color.app_main_color_1))
                                        .content(LanguageDictionary.getInstance().getText("rate_this_venue_text"))
                                        .positiveText(android.R.string.ok)
                                        .negativeText(android.R.string.cancel)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                                // The id is appended as-is to the fixed base address
                                                // to form the page address.
                                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tripadvisor.com/" + tripAdvisorId));
                                                startActivity(i);
                                                dismiss();
                                            }
                                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // dialog here is the prompt, not this fragment.
                                        dialog.dismiss();
                                    }
                                }).build().show();
                            } else {
                                dismiss();
                            }
                        }


                    } else {
                        Toast.makeText(getActivity(), "Sorry, we weren't able to submit your review, please check your internet connection then try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AppRateResponse> call, Throwable t) {
                    // Same guard as in onResponse: no toast once the fragment is detached.
                    if (!isAdded()) return;
                    Toast.makeText(getActivity(), "Sorry, we weren't able to submit your review, please check your internet connection then try again", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Reached when rating is still 0 or the feedback is empty; nothing is sent.
            Toast.makeText(getActivity(), "Please fill the form before submitting your review", Toast.LENGTH_SHORT).show();
        }


    }
}
