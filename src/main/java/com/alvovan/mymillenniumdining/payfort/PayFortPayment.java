/*
 * Runs a PayFort SDK purchase from an Activity. The caller builds it with the SDK's callback
 * manager and a result listener, then calls requestForPayment. That call stores the payment data
 * and registers a purchase request with the SDK, using the production or sandbox host depending on
 * is_production. Each cancel, success or failure result is turned from the SDK's response map into
 * a PayFortData through JSON and Gson. It then goes to the listener with a matching
 * RESPONSE_PURCHASE_* code. showDialog is a separate call that shows a progress dialog.
 */
package com.alvovan.mymillenniumdining.payfort;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.birbit.android.jobqueue.TagConstraint;
import com.google.gson.Gson;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Payment Gateway Interaction encapsulator
 * <p>
 * The public method are classified as follows :</br>
 * 1) {@link #requestForPayment(PayFortData)}
 * 2) {@link #showDialog()}
 **/

public class PayFortPayment {

    /**
     * Holds the most recent dialog made by showDialog. The field is package-visible, and no method
     * in this class dismisses it.
     */
    Dialog pDialog;
    /**
     * RESPONSE_PURCHASE is the request code passed to the SDK at registration. The CANCEL, SUCCESS
     * and FAILURE codes are the responseType values the listener receives.
     */
    public static final int RESPONSE_GET_TOKEN = 111;
    public static final int RESPONSE_PURCHASE = 222;
    public static final int RESPONSE_PURCHASE_CANCEL = 333;
    public static final int RESPONSE_PURCHASE_SUCCESS = 444;
    public static final int RESPONSE_PURCHASE_FAILURE = 555;
    public static final String PURCHASE = "PURCHASE";

    private Activity context;
    private FortCallBackManager fortCallback = null;
    private final Gson gson;
    private IPaymentRequestCallBack iPaymentRequestCallBack;
    /**
     * Set by requestForPayment and read by getPurchaseFortRequest. It must be set before
     * requestPurchase runs.
     */
    private PayFortData payFortData;

    /**
     * Constructor to initilize Library
     *
     * @param context                 calling Activity
     * @param fortCallback            callback manager of the PayFort SDK
     * @param iPaymentRequestCallBack receiver of the payment result
     */
    public PayFortPayment(Activity context, FortCallBackManager fortCallback,
                          final IPaymentRequestCallBack iPaymentRequestCallBack) {
        this.context = context;
        this.fortCallback = fortCallback;
        this.iPaymentRequestCallBack = iPaymentRequestCallBack;
        // One Gson instance is shared by all three result callbacks.
        gson = new Gson();

    }

    /**
     * Method to request for the payment gateway
     */
    public void requestForPayment(PayFortData payFortData) {
        // This is stored before requestPurchase because getPurchaseFortRequest reads the field. A
        // second call replaces the earlier data.
        this.payFortData = payFortData;
        requestPurchase();
    }

    /**
     * Method to show Progress Dialog
     */
    public void showDialog() {
        // Each call builds a new dialog and overwrites the pDialog reference.
        pDialog = new Dialog(context, R.style.NewDialog);
        // Neither the back key nor a touch outside the dialog cancels it.
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        View view = context.getLayoutInflater().inflate(R.layout.progressbar_view, null);
        pDialog.setContentView(view);
        // On cancel, jobs in the app's job manager are cancelled in the background, with no tags
        // and TagConstraint.ALL.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();

    }

    /**
     * To Process Purchase Request
     */
    private void requestPurchase() {

        try {
            String payFortHost;
            // A true is_production picks the production checkout host. False, including the
            // default, picks the sandbox host.
            if (payFortData.is_production) payFortHost = "https://checkout.payfort.com";
            else payFortHost = "https://sbcheckout.payfort.com";

            // Registration passes the Activity, the built request, the chosen host,
            // RESPONSE_PURCHASE as the request code, the caller's callback manager and the outcome
            // listener.
            FortSdk.getInstance().registerCallback(context, getPurchaseFortRequest(), payFortHost, RESPONSE_PURCHASE, fortCallback, new FortInterfaces.OnTnxProcessed() {
                @Override
                public void onCancel(Map<String, String> requestParamsMap, Map<String, String> responseMap) {
                    // The response map is turned into JSON text and then parsed by Gson, so only
                    // keys that match PayFortData fields are filled. The full JSON text is also
                    // kept in paymentResponse.
                    JSONObject jsonObject = new JSONObject(responseMap);
                    PayFortData purchaseData = gson.fromJson(jsonObject.toString(), PayFortData.class);
                    purchaseData.paymentResponse = jsonObject.toString();
                    Log.e("Cancel Response", "Payment cancelled");
                    // Without a listener, the result is only logged and goes nowhere else.
                    if (null != iPaymentRequestCallBack) {
                        iPaymentRequestCallBack.onPaymentRequestResponse(RESPONSE_PURCHASE_CANCEL, purchaseData);
                    }
                }

                @Override
                public void onSuccess(Map<String, String> requestParamsMap, Map<String, String> fortResponseMap) {
                    // This is the same conversion as in onCancel, reported with
                    // RESPONSE_PURCHASE_SUCCESS.
                    JSONObject jsonObject = new JSONObject(fortResponseMap);
                    PayFortData purchaseData = gson.fromJson(jsonObject.toString(), PayFortData.class);
                    purchaseData.paymentResponse = jsonObject.toString();
                    Log.e("Success Response", "Payment succeeded");
                    if (null != iPaymentRequestCallBack) {
                        iPaymentRequestCallBack.onPaymentRequestResponse(RESPONSE_PURCHASE_SUCCESS, purchaseData);
                    }
                }

                @Override
                public void onFailure(Map<String, String> requestParamsMap, Map<String, String> fortResponseMap) {
                    // This is the same conversion again, reported with RESPONSE_PURCHASE_FAILURE.
                    JSONObject jsonObject = new JSONObject(fortResponseMap);
                    PayFortData purchaseData = gson.fromJson(jsonObject.toString(), PayFortData.class);
                    purchaseData.paymentResponse = jsonObject.toString();
                    Log.e("Failure Response", "Payment failed");
                    if (null != iPaymentRequestCallBack) {
                        iPaymentRequestCallBack.onPaymentRequestResponse(RESPONSE_PURCHASE_FAILURE, purchaseData);
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building or registering the request is only printed. The listener
            // is never called, so the caller gets no response code.
            e.printStackTrace();
        }
    }


    /**
     * To process the Purchase Request
     */
    private FortRequest getPurchaseFortRequest() {
        FortRequest fortRequest = new FortRequest();
        HashMap<String, String> requestMap = new HashMap<>();
        // If requestForPayment was never called, this returns a request with no map set.
        if (payFortData != null) {
            requestMap.put("command", payFortData.command);
            requestMap.put("customer_email", payFortData.customerEmail);
            requestMap.put("currency", payFortData.currency);
            requestMap.put("amount", payFortData.amount);
            requestMap.put("language", payFortData.language);
            // device_id is read from AppRecord under the key "devce.id", and is an empty string
            // when missing.
            requestMap.put("device_id", AppRecord.get("devce.id", ""));
            requestMap.put("merchant_reference", payFortData.merchantReference);
            // Every digit is stripped from the stored first name; for example "Sam3" becomes
            // "Sam". The name is empty when none is stored.
            requestMap.put("customer_name", AppRecord.get("first.name", "").replaceAll("\\d", ""));
            // Uses the stored card_type and falls back to VISA when none is stored.
            requestMap.put("payment_option", AppRecord.get("card_type", "VISA"));
            requestMap.put("eci", "ECOMMERCE");
            requestMap.put("order_description", payFortData.orderDescription);
            requestMap.put("merchant_extra1", payFortData.merchant_extra1);
            requestMap.put("merchant_extra", payFortData.merchant_extra);
            // The token is taken as-is from payFortData, and this class never fetches one.
            requestMap.put("sdk_token", payFortData.sdkToken);

            fortRequest.setRequestMap(requestMap);
            fortRequest.setShowResponsePage(true);
        }
        return fortRequest;
    }

}
