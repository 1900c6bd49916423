/*
 * Lists store programs and takes payment for a chosen membership. onCreateView binds views,
 * creates fortCallback and queues a ProfileJob; the fragment receives EventBus events on the main
 * thread only between onResume and onPause. A ProfileResponse event stores the profile and
 * requests the store list, which bindData shows or replaces with a hint. Choosing an item stores
 * it in storeMembership and opens BillingInfoDialogFragment; a BillingInfoUpdatedEvent then starts
 * a PayFort payment for that stored membership, and a successful result queues AddMembershipJob
 * and shows a progress dialog that the AddMembershipResponse handler closes.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.api.NoonService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.BillingInfoUpdatedEvent;
import com.alvovan.mymillenniumdining.jobs.AddMembershipJob;
import com.alvovan.mymillenniumdining.jobs.ProfileJob;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataMember;
import com.alvovan.mymillenniumdining.models.store.AddMembershipResponse;
import com.alvovan.mymillenniumdining.models.store.StoreMembership;
import com.alvovan.mymillenniumdining.models.store.StoreProgram;
import com.alvovan.mymillenniumdining.models.store.StoreResponse;
import com.alvovan.mymillenniumdining.noon.InitiateParameters;
import com.alvovan.mymillenniumdining.noon.InitiateResponse;
import com.alvovan.mymillenniumdining.noon.NoonOrder;
import com.alvovan.mymillenniumdining.payfort.IPaymentRequestCallBack;
import com.alvovan.mymillenniumdining.payfort.PayFortData;
import com.alvovan.mymillenniumdining.payfort.PayFortPayment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.StoreAdapter;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets item and pay-button clicks from StoreAdapter and payment results from PayFortPayment
 * through IPaymentRequestCallBack.
 */
public class StoreFragment extends Fragment
        implements StoreAdapter.AdapterListener, IPaymentRequestCallBack {

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;

    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    @BindView(R.id.data_recycler_view)
    RecyclerView dataRecyclerView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;

    /**
     * Null until the first successful store response; bindData reads it, so it may run only after
     * the assignment in that response handler.
     */
    private ArrayList<StoreProgram> data;

    Unbinder unbinder;
    Dialog pDialog;

    @BindView(R.id.backBtn)
    ImageButton backBtn;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created in onCreateView and shared by PayFortPayment and onActivityResult, so payment must
     * not start before the view exists.
     */
    public FortCallBackManager fortCallback = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 goes to fortCallback; results with any other code stop at super.
        if (requestCode == 222) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void requestForPayFortPayment(StoreMembership storeMembership) {
        // Kept in the field so the success branch of onPaymentRequestResponse can send this
        // membership's id.
        this.storeMembership = storeMembership;

        double price = storeMembership.getPrice();
        // The amount goes out as an integer in hundredths: a price of 150.5 becomes 15050, and any
        // digits beyond two decimals are truncated, not rounded, after the float cast.
        float samsungAmount2 = (float) price;
        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf((int) (samsungAmount2 * 100));
        payFortData.command = "PURCHASE";
        payFortData.currency = storeMembership.getCurrency();
        // The email defaults to empty and the language code to "en", lower-cased for the payment
        // request.
        payFortData.customerEmail = AppRecord.get("account.email", "");
        payFortData.language = AppRecord.get("language.code", "en").toLowerCase();
        // The current time in milliseconds, as a decimal string, serves as the merchant reference.
        payFortData.merchantReference = String.valueOf(System.currentTimeMillis());
        // Passing this makes the fragment the callback, so the result comes back through
        // onPaymentRequestResponse.
        PayFortPayment payFortPayment = new PayFortPayment(getActivity(), fortCallback, this);
        payFortPayment.requestForPayment(payFortData);
    }

    @Override
    public void onPaymentRequestResponse(int transactionStatus, PayFortData response) {
        // Statuses 111, 333 and 555 only show a toast and log; any other value, including unlisted
        // ones, is handled as a successful payment.
        if (transactionStatus == 111) {
            Toast.makeText(getActivity(), "Token not generated", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Token not generated");
        } else if (transactionStatus == 333) {
            Toast.makeText(getActivity(), "Payment cancelled", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment cancelled");
        } else if (transactionStatus == 555) {
            // For status 555 the toast text is the response's own responseMessage.
            Toast.makeText(getActivity(), response.responseMessage, Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment failed");
        } else {

            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new AddMembershipJob(OnBoardingActivity.getPriority(), storeMembership.getId() + "", response));

            // The progress dialog is created and shown only when pDialog is null; the
            // AddMembershipResponse handler cancels it.
            if (pDialog == null) {

                pDialog = new Dialog(getActivity(), R.style.NewDialog);

                // Back can dismiss the dialog, but taps outside it cannot.
                pDialog.setCancelable(true);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
                pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

                pDialog.show();
            }
            Log.e("onPaymentResponse", "Payment successful");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        unbinder = ButterKnife.bind(this, view);


        // Created before any payment can start; requestForPayFortPayment and onActivityResult both
        // use this instance.
        fortCallback = FortCallBackManager.Factory.create();

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("store"));

        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ProfileJob(OnBoardingActivity.getPriority()));
        return view;
    }

    /**
     * Hides the loading overlay, then shows the list with a fresh layout manager and adapter when
     * data has entries, or the hint layout when it is empty.
     */
    private void bindData(boolean fromCache) {

        loadingView.setVisibility(View.GONE);
        if (data.size() > 0) {
            dataRecyclerView.setVisibility(View.VISIBLE);

            dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            dataRecyclerView.setAdapter(new StoreAdapter(data, getActivity(), StoreFragment.this));
        } else {
            hintLayout.setVisibility(View.VISIBLE);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileResponse profileResponse) {
        // Both profile fields are set before the store request, and store items exist only after
        // it answers, so onItemClick finds them non-null.
        profileResponseDataMember = profileResponse.getData().getMember();
        this.profileResponse = profileResponse;
        NetworkService.getInstance().getAPI().getStore(AppRecord.get("token", ""), new BaseParameters()).enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                // isAdded guards against a response arriving after the fragment has left its
                // activity, when its views and getActivity may no longer be usable; a
                // non-successful status changes nothing on screen.
                if (isAdded())
                    if (response.isSuccessful()) {

                        data = new ArrayList<>();
                        // The cast requires getData to return an ArrayList; any other List type
                        // fails here with ClassCastException.
                        data = (ArrayList<StoreProgram>) response.body().getData();


                        bindData(false);

                    }
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                // A network failure hides the loader and shows the hint, the same screen as an
                // empty list.
                if (isAdded()) {

                    loadingView.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddMembershipResponse addMembershipResponse) {

        // Success needs both the flag and code 200; otherwise each server message appears as its
        // own error toast.
        if (addMembershipResponse.isSuccess() && addMembershipResponse.getCode() == 200) {
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("success"), MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();

        } else {
            List<String> messages = addMembershipResponse.getMessages();
            // A null messages list throws inside the loop and is swallowed, so that case shows no
            // toast.
            try {
                for (String message : messages) {

                    MDToast mdToast = MDToast.makeText(getActivity(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR);
                    mdToast.show();
                }
            } catch (Exception ignored) {
            }
        }


        // The progress dialog is closed after either outcome.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BillingInfoUpdatedEvent billingInfoUpdatedEvent) {
        // Uses the membership stored by onItemClick, so this event must follow an item choice.
        requestForPayFortPayment(storeMembership);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with onResume; events posted while the fragment is paused are
        // not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onItemClick(StoreMembership membership) {
        // Stored before the dialog opens, because the later BillingInfoUpdatedEvent handler pays
        // for this field's value.
        storeMembership = membership;
        BillingInfoDialogFragment.newInstance(profileResponse, profileResponseDataMember).
                show(getChildFragmentManager(), "");
    }

    StoreMembership storeMembership;


    private ProfileResponse profileResponse;

    private ProfileResponseDataMember profileResponseDataMember;

    /**
     * True only when every listed profile and billing field is non-null and non-empty;
     * equalsIgnoreCase("") acts as an emptiness check.
     */
    private boolean checkProfileData() {

        return profileResponseDataMember.getTitle() != null && !profileResponseDataMember.getTitle().equalsIgnoreCase("")
                && profileResponseDataMember.getFirst_name() != null && !profileResponseDataMember.getFirst_name().equalsIgnoreCase("")
                && profileResponseDataMember.getLast_name() != null && !profileResponseDataMember.getLast_name().equalsIgnoreCase("")

                && profileResponseDataMember.getEmail() != null && !profileResponseDataMember.getEmail().equalsIgnoreCase("")

                && profileResponseDataMember.getMobile_country_code() != null && !profileResponseDataMember.getMobile_country_code().equalsIgnoreCase("")
                && profileResponseDataMember.getMobile_number() != null && !profileResponseDataMember.getMobile_number().equalsIgnoreCase("")

                && profileResponseDataMember.getBilling_country() != null && !profileResponseDataMember.getBilling_country().equalsIgnoreCase("")
                && profileResponseDataMember.getBilling_city() != null && !profileResponseDataMember.getBilling_city().equalsIgnoreCase("")
                && profileResponseDataMember.getBilling_street() != null && !profileResponseDataMember.getBilling_street().equalsIgnoreCase("")
                && profileResponseDataMember.getBilling_building() != null && !profileResponseDataMember.getBilling_building().equalsIgnoreCase("")
                && profileResponseDataMember.getBilling_floor() != null && !profileResponseDataMember.getBilling_floor().equalsIgnoreCase("")
                && profileResponseDataMember.getBilling_company_name() != null && !profileResponseDataMember.getBilling_company_name().equalsIgnoreCase("");


    }

    /**
     * Routes this adapter button to initNoonPay instead of the PayFort flow.
     */
    @Override
    public void onSamsungPayClicked(StoreMembership membership) {
        initNoonPay(membership);
    }

    /**
     * Builds an INITIATE request whose order carries the membership's name, currency, channel
     * "mobile", category "default" and the price as a plain decimal string, so 150.5 is sent as
     * "150.5" rather than in hundredths.
     */
    private void initNoonPay(StoreMembership membership) {


        try {
            // The header is "KEY_TEST " followed by the Base64 of the string's UTF-8 bytes with no
            // line wrapping; getBytes can throw UnsupportedEncodingException, which the catch
            // below prints.
            String keyHeader = "KEY_TEST " + Base64.encodeToString(("BUSINESS_ID.APP_NAME:API_KEY_PLACEHOLDER").getBytes("UTF-8"), Base64.NO_WRAP);
            InitiateParameters initiateParameters = new InitiateParameters();
            initiateParameters.setApiOperation("INITIATE");
            NoonOrder noonOrder = new NoonOrder();
            noonOrder.setName(membership.getName());
            noonOrder.setCurrency(membership.getCurrency());
            noonOrder.setChannel("mobile");
            noonOrder.setAmount(membership.getPrice() + "");
            noonOrder.setCategory("default");
            initiateParameters.setOrder(noonOrder);
            NoonService.getInstance().getAPI().initiateNoon(keyHeader.trim(), initiateParameters).enqueue(new Callback<InitiateResponse>() {
                @Override
                public void onResponse(Call<InitiateResponse> call, Response<InitiateResponse> response) {

                }

                @Override
                public void onFailure(Call<InitiateResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
