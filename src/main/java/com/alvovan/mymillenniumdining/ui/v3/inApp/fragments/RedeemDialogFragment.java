/*
 * Shows a redeem dialog that takes either a single promo code (screenType 100) or a four-box PIN,
 * and sends it to the server as a promo-code submission, a hot-deal redemption or a
 * requested-certificate redemption. newInstance stores the item and screen type both in fields and
 * in the arguments. onCreateView reads them back from the arguments, binds the views and calls
 * bindData to pick the visible input and the title. Both buttons route through onViewClicked.
 * redeem validates the input, shows loadingView while a Retrofit call runs, and each callback
 * checks isAdded() before touching views.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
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

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.CustomToast;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.RedeemVoucherSucceeded;
import com.alvovan.mymillenniumdining.jobs.ProgramJob;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealRedeemForm;
import com.alvovan.mymillenniumdining.models.member.PromoCodeForm;
import com.alvovan.mymillenniumdining.models.vouchers.RedeemRequestedCertificateForm;
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemDialogFragment extends DialogFragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * nulls the bound view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.deal_name)
    NexaLightTextView dialogTitle;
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
    @BindView(R.id.pin_layout)
    LinearLayout pinLayout;
    @BindView(R.id.promo_code_edit_text)
    NexaLightEditText promoCodeEditText;
    @BindView(R.id.hint_text_view)
    NexaBoldTextView hintTextView;
    /**
     * The thing being redeemed: a HotDealDetails, a RequestedCertificate, or null for the
     * promo-code dialog. bindData and redeem branch on its runtime type.
     */
    private Object item;
    /**
     * 100 selects the promo-code field and call, and 101 sends the PIN to the certificate
     * endpoint. Other values use the PIN boxes and only reach the server when item is a
     * HotDealDetails.
     */
    private int screenType;

    /**
     * item and screenType are set through setters on the new instance and are read later by
     * bindData() and redeem(). They go into the arguments too, from which onCreateView reads them
     * back when the system rebuilds the dialog.
     */
    public static RedeemDialogFragment newInstance(Object item,int screenType) {
        RedeemDialogFragment redeemDialogFragment = new RedeemDialogFragment();
        redeemDialogFragment.setItem(item);
        redeemDialogFragment.setScreenType(screenType);
        Bundle args = new Bundle();
        // The cast requires item to be Serializable or null; a non-null item of any other type
        // throws ClassCastException here.
        args.putSerializable("item", (Serializable) item);
        args.putInt("screenType", screenType);
        redeemDialogFragment.setArguments(args);
        return redeemDialogFragment;
    }

    /**
     * Used for the promo-code dialog: no "item" key goes into the arguments, so onCreateView reads
     * item back as null and bindData shows the promo-code title.
     */
    public static RedeemDialogFragment newInstance(int screenType) {
        RedeemDialogFragment redeemDialogFragment = new RedeemDialogFragment();
        redeemDialogFragment.setScreenType(screenType);
        Bundle args = new Bundle();
        args.putInt("screenType", screenType);
        redeemDialogFragment.setArguments(args);
        return redeemDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar. Any exception, such as getDialog() returning null when
        // the fragment is not shown as a dialog, is only logged so inflation still proceeds.
        try {getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);}catch (Exception e){e.printStackTrace();}
        // Inflated without a parent; the DialogFragment places the returned view into its dialog
        // window itself.
        View view = inflater.inflate(R.layout.redeem_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // Argument values overwrite whatever the setters stored, which keeps item and screenType
        // correct after the system recreates the fragment and the setter values are lost.
        if (getArguments() != null) {
            item = getArguments().getSerializable("item");
            screenType = getArguments().getInt("screenType");
        }

        // Must run after binding and after the arguments are restored, because it reads item and
        // screenType and writes to the bound views.
        bindData();

        return view;
    }

    /**
     * For 100, shows the single promo-code field and hides the PIN row. Otherwise it wires the
     * four PIN boxes so one typed character moves focus forward and clearing a box moves focus
     * back. For example, typing into box 2 jumps to box 3, and deleting it returns to box 1. The
     * title is set afterwards in either mode.
     */
    private void bindData() {
        if (screenType == 100) { // Promo Code Screen Type
            hintTextView.setText(LanguageDictionary.getInstance().getText("promo_code_text"));
            promoCodeEditText.setVisibility(View.VISIBLE);
            pinLayout.setVisibility(View.GONE);
        } else {
        
            code1EditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
                }
        
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Box 1 only moves forward, since there is no box before it.
                    if (s.toString().length() == 1)
                        code2EditText.requestFocus();
                }
        
                @Override
                public void afterTextChanged(Editable s) {
        
                }
            });
        
            code2EditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
                }
        
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Checks the whole box text after each change: one character advances, an
                    // empty box steps back to the previous box.
                    if (s.toString().length() == 1)
                        code3EditText.requestFocus();
                    else if (s.toString().length() == 0)
                        code1EditText.requestFocus();
                }
        
                @Override
                public void afterTextChanged(Editable s) {
        
                }
            });
        
            code3EditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
                }
        
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().length() == 1)
                        code4EditText.requestFocus();
                    else if (s.toString().length() == 0)
                        code2EditText.requestFocus();
                }
        
                @Override
                public void afterTextChanged(Editable s) {
        
                }
            });
        
            code4EditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
                }
        
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Box 4 only steps back; once it is filled, focus stays here until the redeem
                    // button is pressed.
                    if (s.toString().length() == 0)
                        code3EditText.requestFocus();
                }
        
                @Override
                public void afterTextChanged(Editable s) {
        
                }
            });
        }

        // The title follows item's type: the deal name, a promo-code heading when item is null, or
        // the localized REDEEM word plus the certificate name. Any other type leaves the layout's
        // own text.
        if (item instanceof HotDealDetails) {
        dialogTitle.setText(((HotDealDetails) item).getName());
        } else if (item == null)
        dialogTitle.setText(LanguageDictionary.getInstance().getText("promo-code"));
    else if (item instanceof RequestedCertificate) {
        dialogTitle.setText(LanguageDictionary.getInstance().getText("REDEEM") + " " +((RequestedCertificate) item).getName());
    }
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    /**
     * Releases the bindings made in onCreateView; the bound view fields are null after this call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for both buttons, registered by the binding class; it dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.close_button, R.id.redeem_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                dismiss();
                break;
            case R.id.redeem_button:
                redeem();
                break;
        }
    }

    /**
     * Promo-code mode needs a non-empty field. PIN mode joins the four boxes in order, so boxes
     * holding 1, 2, 3, 4 send "1234". Each request carries the stored "token", or an empty string
     * when none is stored, and hides loadingView again in both of its callbacks.
     */
    private void redeem() {

        if (screenType == 100){ // 100 -> Promo Code
            // An empty field sends nothing and only shows the fill-all-data toast.
            if (promoCodeEditText.getText().length() > 0) {
            loadingView.setVisibility(View.VISIBLE);
            ApiService api = NetworkService.getInstance().getAPI();
            PromoCodeForm promoCode = new PromoCodeForm();
            promoCode.setPromoCode(promoCodeEditText.getText().toString());
            // Runs asynchronously; the callbacks may arrive after the dialog has left its
            // activity, hence the isAdded() guard before touching views or getActivity().
            api.submitPromoCode(AppRecord.get("token", ""), promoCode).enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    if (isAdded()){
                        loadingView.setVisibility(View.GONE);
                        // A 2xx response with messages queues a ProgramJob at the onboarding
                        // priority, shows the first message and closes the dialog. A non-2xx
                        // response or null messages only hides the loader and leaves the dialog
                        // open for another try.
                        if (response.isSuccessful())
                            if (response.body().getMessages() != null) {
                                ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ProgramJob(OnBoardingActivity.getPriority()));
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                    loadingView.setVisibility(View.GONE);
                    }
                }
            });
            } else
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder pinCode = new StringBuilder();
            // Boxes are checked in order and the first empty one returns with a toast, so a
            // partial PIN is never sent.
            if (code1EditText.length() > 0)
                pinCode.append(code1EditText.getText().toString());
            else {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }
            if (code2EditText.length() > 0)
                pinCode.append(code2EditText.getText().toString());
            else {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }
            if (code3EditText.length() > 0)
                pinCode.append(code3EditText.getText().toString());
            else {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }
            if (code4EditText.length() > 0)
                pinCode.append(code4EditText.getText().toString());
            else {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }
        // The loader is shown only in the two cases that make a request; for any other item the
        // PIN is built and no call is made.
        if (item instanceof HotDealDetails || screenType == 101)
            loadingView.setVisibility(View.VISIBLE);
        ApiService api = NetworkService.getInstance().getAPI();
        // Sends the PIN with the deal id; success with messages shows the first message and
        // dismisses, while other responses just hide the loader.
        if (item instanceof HotDealDetails) {
            HotDealRedeemForm form = new HotDealRedeemForm();
            form.setPinCode(pinCode.toString());
            form.setDealId(((HotDealDetails) item).getId());
            api.redeemHotDeal(AppRecord.get("token", ""), form).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    if (isAdded()) {
                    loadingView.setVisibility(View.GONE);
                    if (response.isSuccessful())
                    if (response.body().getMessages() != null) {
                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                        dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                    loadingView.setVisibility(View.GONE);
                    }
                }
            });
            }

            // Checked separately from the hot-deal branch; the cast assumes item is a
            // RequestedCertificate whenever screenType is 101.
            if (screenType == 101){
                RedeemRequestedCertificateForm form = new RedeemRequestedCertificateForm();
                form.setRequestId(((RequestedCertificate) item).getRequestId());
                form.setPinCode(pinCode.toString());
                api.redeemCertificate(AppRecord.get("token", ""), form).enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                // A 2xx response is further split on isProcessSuccessful. Only a
                                // processed redemption dismisses and posts RedeemVoucherSucceeded
                                // on the default EventBus so subscribers elsewhere can react. A
                                // rejected one shows the server's first message and keeps the
                                // dialog open for a corrected PIN.
                                if (response.body().isProcessSuccessful()) {
                                    if (response.body().getMessages() != null) {
                                        // CustomToast is tried first; if it throws, the same
                                        // message is shown as a long standard Toast instead.
                                        try {
                                            CustomToast.showToast(getActivity(),response.body().getMessages().get(0));
                                        } catch (Exception e){
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                        }
                                        dismiss();
                                        EventBus.getDefault().post(new RedeemVoucherSucceeded());
                                    }
                                } else {
                                    if (response.body().getMessages() != null) {
                                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {
                        if (isAdded()) {
                        // This path reports a failed call with the check-internet message, while
                        // the other two requests use the try-again text.
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                        loadingView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }
}
