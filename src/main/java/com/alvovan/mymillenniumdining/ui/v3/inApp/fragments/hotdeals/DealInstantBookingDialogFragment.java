/*
 * Lets outlet staff enter a four-character PIN, one character per field, and lets the member
 * choose how many offers to use, then sends an instant booking for one hot deal. newInstance
 * places the deal in the arguments. onCreate starts a booking form with the deal id and membership
 * id. onCreateView binds the views, sets the form's person count to the deal's per-visit quantity,
 * and adds watchers that move focus between the PIN fields. A redeem click runs bookHotDeal, which
 * checks the form, shows a progress dialog and queues the request; its callback stores the new
 * coin balance, posts a PointsUpdatedEvent and shows the result alert.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.PointsUpdatedEvent;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealInstantBookingForm;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealInstantBookingDialogFragment extends DialogFragment {
    @BindView(R.id.deal_name)
    NexaLightTextView dealName;
    /**
     * Assigned directly by newInstance, then read again from the arguments in onCreate. It must be
     * non-null by the end of onCreate, because getId is called on it there.
     */
    private HotDealDetails hotDealDetails;

    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.code1EditText)
    NexaLightEditText code1EditText;
    @BindView(R.id.code2EditText)
    NexaLightEditText code2EditText;
    @BindView(R.id.code3EditText)
    NexaLightEditText code3EditText;
    @BindView(R.id.code4EditText)
    NexaLightEditText code4EditText;
    @BindView(R.id.redeem_button)
    NexaLightTextView redeemButton;

    /**
     * Request body for bookInstantHotDeal, made anew in each onCreate. It gathers the deal id and
     * membership in onCreate, persons in onCreateView and the chooser, and the PIN in bookHotDeal.
     */
    private HotDealInstantBookingForm hotDealInstantBookingForm;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.adults_type_image)
    ImageView adultsTypeImage;
    @BindView(R.id.adults_value)
    NexaLightTextView adultsValue;
    @BindView(R.id.adults_type_view)
    LinearLayout adultsTypeView;

    /**
     * hotDealDetails goes into the arguments bundle, from which onCreate reads it back. onCreate
     * and onCreateView both read it without a null check.
     */
    public static DealInstantBookingDialogFragment newInstance(HotDealDetails hotDealDetails) {
        DealInstantBookingDialogFragment fragment = new DealInstantBookingDialogFragment();
        // The field is set directly too, but onCreate replaces it with the copy read from the
        // arguments whenever arguments exist.
        fragment.setHotDealDetails(hotDealDetails);
        Bundle args = new Bundle();
        args.putSerializable("hotDealDetails", hotDealDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotDealInstantBookingForm = new HotDealInstantBookingForm();
        // The arguments keep hotDealDetails when the system rebuilds the fragment.
        if (getArguments() != null) {
            hotDealDetails = (HotDealDetails) getArguments().getSerializable("hotDealDetails");
        }
        // Throws NullPointerException if neither the arguments nor the setter supplied details.
        hotDealInstantBookingForm.setDealId(hotDealDetails.getId());
        // The membership id is read from AppRecord and defaults to an empty string when it is not
        // stored.
        hotDealInstantBookingForm.setMembership(AppRecord.get("member.ship.id", ""));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // A failure here is only logged, so the dialog keeps its title area and the layout
            // still inflates.
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Inflated without a parent, so layout params on the root element are not resolved against
        // any container.
        View v = inflater.inflate(R.layout.deal_instant_booking_dialog, null);

        // Fills every @BindView field and connects the three click targets. The Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        try {
            // By default the request covers the full per-visit quantity. For example, quantity 4
            // sends persons = 4 unless the member picks a smaller number in the chooser.
            hotDealInstantBookingForm.setPersons(hotDealDetails.getQuantity_per_visit());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chooser row appears only when more than one offer can be taken. With 1 it is hidden
        // and persons stays 1. With 0 it is hidden, persons stays 0, and bookHotDeal rejects the
        // booking.
        if (hotDealDetails.getQuantity_per_visit() > 1)
            adultsTypeView.setVisibility(View.VISIBLE);
        else
            adultsTypeView.setVisibility(View.GONE);
        dealName.setText(hotDealDetails.getTitle());


        // The four fields act as one PIN input. Typing one character moves focus forward, and any
        // other length, such as 0 after a delete, moves focus back. The first field only moves
        // forward and the last only moves back.
        code1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 1) {
                    // The focus change runs after 100 ms on the current thread's looper. The empty
                    // catch absorbs the NullPointerException raised when onDestroyView has already
                    // nulled the field before the delay ends.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                code2EditText.requestFocus();
                            } catch (Exception e) {

                            }

                        }
                    }, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        code2EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 1) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                code3EditText.requestFocus();
                            } catch (Exception e) {

                            }

                        }
                    }, 100);
                } else {
                    // Any length other than 1, such as an emptied field or a pasted two-character
                    // string, sends focus back to the first field.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                code1EditText.requestFocus();
                            } catch (Exception e) {

                            }

                        }
                    }, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        code3EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 1) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                code4EditText.requestFocus();
                            } catch (Exception e) {

                            }
                        }
                    }, 100);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                code2EditText.requestFocus();
                            } catch (Exception e) {

                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        code4EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The last field has no forward step. Once it holds exactly one character, focus
                // stays here for the redeem tap.
                if (charSequence.toString().length() != 1) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                code3EditText.requestFocus();
                            } catch (Exception e) {

                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return v;
    }


    public HotDealDetails getHotDealDetails() {
        return hotDealDetails;
    }

    public void setHotDealDetails(HotDealDetails hotDealDetails) {
        this.hotDealDetails = hotDealDetails;
    }

    /**
     * Set in onCreateView and used once in onDestroyView. A second unbind throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null. Delayed focus runnables and late network
        // callbacks that touch them hit the catch blocks around them.
        unbinder.unbind();
    }

    private void bookHotDeal() {
        // Checks run in a fixed order: person count first, then each PIN field in order. The first
        // failure shows a toast and returns before any network call. Valid fields are joined in
        // order, so "1", "2", "3", "4" become "1234". Only length > 0 is checked, so a field
        // holding two characters adds both.
        StringBuilder code = new StringBuilder();

        if (hotDealInstantBookingForm.getPersons() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (code1EditText.length() > 0) {
            code.append(code1EditText.getText().toString());
        } else {
            Toast.makeText(getActivity(), "Please ask the outlet employees to enter their PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        if (code2EditText.length() > 0) {
            code.append(code2EditText.getText().toString());
        } else {
            Toast.makeText(getActivity(), "Please ask the outlet employees to enter their PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        if (code3EditText.length() > 0) {
            code.append(code3EditText.getText().toString());
        } else {
            Toast.makeText(getActivity(), "Please ask the outlet employees to enter their PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        if (code4EditText.length() > 0) {
            code.append(code4EditText.getText().toString());
        } else {
            Toast.makeText(getActivity(), "Please ask the outlet employees to enter their PIN", Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress dialog is created on the first attempt and reused on later ones. Back can
        // cancel it, but touching outside cannot. Its cancel listener is empty, so the queued
        // request still completes and its callback still runs.
        if (pDialog == null) {
            pDialog = new Dialog(getActivity(), R.style.NewDialog);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setContentView(getActivity().getLayoutInflater().
                    inflate(R.layout.progressbar_view, null));
            pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            pDialog.show();
        } else {
            pDialog.show();
        }
        hotDealInstantBookingForm.setPinCode(code.toString());
        // The stored token travels with the form. enqueue returns at once, and Retrofit on Android
        // delivers onResponse or onFailure on the main thread.
        NetworkService.getInstance().getAPI().bookInstantHotDeal(AppRecord.get("token", ""), hotDealInstantBookingForm).enqueue(new Callback<HotDealBookingResponse>() {
            @Override
            public void onResponse(Call<HotDealBookingResponse> call, Response<HotDealBookingResponse> response) {
                try {
                    // If the fragment was removed while waiting, the response is ignored and no
                    // dialog or alert is touched.
                    if (DealInstantBookingDialogFragment.this.isAdded()) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        loadingView.setVisibility(View.GONE);
                        // For a non-2xx HTTP status, only the progress dialog and loading view are
                        // hidden, and no message appears.
                        if (response.isSuccessful()) {
                            try {
                                // Runs for every 2xx response, even when isProcessSuccessful is
                                // false. A missing body or data field throws, and the empty catch
                                // skips the balance update and the event without a message.
                                AppRecord.put("account.cons", response.body().getData().getMember_coins());
                                EventBus.getDefault().post(new PointsUpdatedEvent());
                            } catch (Exception e) {
                            }
                            // On success the first server message is shown if there is one;
                            // otherwise data.message is shown if data exists. If neither exists,
                            // nothing appears. Tapping OK in either alert dismisses it and calls
                            // onBackPressed on the activity.
                            if (response.body().isProcessSuccessful()) {
                                if (response.body().getMessages() != null && !response.body().getMessages().isEmpty()) {
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                            .setTitleText("")
                                            .setContentText(response.body().getMessages().get(0))
                                            .setConfirmText(LanguageDictionary.getInstance().getText("OK"))
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.dismiss();
                                                    getActivity().onBackPressed();
                                                }
                                            }).show();
                                } else {
                                    if (response.body().getData() != null) {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                .setTitleText("")
                                                .setContentText(response.body().getData().getMessage())
                                                .setConfirmText(LanguageDictionary.getInstance().getText("OK"))
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        sDialog.dismiss();
                                                        getActivity().onBackPressed();
                                                    }
                                                }).show();
                                    }
                                }
                            } else {
                                // On a failed process the first message is shown, and the fragment
                                // stays open for another try. An empty list makes get(0) throw,
                                // the outer catch logs it, and no alert appears.
                                if (response.body().getMessages() != null) {
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                            .setTitleText("")
                                            .setContentText(response.body().getMessages().get(0))
                                            .setConfirmText(LanguageDictionary.getInstance().getText("OK"))
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.dismiss();

                                                }
                                            }).show();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HotDealBookingResponse> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted. A generic
                // connectivity error is shown, and the PIN fields keep their values so the user
                // can tap redeem again.
                if (DealInstantBookingDialogFragment.this.isAdded()) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    loadingView.setVisibility(View.GONE);
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(LanguageDictionary.getInstance().getText("error_check_internet"))
                            .setConfirmText(LanguageDictionary.getInstance().getText("OK"))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();

                                }
                            });
                    sweetAlertDialog.show();
                }

            }
        });
    }

    /**
     * Shared between bookHotDeal, which creates and shows it, and both callbacks, which dismiss
     * it.
     */
    Dialog pDialog;

    /**
     * One handler serves all three views and dispatches on the view id.
     */
    @OnClick({R.id.close_button, R.id.redeem_button, R.id.adults_type_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                // Closes the dialog without booking. Any request already queued still runs its
                // callback, which checks isAdded.
                dismiss();
                break;
            case R.id.adults_type_view:
                openNumberOfAdultsChooserDialog();
                break;
            case R.id.redeem_button:
                bookHotDeal();
                break;
        }
    }

    String e1, e2, e3, e4;

    private void openNumberOfAdultsChooserDialog() {
        // Builds one choice per possible count. For example, quantity 3 gives "1", "2" and "3".
        // Preselection -1 leaves nothing checked. Returning true from the callback accepts the
        // selection.
        String[] adultsData = new String[hotDealDetails.getQuantity_per_visit()];

        for (int i = 0; i < adultsData.length; i++) {
            adultsData[i] = "" + (i + 1);
        }
        new MaterialDialog.Builder(getContext())
                .title("Choose number of offers")
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                .items(adultsData)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        try {
                            adultsValue.setText(adultsData[which]);
                            // The label is parsed back into a number, so persons ends up as which
                            // + 1. Picking index 2 sets persons to 3.
                            hotDealInstantBookingForm.setPersons(Integer.parseInt(adultsData[which]));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }
}
