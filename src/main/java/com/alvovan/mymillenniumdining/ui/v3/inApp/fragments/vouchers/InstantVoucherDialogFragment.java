/*
 * Shows a dialog that loads one instant voucher's details from the API, lets the user pick the
 * hotel or outlet it applies to, and redeems it with a four-field pin code. onCreate builds the
 * request parameters and booking form from the listing item. onCreateView sends the details
 * request, whose success callback calls bindData to fill the views and attach the pin watchers.
 * Choosing a location through the chooser dialog sets the selected hotel or outlet and the form's
 * hotel id, then setHotelData reveals the value, location and redeem panel. The redeem click fills
 * the pin and arrival time into the same form, posts it, and on success broadcasts a
 * RequestedNewVoucher event and dismisses itself.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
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

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.CustomToast;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.RequestedNewVoucher;
import com.alvovan.mymillenniumdining.models.ListDialogItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.BookInstantCertificateResponse;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateDetails;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateDetailsResponse;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.InstantCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.InstantCertificateDetailsParameters;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.MapDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.SearchListDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The booking form is the state shared across the flow: onCreate sets its voucher id, a location
 * choice sets its hotel id, and bookInstantCertificate sets its pin and arrival time just before
 * sending.
 */
public class InstantVoucherDialogFragment extends DialogFragment {


    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.hotel_type_value)
    NexaLightTextView hotelTypeValue;
    @BindView(R.id.hotel_type_image)
    ImageView hotelTypeImage;
    @BindView(R.id.info_button)
    ImageView infoButton;
    @BindView(R.id.first_pin_text)
    NexaLightEditText firstPinText;
    @BindView(R.id.second_pin_text)
    NexaLightEditText secondPinText;
    @BindView(R.id.third_pin_text)
    NexaLightEditText thirdPinText;
    @BindView(R.id.fourth_pin_text)
    NexaLightEditText fourthPinText;
    @BindView(R.id.redeemBtn)
    NexaBoldTextView redeemBtn;
    @BindView(R.id.titleTextView)
    NexaBoldTextView titleTextView;
    @BindView(R.id.value_info_button)
    ImageButton valueInfoButton;
    @BindView(R.id.item_value)
    NexaBoldTextView itemValue;
    @BindView(R.id.item_value_value)
    NexaLightTextView itemValueValue;
    @BindView(R.id.item_value_layout)
    RelativeLayout itemValueLayout;
    @BindView(R.id.hotel_name)
    NexaBoldTextView hotelName;
    @BindView(R.id.hotel_name_layout)
    LinearLayout hotelNameLayout;
    @BindView(R.id.item_description_text_view)
    NexaLightTextView itemDescriptionTextView;
    @BindView(R.id.redeemPanel)
    LinearLayout redeemPanel;
    @BindView(R.id.hotelOptionIcon)
    ImageView hotelOptionIcon;
    @BindView(R.id.locationIcon)
    ImageView locationIcon;
    @BindView(R.id.hotel_location_name_text_view)
    NexaLightTextView hotelLocationNameTextView;
    @BindView(R.id.hotel_phone_text_view)
    NexaBoldTextView hotelPhoneTextView;
    @BindView(R.id.hotel_phone_layout)
    LinearLayout hotelPhoneLayout;
    @BindView(R.id.location_layout)
    RelativeLayout locationLayout;
    @BindView(R.id.termsIcon)
    ImageView termsIcon;
    @BindView(R.id.termsCondtions)
    NexaLightTextView termsCondtions;
    @BindView(R.id.terms_layout)
    RelativeLayout termsLayout;
    @BindView(R.id.hotel_type_view)
    LinearLayout hotelTypeView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.enterOutletCodeTextView)
    NexaLightTextView enterOutletCodeText;

    /**
     * Set in onCreateView and released in onDestroyView, so bound views are only usable between
     * those two calls.
     */
    Unbinder unbinder;


    /**
     * Null until the details request succeeds; bindData, the chooser and the terms popup all read
     * from it.
     */
    private CertificateDetails certificateDetails;
    private CertificateListingItem certificateListingItem;
    /**
     * Body of the details request; built in onCreate only when a listing item was found, carrying
     * that item's id.
     */
    private InstantCertificateDetailsParameters instantCertificateDetailsParameters;
    /**
     * Accumulates the redeem request across the dialog's life, as described on the class.
     */
    private InstantCertificateBookingForm instantCertificateBookingForm;
    /**
     * At most one of selectedHotel and selectedOutlet is set for a given details response, because
     * bindData and the chooser use outlets whenever the outlets list is non-empty and hotels only
     * otherwise.
     */
    private HotelListingItem selectedHotel;
    private OutletListingItem selectedOutlet;

    /**
     * The item is kept in a field and in the fragment arguments, from which onCreate reads it back
     * when the system rebuilds the dialog.
     */
    public static InstantVoucherDialogFragment newInstance(CertificateListingItem certificateListingItem) {

        InstantVoucherDialogFragment dialogFragment = new InstantVoucherDialogFragment();
        dialogFragment.setCertificateListingItem(certificateListingItem);
        Bundle args = new Bundle();
        args.putSerializable("certificateListingItem", certificateListingItem);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than only the field lets a recreated fragment recover
        // the item, since the no-argument constructor leaves the field empty.
        if (getArguments() != null) {
            certificateListingItem = (CertificateListingItem) getArguments().getSerializable("certificateListingItem");
        }
        if (this.certificateListingItem != null) {
            this.instantCertificateDetailsParameters = new InstantCertificateDetailsParameters();
            this.instantCertificateDetailsParameters.setId(certificateListingItem.getId());

            this.instantCertificateBookingForm = new InstantCertificateBookingForm();
            this.instantCertificateBookingForm.setVoucherId(certificateListingItem.getId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Removing the title bar must happen before content is added to the dialog window, so it
        // is done before inflating; a failure here is only logged.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflated with a null parent, so the root's own layout params are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.coupons_popup_layout, null);
        // Binding must come before the request is sent, because the callbacks touch bound views.
        unbinder = ButterKnife.bind(this, view);

        // The saved token (empty if none) and the voucher id go to the details endpoint; the reply
        // arrives asynchronously and drives the rest of the setup.
        Call<CertificateDetailsResponse> call = NetworkService.getInstance().getAPI().getInstantCertificateDetails(AppRecord.get("token", ""), this.instantCertificateDetailsParameters);
        call.enqueue(new Callback<CertificateDetailsResponse>() {
            @Override
            public void onResponse(Call<CertificateDetailsResponse> call, Response<CertificateDetailsResponse> response) {
                // isAdded guards against a reply arriving after the dialog has been dismissed,
                // when there is no activity for views or toasts.
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        // A non-2xx reply takes no branch here, so the dialog keeps showing
                        // whatever the layout shows before bindData runs.
                        certificateDetails = response.body().getData();
                        bindData();
                    }
                }
            }

            @Override
            public void onFailure(Call<CertificateDetailsResponse> call, Throwable t) {
                if (isAdded()) {
                    // A transport failure closes the dialog right away, since nothing can be
                    // redeemed without details.
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }
        });

        // Set right away so the prompt text is in place while the details are still loading.
        enterOutletCodeText.setText(LanguageDictionary.getInstance().getText("enter_outlet_code_to_redeem_voucher"));
        return view;
    }

    /**
     * Runs once per successful details reply; it wires the pin fields, picks a default location
     * when only one exists, fills the text and image, then swaps the loading view for the content.
     */
    private void bindData() {
        firstPinText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each watcher moves focus by field length: reaching one character jumps forward,
                // becoming empty jumps back to the previous field. For example typing "7" into the
                // first field focuses the second after 100 ms.
                if (s.toString().length() == 1) {
                    // Focus moves after a short delay rather than inside the text callback, and
                    // the null check covers the view being unbound by the time the runnable runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (secondPinText != null) secondPinText.requestFocus();
                        }
                    }, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        secondPinText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Deleting the second field's character (length 0) sends focus back to the first
                // field, giving backspace-like movement across the fields.
                if (s.toString().length() == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (thirdPinText != null) thirdPinText.requestFocus();
                        }
                    }, 100);
                } else if (s.toString().length() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (firstPinText != null) firstPinText.requestFocus();
                        }
                    }, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        thirdPinText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (fourthPinText != null) fourthPinText.requestFocus();
                        }
                    }, 100);
                } else if (s.toString().length() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (secondPinText != null) secondPinText.requestFocus();
                        }
                    }, 100);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fourthPinText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field has no field after it: emptying it returns focus to the third
                // field, and any other length triggers the done editor action instead.
                if (s.toString().length() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (thirdPinText != null) thirdPinText.requestFocus();
                        }
                    }, 100);

                } else {
                    // Firing IME_ACTION_DONE hands the completed entry to whatever editor-action
                    // handling the field has, typically closing the soft keyboard.
                    fourthPinText.onEditorAction(EditorInfo.IME_ACTION_DONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Outlets take priority over hotels; the hotels branch is consulted only when the outlets
        // list is null or empty.
        if (certificateDetails.getOutlets() != null && certificateDetails.getOutlets().size() > 0) {
            hotelTypeImage.setImageResource(R.drawable.ic_outlets_listing);
            hotelTypeValue.setText(LanguageDictionary.getInstance().getText("Select_Outlet"));
            // With exactly one outlet it is chosen automatically, its id goes into the form's
            // hotel id field and setHotelData reveals the redeem panel; with several, the label
            // asks the user to choose through the chooser.
            if (certificateDetails.getOutlets().size() == 1) {
                selectedOutlet = certificateDetails.getOutlets().get(0);
                hotelTypeValue.setText(selectedOutlet.getName());
                this.instantCertificateBookingForm.setHotelId(selectedOutlet.getId());
                setHotelData();
            }
        } else if (certificateDetails.getHotels() != null && certificateDetails.getHotels().size() > 0) {
            // Same single-choice shortcut for hotels; with several hotels the label is left as the
            // layout sets it until the user picks one.
            if (certificateDetails.getHotels().size() == 1) {
                selectedHotel = certificateDetails.getHotels().get(0);
                hotelTypeValue.setText(selectedHotel.getName());
                this.instantCertificateBookingForm.setHotelId(selectedHotel.getId());
                setHotelData();
            }
        }


        titleTextView.setText(certificateDetails.getName());
        itemDescriptionTextView.setText(certificateDetails.getDescription());

        // The image comes from the listing item passed in, not from the details reply.
        Glide.with(getActivity()).load(this.certificateListingItem.getImage()).into(hotelOptionIcon);
        // Tints the loaded icon white.
        hotelOptionIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        // Reached only after all of the above succeed, so the content is shown fully populated.
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references, which is why the delayed focus runnables check for
        // null.
        unbinder.unbind();
    }

    public CertificateListingItem getCertificateListingItem() {
        return certificateListingItem;
    }

    public void setCertificateListingItem(CertificateListingItem certificateListingItem) {
        this.certificateListingItem = certificateListingItem;
    }

    /**
     * The switch below dispatches on the clicked view's id; each id listed in the annotation
     * reaches one of its cases.
     */
    @OnClick({2131296568, 2131297459, 2131297079, 2131296920, 2131296958, 2131297674})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                dismiss();
                break;
            case R.id.location_layout:
                openMapDialog();
                break;
            case R.id.terms_layout:
                // Terms are available only after details have loaded; before that the click is
                // ignored.
                if (certificateDetails != null) {
                    openTermsAndConditionsPopup();

                }
                break;
            case R.id.info_button:
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("outlet_code_hint"), Toast.LENGTH_LONG).show();
                break;
            case R.id.redeemBtn:
                bookInstantCertificate();
                break;
            case R.id.value_info_button:
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("voucher_code_hint"), Toast.LENGTH_LONG).show();
                break;
            case R.id.hotel_type_view:
                openHotelChooserDialog();
                break;

        }
    }

    /**
     * Builds one bulleted line per term, for example terms "A" and "B" give "- A\n- B\n", and
     * passes the text to the terms dialog shown as a child fragment.
     */
    private void openTermsAndConditionsPopup() {
        StringBuilder s = new StringBuilder();
        if (certificateDetails != null) {
            for (int x = 0; x < this.certificateDetails.getTerms().size(); x++) {
                s.append("- ").append(this.certificateDetails.getTerms().get(x)).append("\n");
            }
        }


        DialogFragment terms = TermsAndConditionsDialogFragment.newInstance(s.toString());
        terms.show(getChildFragmentManager(), "");
    }

    /**
     * Validates and sends the redemption. The four fields are checked in order and the first empty
     * one shows a prompt and stops, so nothing is sent until all four hold text.
     */
    private void bookInstantCertificate() {

        // The fields are concatenated without separators, for example "1", "2", "3", "4" becomes
        // the pin "1234".
        StringBuilder stringBuilder = new StringBuilder();
        if (firstPinText.length() > 0) {
            stringBuilder.append(firstPinText.getText().toString());
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("enter_pin_code_redeem_certificate"), Toast.LENGTH_LONG).show();
            return;
        }

        if (secondPinText.length() > 0) {
            stringBuilder.append(secondPinText.getText().toString());
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("enter_pin_code_redeem_certificate"), Toast.LENGTH_LONG).show();
            return;
        }
        if (thirdPinText.length() > 0) {
            stringBuilder.append(thirdPinText.getText().toString());
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("enter_pin_code_redeem_certificate"), Toast.LENGTH_LONG).show();
            return;
        }
        if (fourthPinText.length() > 0) {
            stringBuilder.append(fourthPinText.getText().toString());
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("enter_pin_code_redeem_certificate"), Toast.LENGTH_LONG).show();
            return;
        }

        // The pin is written into the shared form only after every field passed the check above.
        this.instantCertificateBookingForm.setPinCode(stringBuilder.toString());

        try {
            Calendar mycal = Calendar.getInstance();
            int hour = mycal.get(Calendar.HOUR_OF_DAY);
            int minute = mycal.get(Calendar.MINUTE);
            // Uses the device's local time in 24-hour form with neither part zero-padded, so 9:05
            // becomes "9:5" and 14:30 becomes "14:30".
            this.instantCertificateBookingForm.setArrivalTime(hour + ":" + minute);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiService apiService = NetworkService.getInstance().getAPI();
        // The hotel id in the form is whatever the last location choice set; the request is sent
        // with it as is.
        Call<BookInstantCertificateResponse> call = apiService.bookInstantCertificate(AppRecord.get("token", ""), this.instantCertificateBookingForm);
        // The loading view covers the content while the request is in flight and is hidden again
        // in both callbacks.
        loadingView.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<BookInstantCertificateResponse>() {
            @Override
            public void onResponse(Call<BookInstantCertificateResponse> call, Response<BookInstantCertificateResponse> response) {
                // onResponse also runs for non-2xx replies, which keep the dialog open with a retry
                // prompt. Otherwise, while the fragment is added, the refresh event is posted and
                // the dialog is dismissed.
                if (isAdded()) {

                    loadingView.setVisibility(View.GONE);
                    if (!response.isSuccessful()) {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The event is posted before the toast and dismiss, so subscribers can refresh
                    // voucher lists as soon as redemption succeeds.
                    EventBus.getDefault().post(new RequestedNewVoucher());
                    if (response.body() != null && response.body().getMessages() != null
                            && !response.body().getMessages().isEmpty()) {
                        try {
                            // The first server message is shown with the custom toast; if that
                            // throws, a plain toast with the same text is used instead.
                            CustomToast.showToast(getActivity(), response.body().getMessages().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                        }
                    }
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<BookInstantCertificateResponse> call, Throwable t) {

                // A transport failure only hides the loading view and shows a retry prompt; the
                // dialog and entered pin stay so the user can tap redeem again.
                if (isAdded()) {
                    loadingView.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the map for whichever of hotel or outlet is selected; with neither selected the click
     * does nothing. The second argument passed differs between the two cases.
     */
    private void openMapDialog() {
        if (this.selectedHotel != null) {
            DialogFragment certificateDetailsDialogFragment = MapDialogFragment.newInstance(this.selectedHotel, 10);
            certificateDetailsDialogFragment.show(getChildFragmentManager(), "");
        } else if (this.selectedOutlet != null) {
            DialogFragment mapDialog = MapDialogFragment.newInstance(this.selectedOutlet, 11);
            mapDialog.show(getChildFragmentManager(), "");
        }

    }

    /**
     * Builds list items from outlets if any exist, otherwise from hotels, using the id as a string
     * plus name and address, and shows a searchable chooser whose callback updates the selection.
     */
    private void openHotelChooserDialog() {
        List<ListDialogItem> hotelListItems = new ArrayList<>();

        if (this.certificateDetails.getOutlets() != null && this.certificateDetails.getOutlets().size() > 0) {
            if (this.certificateDetails.getOutlets().size() > 0) {
                for (int x = 0; x < this.certificateDetails.getOutlets().size(); x++) {
                    hotelListItems.add(new ListDialogItem(this.certificateDetails.getOutlets().get(x).getId() + "", this.certificateDetails.getOutlets().get(x).getName(), this.certificateDetails.getOutlets().get(x).getAddress()));
                }

                // The callback maps the chosen list item back to an outlet and then repeats the
                // same steps as the single-outlet case in bindData.
                DialogFragment simpleListDialogFragment = SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("Select_Outlet"), hotelListItems, new SearchListDialogFragment.DialogInterface() {
                    @Override
                    public void onItemChecked(ListDialogItem listDialogItem) {
                        // Any exception, such as an id string that does not parse as an integer,
                        // is logged and leaves the label and form unchanged because parsing
                        // happens before they are updated.
                        try {
                            for (int x = 0; x < certificateDetails.getOutlets().size(); x++) {
                                // A match needs both the same id and the same name ignoring case;
                                // if none matches, selectedOutlet keeps its previous value while
                                // the label and form still take the chosen item.
                                if (certificateDetails.getOutlets().get(x).getId() == Integer.parseInt(listDialogItem.getId())) {
                                    if (certificateDetails.getOutlets().get(x).getName().equalsIgnoreCase(listDialogItem.getTitle())) {
                                        selectedOutlet = certificateDetails.getOutlets().get(x);
                                    }
                                }
                            }
                            hotelTypeValue.setText(listDialogItem.getTitle());
                            // The form's hotel id takes the list item's id even when the chooser
                            // lists outlets.
                            instantCertificateBookingForm.setHotelId(Integer.parseInt(listDialogItem.getId()));
                            setHotelData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                simpleListDialogFragment.show(getChildFragmentManager(), "");
            }
        } else if (this.certificateDetails.getHotels() != null && this.certificateDetails.getHotels().size() > 0) {
            for (int x = 0; x < this.certificateDetails.getHotels().size(); x++) {
                hotelListItems.add(new ListDialogItem(this.certificateDetails.getHotels().get(x).getId() + "", this.certificateDetails.getHotels().get(x).getName(), this.certificateDetails.getHotels().get(x).getAddress()));
            }
            // Hotel chooser with the same matching and update steps as the outlet one, but setting
            // selectedHotel.
            DialogFragment simpleListDialogFragment = SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("select_hotel"), hotelListItems, new SearchListDialogFragment.DialogInterface() {
                @Override
                public void onItemChecked(ListDialogItem listDialogItem) {
                    try {
                        for (int x = 0; x < certificateDetails.getHotels().size(); x++) {
                            if (certificateDetails.getHotels().get(x).getId() == Integer.parseInt(listDialogItem.getId())) {
                                if (certificateDetails.getHotels().get(x).getName().equalsIgnoreCase(listDialogItem.getTitle())) {
                                    selectedHotel = certificateDetails.getHotels().get(x);
                                }
                            }
                        }
                        hotelTypeValue.setText(listDialogItem.getTitle());
                        instantCertificateBookingForm.setHotelId(Integer.parseInt(listDialogItem.getId()));
                        setHotelData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            simpleListDialogFragment.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Shows the voucher value of the current selection as value, a space, then currency, for
     * example 50 and "USD" give "50 USD", then reveals the value, location and redeem sections and
     * hides the hotel name section.
     */
    private void setHotelData() {
        if (this.selectedHotel != null) {
            itemValueValue.setText(this.selectedHotel.getVoucherValue() + " " + this.selectedHotel.getVoucherCurrency());
        } else if (this.selectedOutlet != null) {
            itemValueValue.setText(this.selectedOutlet.getVoucherValue() + " " + this.selectedOutlet.getVoucherCurrency());
        }
        // These visibility changes run even when neither hotel nor outlet is selected, leaving the
        // value text as it was; redeemPanel is made visible nowhere else in this class.
        itemValueLayout.setVisibility(View.VISIBLE);
        hotelNameLayout.setVisibility(View.GONE);
        locationLayout.setVisibility(View.VISIBLE);
        redeemPanel.setVisibility(View.VISIBLE);
    }

}
