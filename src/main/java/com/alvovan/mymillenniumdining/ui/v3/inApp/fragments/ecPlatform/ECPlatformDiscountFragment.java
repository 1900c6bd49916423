/*
 * Runs a screen for claiming a member discount. The member is identified by a scanned QR code or a
 * typed code, which memberValidate checks. The user then enters guest count, check number, paid
 * amount, currency and an optional invoice photo, and submit queues them as a multipart
 * AddDiscountJob. The result comes back as an AddResponse through EventBus, and the fragment
 * listens for it only between onResume and onPause. Values are shared through AppRecord keys,
 * through static fields of ECPlatformFragment, and through the pDialog field, which both the
 * validation call and the submit result close.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.MemberShipUpdate;
import com.alvovan.mymillenniumdining.jobs.AddCoinsJob;
import com.alvovan.mymillenniumdining.jobs.AddDiscountJob;
import com.alvovan.mymillenniumdining.models.ErrorResponse;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponseDataCurrency;
import com.alvovan.mymillenniumdining.models.checkpin.add.AddResponse;
import com.alvovan.mymillenniumdining.models.discount.MemberValidateResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.BenefitsDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.squareup.picasso.Picasso;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ActivityListener so the host BaseActivity can route back presses to onBackClick.
 * Implements OnQRCodeReadListener so the scanner view delivers decoded text to onQRCodeRead.
 */
public class ECPlatformDiscountFragment extends Fragment implements BaseActivity.ActivityListener, QRCodeReaderView.OnQRCodeReadListener {
    @BindView(R.id.currencyTextView)
    NexaBoldTextView currencyTextView;
    @BindView(R.id.invoiceIcon)
    ImageView invoiceIcon;
    @BindView(R.id.barCodeView)
    LinearLayout barCodeView;
    @BindView(R.id.membershipNameTextView)
    NexaBoldTextView membershipNameTextView;
    @BindView(R.id.numberOfGuestTextView)
    NexaBoldTextView numberOfGuestTextView;
    @BindView(R.id.enterPaid_amountTextView)
    NexaBoldTextView enterPaidAmountTextView;
    @BindView(R.id.membershipNameValueTextViewa)
    NexaLightTextView membershipNameValueTextViewa;
    @BindView(R.id.showBenefitsBtn)
    Button showBenefitsBtn;
    @BindView(R.id.numberOfGuestEditText)
    NexaLightEditText numberOfGuestEditText;
    @BindView(R.id.original_amount)
    NexaLightEditText originalAmount;
    @BindView(R.id.paid_amount)
    NexaLightEditText paidAmount;
    @BindView(R.id.currencyBtn)
    RelativeLayout currencyBtn;
    @BindView(R.id.submitDiscountBtn)
    Button submitDiscountBtn;
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it, after which
     * the bound view fields must not be used.
     */
    Unbinder unbinder;
    private ApiService client;
    /**
     * Each showDialog call replaces this reference, so the callbacks can only close the most
     * recently opened progress dialog.
     */
    private Dialog pDialog;
    @BindView(R.id.checkNumberEditText)
    NexaLightEditText checkNumberEditText;
    @BindView(R.id.outletHotelLabelTextView)
    NexaBoldTextView outletHotelLabelTextView;
    @BindView(R.id.outletHotelTextView)
    NexaLightTextView outletHotelTextView;
    @BindView(R.id.enterOriginalTextView)
    NexaLightTextView enterOriginalTextView;
    @BindView(R.id.checkNumberTextView)
    NexaBoldTextView checkNumberTextView;
    @BindView(R.id.upload_invoice_text_view)
    NexaLightTextView uploadInvoiceTextView;
    @BindView(R.id.invoiceTextView)
    NexaLightTextView invoiceTextView;
    /**
     * Sent with the camera permission request and matched again in onRequestPermissionsResult.
     */
    private static final int MY_CAMERA_REQUEST_CODE = 100;
    @BindView(R.id.qrCodeEditText)
    NexaLightEditText qrCodeEditText;
    @BindView(R.id.orTextView)
    NexaBoldTextView orTextView;
    @BindView(R.id.enterPasswordTextView)
    NexaBoldTextView enterPasswordTextView;
    @BindView(R.id.qrdecoderview)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.qrCodeBorder)
    ImageView qrCodeBorder;
    @BindView(R.id.mainDiscountContainer)
    CardView mainDiscountContainer;
    @BindView(R.id.openCurrencyBtn)
    LinearLayout openCurrencyBtn;
    @BindView(R.id.currencyNameTextView)
    NexaLightTextView currencyNameTextView;
    @BindView(R.id.scanCodeTextView)
    NexaBoldTextView scanCodeTextView;
    /**
     * Copy of ECPlatformFragment.currencyData taken in onViewCreated. Its indices match the
     * positions in the currency dialog, so which maps straight to an entry.
     */
    private ArrayList<CheckpinResponseDataCurrency> currencyData;
    /**
     * Null until a memberValidate reply succeeds. While it is null, submit falls back to the id
     * stored under "member.ship.id".
     */
    String memberShipId;

    public ECPlatformDiscountFragment() {
        this.client = NetworkService.getInstance().getAPI();
        this.currencyData = new ArrayList<CheckpinResponseDataCurrency>();
    }

    /**
     * Hides the overlay and stops the camera before validating, so the scanner stops decoding and
     * calling back. The parameter named checkNumber is used as the validation code, not as the
     * form's check number field.
     */
    @Override
    public void onQRCodeRead(String checkNumber, PointF[] points) {
        barCodeView.setVisibility(View.GONE);
        qrCodeReaderView.setVisibility(View.GONE);
        qrCodeReaderView.stopCamera();
        qrCodeBorder.setVisibility(View.GONE);
        getRequestCode(checkNumber);
    }

    /**
     * Closes one layer per press: the scanner first, then the code panel. Only when both are
     * hidden does the fragment detach itself as listener and hand the press to the activity.
     */
    @Override
    public void onBackClick() {
        if (qrCodeReaderView.getVisibility() == View.VISIBLE) {
            qrCodeReaderView.setVisibility(View.GONE);
            qrCodeReaderView.stopCamera();
            qrCodeBorder.setVisibility(View.GONE);
        } else if (barCodeView.getVisibility() == View.VISIBLE) {
            barCodeView.setVisibility(View.GONE);
        } else {
            ((BaseActivity) getActivity()).setActivityListener(null);
            getActivity().onBackPressed();
        }
    }

    /**
     * Tapping the code panel itself dismisses it.
     */
    @OnClick(R.id.barCodeView)
    public void onBarCodeViewClick() {
        barCodeView.setVisibility(View.GONE);
    }

    /**
     * Only the first result is checked because only one permission is requested. The array can be
     * empty when the request is interrupted, which the length test treats as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_CAMERA_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    qrCodeReaderView.setVisibility(View.VISIBLE);
                    qrCodeReaderView.startCamera();
                    qrCodeBorder.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "camera permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * On API 23 and up, camera access is a runtime permission. If it is missing, the scanner
     * starts later from onRequestPermissionsResult. Below 23 it is granted at install, so the
     * scanner opens at once.
     */
    @OnClick(R.id.scanCodeTextView)
    public void onScanQrCodeClick() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
            } else {
                qrCodeReaderView.setVisibility(View.VISIBLE);
                qrCodeReaderView.startCamera();
                qrCodeBorder.setVisibility(View.VISIBLE);
            }
        } else {
            qrCodeReaderView.setVisibility(View.VISIBLE);
            qrCodeReaderView.startCamera();
            qrCodeBorder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the code field opens the panel that holds the scan and manual entry choices.
     */
    @OnClick(R.id.qrCodeEditText)
    public void onQrCodeClick() {
        barCodeView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discount_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).setActivityListener(this);
        return view;
    }

    /**
     * Sends the "token" value and the code to memberValidate. On HTTP 200 with a body code of null
     * or 200, it clears the field, keeps membership_id and shows the member name. For example,
     * HTTP 200 with a body code of 404 shows each message as a toast and leaves memberShipId as it
     * was.
     */
    public void getRequestCode(String requestCode) {
        showDialog();
        this.client.memberValidate(AppRecord.get("token", ""), requestCode).enqueue(new Callback<MemberValidateResponse>() {
            public void onResponse(Call<MemberValidateResponse> call, Response<MemberValidateResponse> response) {
                try {
                    // Closed before the isAdded check, so the dialog is dismissed even if the
                    // fragment has been detached when the reply arrives.
                    if (ECPlatformDiscountFragment.this.pDialog != null) {
                        ECPlatformDiscountFragment.this.pDialog.cancel();
                    }
                } catch (Exception e) {
                }
                // Everything below touches bound views or getActivity, so a reply to a detached
                // fragment is dropped.
                if (ECPlatformDiscountFragment.this.isAdded()) {
                    if (response.code() == 200) {
                        // A missing body code counts as success, the same as 200.
                        if (response.body().getCode() == null || response.body().getCode() == 200) {
                            try {
                                qrCodeEditText.setText("");
                                memberShipId = response.body().getMembership_id();
                                barCodeView.setVisibility(View.GONE);
                                membershipNameValueTextViewa.setText(response.body().getMember_name());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            for (String message : response.body().getMessages()) {
                                Toast.makeText(ECPlatformDiscountFragment.this.getActivity(), message, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // For non-200 responses, the error body is parsed as ErrorResponse. If it
                        // cannot be read or is not valid JSON, the generic connection message is
                        // shown instead.
                        Gson gson = new GsonBuilder().create();
                        ErrorResponse errorResponse = new ErrorResponse();
                        try {
                            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                            Toast.makeText(ECPlatformDiscountFragment.this.getActivity(), errorResponse.getError(), Toast.LENGTH_LONG).show();
                        } catch (IOException | JsonSyntaxException e2) {
                            Toast.makeText(ECPlatformDiscountFragment.this.getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            // Runs when the call could not complete at all. Only the generic connection message is
            // shown, and only while the fragment is added.
            public void onFailure(Call<MemberValidateResponse> call, Throwable t) {
                try {
                    if (ECPlatformDiscountFragment.this.pDialog != null) {
                        ECPlatformDiscountFragment.this.pDialog.cancel();
                    }
                } catch (Exception e) {
                }
                if (ECPlatformDiscountFragment.this.isAdded()) {
                    Toast.makeText(ECPlatformDiscountFragment.this.getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills the labels from LanguageDictionary and configures the screen from ECPlatformFragment's
     * static state. Run order matters: this method reads values that fragment must already hold.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        membershipNameTextView.setText(LanguageDictionary.getInstance().getText("membership_name"));
        numberOfGuestTextView.setText(LanguageDictionary.getInstance().getText("number_of_guest"));
        checkNumberTextView.setText(LanguageDictionary.getInstance().getText("check_number"));
        enterPaidAmountTextView.setText(LanguageDictionary.getInstance().getText("enter_paid_amount"));
        currencyTextView.setText(LanguageDictionary.getInstance().getText("currncy"));
        scanCodeTextView.setText(LanguageDictionary.getInstance().getText("scan_qr_code"));
        orTextView.setText(LanguageDictionary.getInstance().getText("OR"));
        enterPasswordTextView.setText(LanguageDictionary.getInstance().getText("enter_your_password"));
        if (ECPlatformFragment.isHotel) {
            this.outletHotelLabelTextView.setText("Hotel Name");
        } else {
            this.outletHotelLabelTextView.setText("Outlet Name");
        }
        try {
            // If hotelOutletName is null, length() throws and the catch leaves both views visible.
            // Only an empty name hides the row.
            if (ECPlatformFragment.hotelOutletName.length() > 0) {
                this.outletHotelTextView.setText("" + ECPlatformFragment.hotelOutletName);
            } else {
                this.outletHotelTextView.setVisibility(View.GONE);
                this.outletHotelLabelTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The scanner is only configured here. The camera starts when the scan label is tapped.
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setTorchEnabled(true);
        // Shows the stored first and last name until a successful validation replaces it with the
        // returned member name.
        this.membershipNameValueTextViewa.setText(AppRecord.get("first.name", "") + " " + AppRecord.get("last.name", ""));
        this.submitDiscountBtn.setText(LanguageDictionary.getInstance().getText("submit"));
        this.showBenefitsBtn.setText(LanguageDictionary.getInstance().getText("benefits"));
        this.barCodeView.setVisibility(View.GONE);
        this.submitDiscountBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        this.showBenefitsBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        // Free memberships lose the paid amount field. Submit refuses them separately with a
        // toast.
        if (AppRecord.get("membership.type", "").equalsIgnoreCase("free")) {
            this.enterPaidAmountTextView.setVisibility(View.GONE);
            this.paidAmount.setVisibility(View.GONE);
        }
        // A null benefits list throws here, and the catch hides the button just like an empty
        // list.
        try {
            if (ECPlatformFragment.benefits.size() <= 0) {
                this.showBenefitsBtn.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            this.showBenefitsBtn.setVisibility(View.GONE);
        }
        // Preselects the first currency in both the label and "currency". With an empty list, the
        // label keeps its layout text, and submit requires that label to be non-blank.
        this.currencyData = new ArrayList<>();
        this.currencyData.addAll(ECPlatformFragment.currencyData);
        if (this.currencyData.size() > 0) {
            this.currencyNameTextView.setText(this.currencyData.get(0).getName());
            AppRecord.put("currency", this.currencyData.get(0).getName());
        }
        // Only IME_ACTION_SEND with non-blank text triggers validation. Returning false leaves
        // other actions to the default handling. The text is sent untrimmed.
        this.qrCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (qrCodeEditText.getText().toString().trim().length() <= 0 || actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                getRequestCode(qrCodeEditText.getText().toString());
                return true;
            }
        });
    }

    /**
     * Detaches the back listener before unbinding, so the activity stops routing presses to views
     * that are about to be released.
     */
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) getActivity()).setActivityListener(null);
        unbinder.unbind();
    }

    @OnClick({R.id.showBenefitsBtn, R.id.submitDiscountBtn, R.id.currencyBtn, R.id.mainDiscountContainer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.currencyBtn:
                // Opens with nothing preselected (-1). The chosen name goes to both the label and
                // "currency", and returning true accepts the choice.
                new MaterialDialog.Builder(getContext())
                        .title(LanguageDictionary.getInstance().getText("select_currency"))
                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                        .backgroundColor(Color.WHITE)
                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                        .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                        .items(currencyData)
                        .itemsCallbackSingleChoice(
                                -1,
                                new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                        try {
                                            currencyNameTextView.setText(currencyData.get(which).getName());
                                            AppRecord.put("currency", currencyData.get(which).getName());
                                        } catch (Exception e) {
                                        }
                                        return true;
                                    }
                                })
                        .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                        .show();

                break;
            case R.id.mainDiscountContainer:
                ((BaseActivity) getActivity()).selectImage(mainDiscountContainer);
                break;
            case R.id.showBenefitsBtn:
                // Clears the stored invoice path before showing benefits, so onResume finds no
                // path after the benefits dialog.
                AppRecord.put("discount.photo.path", "");
                BenefitsDialogFragment.newInstance(ECPlatformFragment.benefits)
                        .show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.submitDiscountBtn:
                // Free accounts get a toast. For others, all four fields must be non-blank,
                // otherwise nothing happens and no message appears. For example, a blank check
                // number with everything else filled does nothing.
                if (AppRecord.get("membership.type", "").equalsIgnoreCase("free") != true) {
                    if (numberOfGuestEditText.getText().toString().trim().length() > 0 &&
                            checkNumberEditText.getText().toString().trim().length() > 0 &&
                            paidAmount.getText().toString().trim().length() > 0 &&
                            currencyNameTextView.getText().toString().trim().length() > 0) {

                        showDialog();

                        // The form is built here but sent by the queued job. The progress dialog
                        // stays open until onMessageEvent receives an AddResponse.
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);

                        try {
                            // The invoice is attached only when a path is stored. Any exception
                            // while adding it is swallowed, and the form is sent without an
                            // invoice.
                            if (AppRecord.get("discount.photo.path", "").equals("") != true) {
                                File file = new File(AppRecord.get("discount.photo.path", ""));
                                RequestBody imagePart = RequestBody.create(MediaType.parse("image/*"),
                                        file);
                                builder.addFormDataPart("invoice", file.getName(), imagePart);
                            }
                        } catch (Exception e) {
                        }

                        // The outlet id wins over the hotel id. If neither is stored, no location
                        // field is sent.
                        if (AppRecord.get("outlet.dis.id", "").equals("") != true) {
                            builder.addFormDataPart("outlet_id", AppRecord.get("outlet.dis.id", ""));
                        } else if (AppRecord.get("hotel.dis.id", "").equals("") != true) {
                            builder.addFormDataPart("hotel_id", AppRecord.get("hotel.dis.id", ""));
                        }


                        // Prefers the id from a scanned or typed code. Otherwise it uses the
                        // stored one.
                        if (this.memberShipId == null) {
                            builder.addFormDataPart("membership_id", AppRecord.get("member.ship.id", ""));
                        } else {
                            builder.addFormDataPart("membership_id", "" + this.memberShipId);
                        }

                        // Values are sent untrimmed. "cover" carries the guest count, and
                        // "pincode" comes from ECPlatformFragment.code.
                        builder.addFormDataPart("check_number", checkNumberEditText.getText().toString());
                        builder.addFormDataPart("cover", numberOfGuestEditText.getText().toString());
                        builder.addFormDataPart("paid_amount", paidAmount.getText().toString());
                        builder.addFormDataPart("pincode", ECPlatformFragment.code);

                        ((EliteClubApp) EliteClubApp.getContext()).jobManager()
                                .addJobInBackground(new AddDiscountJob(OnBoardingActivity.getPriority(), builder));
                    }
                } else {
                    MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("not_available_for_free_account"), MDToast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks the loader by substring: any path containing "http" loads as a URL, anything else as a
     * local file. Both callbacks are empty, so a failure only shows the error drawable.
     */
    public void loadImage(ImageView imgView, String imagePath) {
        if (imagePath.contains("http")) {
            Picasso.with(getActivity())
                    .load(imagePath)
                    .fit()
                    .placeholder(R.drawable.circle_back)
                    .error(R.drawable.circle_back)
                    .centerInside()
                    .into(imgView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                        }
                    });
        } else {
            Picasso.with(getActivity())
                    .load(Uri.fromFile(new File(imagePath)))
                    .fit()
                    .placeholder(R.drawable.circle_back)
                    .error(R.drawable.circle_back)
                    .centerInside()
                    .into(imgView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
    }

    /**
     * Creates a new dialog on every call. It can be closed with back but not by touching outside
     * it.
     */
    public void showDialog() {
        this.pDialog = new Dialog(getActivity(), R.style.NewDialog);
        this.pDialog.setCancelable(true);
        this.pDialog.setCanceledOnTouchOutside(false);
        this.pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        this.pDialog.show();
    }

    /**
     * Delivered on the main thread while registered between onResume and onPause. It closes the
     * dialog opened at submit, whatever the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final AddResponse data) {
        if (this.pDialog != null) {
            this.pDialog.cancel();
        }

        // On success, the new discount total is stored and broadcast as a MemberShipUpdate, the
        // form is reset, and then the screen is left.
        if (data.getCode() == 200) {
            AppRecord.put("account.discount", data.getData().getDiscount());
            EventBus.getDefault().post(new MemberShipUpdate());

            // Clears the invoice so the next onResume shows no old thumbnail. The form fields are
            // emptied before leaving the screen.
            AppRecord.put("discount.photo.path", "");
            invoiceIcon.setVisibility(View.GONE);
            paidAmount.setText("");
            originalAmount.setText("");
            getActivity().onBackPressed();

            // Offers the share prompt only when the response's member_id equals the stored
            // account.id as text. For example, account.id 57 matches "57", and an unset id gives
            // "-1". An exception, such as a null member id, is printed and the prompt is skipped.
            try {
                if (data.getData().getMember_id().equals("" + AppRecord.getInt("account.id", -1))) {
                    new MaterialDialog.Builder(getActivity())
                            .title("")
                            .content("")
                            .positiveText(LanguageDictionary.getInstance().getText("share_your_experience_on_facebook"))
                            .itemsColor(Color.parseColor("#333333"))
                            .backgroundColor(Color.WHITE)
                            .buttonRippleColor(Color.parseColor("#333333"))
                            .titleColor(Color.parseColor("#333333"))
                            .negativeText(LanguageDictionary.getInstance().getText("no_thanks"))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    ((EliteClubApp) EliteClubApp.getContext()).jobManager()
                                            .addJobInBackground(new AddCoinsJob(OnBoardingActivity.getPriority(), "story"));
                                    // The positive button both queues an AddCoinsJob tagged
                                    // "story" and passes the returned story text to shareText.
                                    shareText(data.getData().getStory());
                                }
                            })
                            .show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getMessages() != null) {
            for (int i = 0; i < data.getMessages().length; i++) {
                MDToast.makeText(getActivity(),
                        data.getMessages()[i], MDToast.LENGTH_LONG, 3).show();
            }
        }
    }

    /**
     * Builds a plain text send intent. If no resolved activity's class name contains the checked
     * text, nothing starts. Any exception is swallowed.
     */
    public void shareText(String text) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text);

            // Share directly through the first Facebook activity that handles the intent, if any
            // (through the app's context, as the prompt answers after the screen was left)
            for (ResolveInfo resInfo : EliteClubApp.getContext().getPackageManager().queryIntentActivities(share, 0)) {
                if (resInfo.activityInfo.name.contains("facebook")) {
                    ActivityInfo activity = resInfo.activityInfo;
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    share.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Starting an activity from the application context rather than an Activity
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    share.setComponent(name);
                    EliteClubApp.getContext().startActivity(share);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unregisters while paused, so ordinary EventBus posts made meanwhile are not delivered to
     * this fragment.
     */
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Registers again for AddResponse events. A photo path stored while the screen was away is
     * shown as the invoice thumbnail on return. The null check covers a call with no views bound.
     */
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        if (invoiceIcon != null && !"".equals(AppRecord.get("discount.photo.path", ""))) {
            invoiceIcon.setVisibility(View.VISIBLE);
            loadImage(invoiceIcon, AppRecord.get("discount.photo.path", ""));
        }
    }
}
