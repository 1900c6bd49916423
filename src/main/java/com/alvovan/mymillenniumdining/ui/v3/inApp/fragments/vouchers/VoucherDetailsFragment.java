/*
 * Shows one voucher in one of two modes: booking a listed voucher through a hotel, outlet or night
 * form, or viewing a request already made, with buttons to cancel, confirm or redeem it. The
 * factory that was used decides the mode by setting certificateListingItem or requestedCertificate
 * before onCreate. onCreate then builds the request objects that the click handlers, pickers and
 * choosers fill in as the user works through the form. For hotel and outlet listings,
 * onViewCreated fetches the voucher details with Retrofit and configureForHotel or
 * configureForOutlet shows the fields; each check-in pick in onDateSet fetches again for that date
 * and configures the form again. bookCertificate checks the form and posts it, then on success
 * posts a RequestedNewVoucher event on EventBus and goes back. The fragment receives EventBus
 * events only between onResume and onPause, and hides the redeem button when a
 * RedeemVoucherSucceeded event arrives.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.RedeemVoucherSucceeded;
import com.alvovan.mymillenniumdining.delegates.RequestedNewVoucher;
import com.alvovan.mymillenniumdining.models.ListDialogItem;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.store.Country;
import com.alvovan.mymillenniumdining.models.vouchers.BookCertificateResponse;
import com.alvovan.mymillenniumdining.models.vouchers.BookingCertificateDetailsParameters;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateDetails;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateDetailsResponse;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.EditRequestedCertificateForm;
import com.alvovan.mymillenniumdining.models.vouchers.HotelCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.NightCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.OutletCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.MapDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RedeemDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.SearchListDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the date picker's callback itself, so the check-in and check-out pickers both end in
 * onDateSet. onDateSet tells them apart through the isCheckInDate and datePickerType fields, which
 * the caller sets just before opening a picker.
 */
public class VoucherDetailsFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView. The
     * network callbacks below can arrive after that, which is why they check isAdded before
     * touching any of them.
     */
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.navigationBtn)
    ImageButton navigationBtn;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.header_view)
    RelativeLayout headerView;
    @BindView(R.id.info_button)
    ImageButton infoButton;
    @BindView(R.id.certificate_icon)
    ImageView certificateIcon;
    @BindView(R.id.titleTextView)
    NexaLightTextView titleTextView;
    @BindView(R.id.item_descritpion)
    NexaLightTextView itemDescritpion;
    @BindView(R.id.item_value)
    NexaBoldTextView itemValue;
    @BindView(R.id.item_value_value)
    NexaLightTextView itemValueValue;
    @BindView(R.id.item_value_layout)
    RelativeLayout itemValueLayout;
    @BindView(R.id.item_status)
    NexaBoldTextView itemStatus;
    @BindView(R.id.item_status_value)
    NexaLightTextView itemStatusValue;
    @BindView(R.id.item_status_layout)
    RelativeLayout itemStatusLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.termsCondtions)
    NexaLightTextView termsCondtions;
    @BindView(R.id.cancellation_allowed_before_text)
    NexaLightTextView cancellationAllowedBeforeText;
    @BindView(R.id.termsIcon)
    ImageView termsIcon;
    @BindView(R.id.terms_layout)
    RelativeLayout termsLayout;
    @BindView(R.id.locationIcon)
    ImageView locationIcon;
    @BindView(R.id.how_to_get_there)
    NexaLightTextView how_to_get_there;
    @BindView(R.id.location_layout)
    RelativeLayout locationLayout;
    /**
     * Rows of the hotel form: check-in date, arrival time, country, hotel, adults and notes. The
     * same rows also show a requested hotel voucher, or an instant one, read-only.
     */
    @BindView(R.id.hotel_form_layout)
    LinearLayout hotelFormLayout;
    @BindView(R.id.hotel_checkin_value)
    NexaLightTextView hotelCheckinValue;
    @BindView(R.id.hotel_checkin_type_image)
    ImageView hotelCheckinTypeImage;
    @BindView(R.id.hotel_checkin_type_arrow)
    ImageView hotelCheckinTypeArrow;
    @BindView(R.id.hotel_checkin_type_view)
    LinearLayout hotelCheckinTypeView;
    @BindView(R.id.hotel_arrival_time_value)
    NexaLightTextView hotelArrivalTimeValue;
    @BindView(R.id.hotel_arrival_time_image)
    ImageView hotelArrivalTimeImage;
    @BindView(R.id.hotel_arrival_time_arrow)
    ImageView hotelArrivalTimeArrow;
    @BindView(R.id.hotel_arrival_time_view)
    LinearLayout hotelArrivalTimeView;
    @BindView(R.id.hotel_country_value)
    NexaLightTextView hotel_country_value;
    @BindView(R.id.hotel_country_view)
    LinearLayout hotel_country_view;
    @BindView(R.id.hotel_type_value)
    NexaLightTextView hotelTypeValue;
    @BindView(R.id.hotel_type_image)
    ImageView hotelTypeImage;
    @BindView(R.id.hotel_type_arrow)
    ImageView hotelTypeArrow;
    @BindView(R.id.hotel_type_view)
    LinearLayout hotelTypeView;
    @BindView(R.id.hotel_adults_value)
    NexaLightTextView hotelAdultsValue;
    @BindView(R.id.hotel_adults_type_image)
    ImageView hotelAdultsTypeImage;
    @BindView(R.id.hotel_adults_type_arrow)
    ImageView hotelAdultsTypeArrow;
    @BindView(R.id.hotel_adults_type_view)
    LinearLayout hotelAdultsTypeView;
    @BindView(R.id.hotel_notes_type_view)
    LinearLayout hotelNotesTypeView;
    @BindView(R.id.hotel_notes_type_image)
    ImageView hotelNotesTypeImage;
    @BindView(R.id.notes_value)
    NexaLightEditText notesValue;
    @BindView(R.id.submit_button)
    NexaBoldTextView submitButton;
    /**
     * Rows of the outlet form, laid out like the hotel form with an outlet chooser in place of the
     * hotel chooser.
     */
    @BindView(R.id.outlet_form_layout)
    LinearLayout outletFormLayout;
    @BindView(R.id.outlet_checkin_value)
    NexaLightTextView outletCheckinValue;
    @BindView(R.id.outlet_checkin_type_image)
    ImageView outletCheckinTypeImage;
    @BindView(R.id.outlet_checkin_type_arrow)
    ImageView outletCheckinTypeArrow;
    @BindView(R.id.outlet_arrival_time_value)
    NexaLightTextView outletArrivalTimeValue;
    @BindView(R.id.outlet_arrival_time_image)
    ImageView outletArrivalTimeImage;
    @BindView(R.id.outlet_arrival_time_arrow)
    ImageView outletArrivalTimeArrow;
    @BindView(R.id.outlet_country_value)
    NexaLightTextView outlet_country_value;
    @BindView(R.id.outlet_country_view)
    LinearLayout outlet_country_view;
    @BindView(R.id.outlet_checkin_type_view)
    LinearLayout outletCheckinTypeView;
    @BindView(R.id.outlet_arrival_time_view)
    LinearLayout outletArrivalTimeView;
    @BindView(R.id.outlet_type_value)
    NexaLightTextView outletTypeValue;
    @BindView(R.id.outlet_type_image)
    ImageView outletTypeImage;
    @BindView(R.id.outlet_type_arrow)
    ImageView outletTypeArrow;
    @BindView(R.id.outlet_type_view)
    LinearLayout outletTypeView;
    @BindView(R.id.outlet_adults_value)
    NexaLightTextView outletAdultsValue;
    @BindView(R.id.outlet_adults_type_image)
    ImageView outletAdultsTypeImage;
    @BindView(R.id.outlet_adults_type_arrow)
    ImageView outletAdultsTypeArrow;
    @BindView(R.id.outlet_adults_type_view)
    LinearLayout outletAdultsTypeView;
    @BindView(R.id.outlet_notes_type_view)
    LinearLayout outletNotesTypeView;
    @BindView(R.id.outlet_notes_type_image)
    ImageView outletNotesTypeImage;
    @BindView(R.id.outlet_notes_value)
    NexaLightEditText outletNotesValue;
    /**
     * Rows of the night form: check-in, arrival, check-out, country, three ranked hotel options,
     * rooms, adults, kids, two add-on checkboxes and notes.
     */
    @BindView(R.id.night_form_layout)
    LinearLayout nightFormLayout;
    @BindView(R.id.night_checkin_value)
    NexaLightTextView nightCheckinValue;
    @BindView(R.id.night_checkin_type_image)
    ImageView nightCheckinTypeImage;
    @BindView(R.id.night_checkin_type_arrow)
    ImageView nightCheckinTypeArrow;
    @BindView(R.id.night_checkin_type_view)
    LinearLayout nightCheckinTypeView;
    @BindView(R.id.night_arrival_time_value)
    NexaLightTextView nightArrivalTimeValue;
    @BindView(R.id.night_arrival_time_image)
    ImageView nightArrivalTimeImage;
    @BindView(R.id.night_arrival_time_arrow)
    ImageView nightArrivalTimeArrow;
    @BindView(R.id.night_arrival_time_view)
    LinearLayout nightArrivalTimeView;
    @BindView(R.id.night_checkout_value)
    NexaLightTextView nightCheckoutValue;
    @BindView(R.id.night_checkout_type_image)
    ImageView nightCheckoutTypeImage;
    @BindView(R.id.night_checkout_type_arrow)
    ImageView nightCheckoutTypeArrow;
    @BindView(R.id.night_checkout_type_view)
    LinearLayout nightCheckoutTypeView;
    @BindView(R.id.night_country_value)
    NexaLightTextView night_country_value;
    @BindView(R.id.night_country_view)
    LinearLayout night_country_view;
    @BindView(R.id.night_first_hotel_type_value)
    NexaLightTextView nightFirstHotelTypeValue;
    @BindView(R.id.night_first_hotel_type_image)
    ImageView nightFirstHotelTypeImage;
    @BindView(R.id.night_first_hotel_type_arrow)
    ImageView nightFirstHotelTypeArrow;
    @BindView(R.id.night_first_hotel_type_view)
    LinearLayout nightFirstHotelTypeView;
    @BindView(R.id.night_second_hotel_type_value)
    NexaLightTextView nightSecondHotelTypeValue;
    @BindView(R.id.night_second_hotel_type_image)
    ImageView nightSecondHotelTypeImage;
    @BindView(R.id.night_second_hotel_type_arrow)
    ImageView nightSecondHotelTypeArrow;
    @BindView(R.id.night_second_hotel_type_view)
    LinearLayout nightSecondHotelTypeView;
    @BindView(R.id.night_third_hotel_type_value)
    NexaLightTextView nightThirdHotelTypeValue;
    @BindView(R.id.night_third_hotel_type_image)
    ImageView nightThirdHotelTypeImage;
    @BindView(R.id.night_third_hotel_type_arrow)
    ImageView nightThirdHotelTypeArrow;
    @BindView(R.id.night_third_hotel_type_view)
    LinearLayout nightThirdHotelTypeView;
    @BindView(R.id.night_number_of_rooms_value)
    NexaLightTextView nightNumberOfRoomsValue;
    @BindView(R.id.night_number_of_rooms_type_image)
    ImageView nightNumberOfRoomsTypeImage;
    @BindView(R.id.night_number_of_rooms_type_arrow)
    ImageView nightNumberOfRoomsTypeArrow;
    @BindView(R.id.night_number_of_rooms_type_view)
    LinearLayout nightNumberOfRoomsTypeView;
    @BindView(R.id.night_adults_value)
    NexaLightTextView nightAdultsValue;
    @BindView(R.id.night_adults_type_image)
    ImageView nightAdultsTypeImage;
    @BindView(R.id.night_adults_type_arrow)
    ImageView nightAdultsTypeArrow;
    @BindView(R.id.night_adults_type_view)
    LinearLayout nightAdultsTypeView;
    @BindView(R.id.kids_value)
    NexaLightTextView kidsValue;
    @BindView(R.id.kids_type_image)
    ImageView kidsTypeImage;
    @BindView(R.id.night_kids_type_arrow)
    ImageView nightKidsTypeArrow;
    @BindView(R.id.kids_type_view)
    LinearLayout kidsTypeView;
    /**
     * The two checkboxes write "1" or "0" into the night form's upgrade and extra-bed fields. They
     * do this only through the listeners that configureForNight attaches once details are known.
     */
    @BindView(R.id.upgrade_check_box)
    AppCompatCheckBox upgradeCheckBox;
    @BindView(R.id.upgrade_hint)
    NexaLightTextView upgradeHint;
    @BindView(R.id.extra_bed_check_box)
    AppCompatCheckBox extraBedCheckBox;
    @BindView(R.id.extra_bed_hint)
    NexaLightTextView extraBedHint;
    @BindView(R.id.night_notes_type_view)
    LinearLayout nightNotesTypeView;
    @BindView(R.id.night_notes_type_image)
    ImageView nightNotesTypeImage;
    @BindView(R.id.night_notes_value)
    NexaLightEditText nightNotesValue;
    /**
     * Redeem, confirm and cancel act on a stored request. The submit button higher up books a
     * listed voucher instead.
     */
    @BindView(R.id.redeem_button)
    NexaBoldTextView redeemButton;
    @BindView(R.id.confirm_button)
    NexaBoldTextView confirmButton;
    @BindView(R.id.cancel_button)
    NexaBoldTextView cancelButton;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; any view access after that point
     * has no bound views to use.
     */
    Unbinder unbinder;

    /**
     * Countries from the latest details response, shared by the three country dialogs. Each
     * details callback refills it, and when exactly one country comes back it is preselected.
     */
    List<Country> countries = new ArrayList<>();
    /**
     * Id of the chosen country, or null when none has been chosen. When it is set, the hotel,
     * outlet and night option choosers offer only entries whose country id equals it. The three
     * forms share this one value.
     */
    String selectedCountryId;

    /**
     * Retrofit API used for every request in this fragment; each call passes the stored "token"
     * record, or an empty string when it is absent, as its first argument.
     */
    ApiService client = NetworkService.getInstance().getAPI();
    /**
     * Set only by the listing factory. When it is non-null the fragment is in booking mode, and
     * most click handlers check it before opening a picker or chooser.
     */
    private CertificateListingItem certificateListingItem;
    /**
     * Body of the details request. onCreate puts the voucher id in it, and onDateSet adds the
     * chosen check-in date before fetching again.
     */
    private BookingCertificateDetailsParameters bookingCertificateDetailsParameters;
    /**
     * Data from the latest details response that was handled. The hotel and outlet choosers, the
     * night option dialogs and the terms popup read it without a null check, so they rely on a
     * response having arrived.
     */
    private CertificateDetails certificateDetails;
    /**
     * Tells onDateSet whether the picker that closed was for check-in (true) or for night
     * check-out (false). The click handler sets it right before it opens a picker.
     */
    private boolean isCheckInDate = true;
    /**
     * onCreate creates only the form that matches the listing's form type and leaves the other two
     * null, so code for one form type must not write to another type's form.
     */
    private HotelCertificateBookingForm hotelCertificateBookingForm;
    private OutletCertificateBookingForm outletCertificateBookingForm;
    private NightCertificateBookingForm nightCertificateBookingForm;
    /**
     * Becomes true once a first response lists at least one hotel or outlet, or once any
     * date-specific response is handled. The configureFor methods use it to choose between the
     * short form and the full form.
     */
    private boolean didGetDetails = false;
    /**
     * Gate the night hotel options in order: the second-option dialog needs a first choice, and
     * the third-option dialog needs a second.
     */
    private boolean didSelectFirstHotelOption = false;
    private boolean didSelectSecondHotelOption = false;
    /**
     * Must be true before the night adults dialog opens, because that dialog's choices depend on
     * the room count.
     */
    private boolean didSelectNumberOfRooms = false;
    /**
     * Must be true before the hotel or outlet adults dialog opens, because that dialog's upper
     * limit comes from the chosen place's maximum number of people.
     */
    private boolean didSelectHotel = false;
    private boolean didSelectOutlet = false;
    /**
     * Form type of the open date or time picker: "hotel", "outlet", or anything else, which means
     * night. onDateSet and its details callback branch on datePickerType.
     */
    private String datePickerType;
    private String timePickerType;
    /**
     * Number of days after today for the earliest check-in, kept as text from the response; an
     * empty string means no offset. It is set only when a first response lists exactly one hotel
     * or outlet.
     */
    private String minimumDays = "";
    /**
     * Dates, as MM-dd-yyyy strings, that the check-in picker disables. It is set together with
     * minimumDays from a response that lists a single place.
     */
    private ArrayList<String> blockedDays = new ArrayList<>();
    /**
     * The hotel or outlet chosen in its chooser, or copied from a stored request. The adults limit
     * and the map dialog read them.
     */
    private HotelListingItem hotelFormSelectedHotel;
    private OutletListingItem outletFormSelectedOutlet;
    /**
     * Hotels offered in the latest night option dialog: every hotel from the details except those
     * already chosen. The dialog's selection callback looks up the picked id in this list.
     */
    ArrayList<HotelListingItem> nightHotelOptions;
    /**
     * Hotels chosen as night options so far, in the order picked, and used by the map dialog. It
     * stays null until the first choice.
     */
    private ArrayList<HotelListingItem> nightSelectedHotelOptions;
    private RequestedCertificate requestedCertificate;
    /**
     * Body of the cancel and confirm calls, holding only the request id; onCreate builds it in
     * request mode.
     */
    private EditRequestedCertificateForm editRequestedCertificateForm;

    /**
     * Creates the fragment in booking mode. The item is kept in a field rather than in the
     * arguments, so onCreate finds it only because it is set here first.
     */
    public static VoucherDetailsFragment newInstance(CertificateListingItem certificateListingItem) {
        VoucherDetailsFragment voucherDetailsFragment = new VoucherDetailsFragment();
        voucherDetailsFragment.setCertificateListingItem(certificateListingItem);
        return voucherDetailsFragment;
    }

    /**
     * Creates the fragment in request mode, showing a voucher that has already been requested.
     */
    public static VoucherDetailsFragment newInstance(RequestedCertificate requestedCertificate) {
        VoucherDetailsFragment voucherDetailsFragment = new VoucherDetailsFragment();
        voucherDetailsFragment.setRequestedCertificate(requestedCertificate);
        return voucherDetailsFragment;
    }

    /**
     * Builds the request objects for the mode before any view exists. Form types are compared
     * ignoring case, and any type other than "hotel" or "outlet" gets the night form, so night is
     * the fallback. Each booking form starts with only the voucher id; bookCertificate later
     * treats null or empty text and 0 as fields that have not been filled.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (certificateListingItem != null) {
            bookingCertificateDetailsParameters = new BookingCertificateDetailsParameters();
            bookingCertificateDetailsParameters.setId(certificateListingItem.getId());
            if (certificateListingItem.getFormType().equalsIgnoreCase("hotel")) {
                hotelCertificateBookingForm = new HotelCertificateBookingForm();
                hotelCertificateBookingForm.setVoucherId(certificateListingItem.getId());
            } else if (certificateListingItem.getFormType().equalsIgnoreCase("outlet")) {
                outletCertificateBookingForm = new OutletCertificateBookingForm();
                outletCertificateBookingForm.setVoucherId(certificateListingItem.getId());
            } else {
                nightCertificateBookingForm = new NightCertificateBookingForm();
                nightCertificateBookingForm.setVoucherId(certificateListingItem.getId());
            }
        } else if (requestedCertificate != null) {
            editRequestedCertificateForm = new EditRequestedCertificateForm();
            editRequestedCertificateForm.setRequestId(requestedCertificate.getRequestId());
        }
    }

    /**
     * Inflates the shared details layout and binds every annotated view; the unbinder is released
     * in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupons_details_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Helpers.setupUI(getActivity(), view);
        return view;
    }

    /**
     * Fills every label, hint and button text from the language dictionary first, then sets up the
     * screen for the mode. Hotel and outlet listings hide the content behind the loading view
     * until their details call returns. Night listings configure at once with didGetDetails false,
     * which hides every night row except check-in. Request mode shows the stored request
     * read-only, with buttons chosen by its status.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationBtn.setVisibility(View.GONE);
        hotelArrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick_arrival_time"));
        hotel_country_value.setText(LanguageDictionary.getInstance().getText("select_country"));
        night_country_value.setText(LanguageDictionary.getInstance().getText("select_country"));
        outlet_country_value.setText(LanguageDictionary.getInstance().getText("select_country"));
        hotelArrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick_arrival_time"));
        outletArrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick_arrival_time"));
        nightArrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick_arrival_time"));
        hotelCheckinValue.setText(LanguageDictionary.getInstance().getText("pick_check_in_date"));
        outletCheckinValue.setText(LanguageDictionary.getInstance().getText("pick_check_in_date"));
        outletTypeValue.setText(LanguageDictionary.getInstance().getText("choose_outlet"));
        outletAdultsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-adults"));
        outletNotesValue.setHint(LanguageDictionary.getInstance().getText("write_any_extra_notes_to_the_hotel"));
        nightCheckinValue.setText(LanguageDictionary.getInstance().getText("pick_check_in_date"));
        nightCheckoutValue.setText(LanguageDictionary.getInstance().getText("pick_check_out_date"));
        nightSecondHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_second_hotel_option"));
        nightFirstHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_first_hotel_option"));
        nightThirdHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_third_hotel_option"));
        nightNumberOfRoomsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-rooms"));
        nightAdultsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-adults"));
        kidsValue.setText(LanguageDictionary.getInstance().getText("kids_value"));
        upgradeCheckBox.setText(LanguageDictionary.getInstance().getText("upgrade"));
        extraBedCheckBox.setText(LanguageDictionary.getInstance().getText("extra_bed"));
        termsCondtions.setText(LanguageDictionary.getInstance().getText("terms-conditions"));
        how_to_get_there.setText(LanguageDictionary.getInstance().getText("how-to-get-there"));
        submitButton.setText(LanguageDictionary.getInstance().getText("submit"));
        confirmButton.setText(LanguageDictionary.getInstance().getText("confirm"));
        cancelButton.setText(LanguageDictionary.getInstance().getText("cancel"));
        redeemButton.setText(LanguageDictionary.getInstance().getText("redeem-submit"));
        notesValue.setHint(LanguageDictionary.getInstance().getText("write_any_extra_notes_to_the_hotel"));
        nightNotesValue.setHint(LanguageDictionary.getInstance().getText("write_any_extra_notes_to_the_hotel"));
        upgradeHint.setHint(LanguageDictionary.getInstance().getText("additional_charges_may_apply"));
        extraBedHint.setHint(LanguageDictionary.getInstance().getText("additional_charges_may_apply"));
        // Booking mode starts with the listing's own image, name and description; a chosen hotel
        // or outlet later adds to the description.
        if (certificateListingItem != null) {
            Glide.with(getActivity()).load(certificateListingItem.getImage()).into(certificateIcon);
            titleTextView.setText(certificateListingItem.getName());
            itemDescritpion.setText(certificateListingItem.getDescription());
            // Hides the header and content behind the loading view until the details arrive; every
            // way out of the callbacks below shows them again.
            if (certificateListingItem.getFormType().equalsIgnoreCase("hotel")) {
                loadingView.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                // Asks for the details with only the voucher id, because no check-in date has been
                // picked yet.
                client.getBookingCertificateDetails(AppRecord.get("token", ""), bookingCertificateDetailsParameters).enqueue(new Callback<CertificateDetailsResponse>() {
                    @Override
                    public void onResponse(Call<CertificateDetailsResponse> call, Response<CertificateDetailsResponse> response) {
                        try {
                            // A response can arrive after the fragment has left its activity;
                            // isAdded skips all view work in that case.
                            if (isAdded()) {
                                try {
                                    // Refills the shared list in place. With a single country,
                                    // that country is preselected and its name shown, so the hotel
                                    // chooser is already filtered to it.
                                    countries.clear();
                                    countries.addAll(response.body().getData().getCountries());
                                    if (countries.size() == 1) {
                                        try {
                                            selectedCountryId = countries.get(0).getId();
                                            hotel_country_value.setText(countries.get(0).getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // didGetDetails turns true only when at least one hotel comes
                                // back. minimumDays and blockedDays are taken from the hotel only
                                // when it is the only one listed; with several, the picker keeps
                                // whatever values the fields already held, which at first are an
                                // empty offset and no blocked days.
                                if (response.body().getData().getHotels().size() > 0) {
                                    didGetDetails = true;
                                    if (response.body().getData().getHotels().size() == 1) {
                                        minimumDays = response.body().getData().getHotels().get(0).getMinimumDays();
                                        blockedDays = response.body().getData().getHotels().get(0).getUnavailableDates();
                                    }
                                }
                                try {
                                    countries = response.body().getData().getCountries();
                                    if (countries.size() == 1) {
                                        try {
                                            selectedCountryId = countries.get(0).getId();
                                            hotel_country_value.setText(countries.get(0).getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shows the content again before configureForHotel decides which
                                // hotel rows are visible.
                                headerView.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                                // Stored for the hotel chooser and the terms popup, which read it
                                // later without fetching again.
                                certificateDetails = response.body().getData();
                                configureForHotel(didGetDetails);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showDetailsLoadFailed("hotel");
                        }
                    }

                    // Network failure. showDetailsLoadFailed checks by itself whether the fragment
                    // and its view still exist.
                    @Override
                    public void onFailure(Call<CertificateDetailsResponse> call, Throwable t) {
                        showDetailsLoadFailed("hotel");
                    }
                });
            } else if (certificateListingItem.getFormType().equalsIgnoreCase("outlet")) {
                loadingView.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                client.getBookingCertificateDetails(AppRecord.get("token", ""), bookingCertificateDetailsParameters).enqueue(new Callback<CertificateDetailsResponse>() {
                    @Override
                    public void onResponse(Call<CertificateDetailsResponse> call, Response<CertificateDetailsResponse> response) {
                        try {
                            if (isAdded()) {
                                try {
                                    countries.clear();
                                    countries.addAll(response.body().getData().getCountries());
                                    if (countries.size() == 1) {
                                        try {
                                            selectedCountryId = countries.get(0).getId();
                                            outlet_country_value.setText(countries.get(0).getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Same rule as for hotels: at least one outlet enables the full
                                // form, and date limits come from the outlet only when it is the
                                // only one listed.
                                if (response.body().getData().getOutlets().size() > 0) {
                                    didGetDetails = true;
                                    if (response.body().getData().getOutlets().size() == 1) {
                                        minimumDays = response.body().getData().getOutlets().get(0).getMinimumDays();
                                        blockedDays = response.body().getData().getOutlets().get(0).getUnavailableDates();
                                    }
                                }
                                headerView.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                                certificateDetails = response.body().getData();
                                configureForOutlet(didGetDetails);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showDetailsLoadFailed("outlet");
                        }
                    }

                    @Override
                    public void onFailure(Call<CertificateDetailsResponse> call, Throwable t) {
                        showDetailsLoadFailed("outlet");
                    }
                });
            } else {
                configureForNight(didGetDetails);
            }
        } else if (requestedCertificate != null) {
            try {
                hotel_country_view.setVisibility(View.GONE);
                outlet_country_view.setVisibility(View.GONE);
                night_country_view.setVisibility(View.GONE);
            } catch (Exception e) {

            }
            // An approved request gets the cancel button. The cancellation notice appears only
            // while check-in is still at least the allowed number of days away.
            if (requestedCertificate.getStatus().equalsIgnoreCase("approved")) {
                cancelButton.setVisibility(View.VISIBLE);
                // The limit may arrive as the text "null", so both a null reference and that
                // string skip the notice.
                if (requestedCertificate.getCancellationAllowedBefore() != null && (!requestedCertificate.getCancellationAllowedBefore().equalsIgnoreCase("null"))) {
                    try {
                        // Formatting today and parsing it back drops the time of day, so both
                        // dates fall at the start of their day and the difference is in whole
                        // days. Example: check-in 5 days away with a limit of 3 gives diffDays 5,
                        // which is at least 3, so the notice shows the prefix text, then 3, then
                        // the suffix text.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date checkInDate = null;
                        Date todayDate = null;
                        try {
                            checkInDate = format.parse(requestedCertificate.getCheckInDate());
                            todayDate = format.parse(format.format(new Date()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        long diff = checkInDate.getTime() - todayDate.getTime();
                        // Division by the milliseconds in a day, rounded to the nearest day. With
                        // check-in five days ahead, diff is 5 × 86,400,000 and diffDays is 5.
                        long diffDays = Math.round(diff / (24.0 * 60 * 60 * 1000));
                        if (diffDays >= Integer.valueOf(requestedCertificate.getCancellationAllowedBefore())) {
                            cancellationAllowedBeforeText.setVisibility(View.VISIBLE);
                            cancellationAllowedBeforeText.setText(LanguageDictionary.getInstance().getText("cancellation_allowed_before_text") + " " + requestedCertificate.getCancellationAllowedBefore() + " " + LanguageDictionary.getInstance().getText("day_prior_arrival"));
                        }
                    } catch (Exception e) {
                        cancellationAllowedBeforeText.setVisibility(View.VISIBLE);
                        cancellationAllowedBeforeText.setText(LanguageDictionary.getInstance().getText("cancellation_allowed_before_text") + " " + requestedCertificate.getCancellationAllowedBefore() + " " + LanguageDictionary.getInstance().getText("day_prior_arrival"));
                    }

                }
            }
            // Acknowledged and pending requests get the same cancel button and the same notice
            // rule as approved ones, but they are never offered redeem.
            if (requestedCertificate.getStatus().equalsIgnoreCase("acknowledged") || requestedCertificate.getStatus().equalsIgnoreCase("pending")) {
                cancelButton.setVisibility(View.VISIBLE);
                if (requestedCertificate.getCancellationAllowedBefore() != null && (!requestedCertificate.getCancellationAllowedBefore().equalsIgnoreCase("null"))) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date checkInDate = null;
                        Date todayDate = null;
                        try {
                            checkInDate = format.parse(requestedCertificate.getCheckInDate());
                            todayDate = format.parse(format.format(new Date()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        long diff = checkInDate.getTime() - todayDate.getTime();
                        long diffDays = Math.round(diff / (24.0 * 60 * 60 * 1000));
                        if (diffDays >= Integer.valueOf(requestedCertificate.getCancellationAllowedBefore())) {
                            cancellationAllowedBeforeText.setVisibility(View.VISIBLE);
                            cancellationAllowedBeforeText.setText(LanguageDictionary.getInstance().getText("cancellation_allowed_before_text") + " " + requestedCertificate.getCancellationAllowedBefore() + " " + LanguageDictionary.getInstance().getText("day_prior_arrival"));
                        }
                    } catch (Exception e) {
                        cancellationAllowedBeforeText.setVisibility(View.VISIBLE);
                        cancellationAllowedBeforeText.setText(LanguageDictionary.getInstance().getText("cancellation_allowed_before_text") + " " + requestedCertificate.getCancellationAllowedBefore() + " " + LanguageDictionary.getInstance().getText("day_prior_arrival"));
                    }

                }
            }
            // Only approved requests can be redeemed; the RedeemVoucherSucceeded subscriber at the
            // end hides this button again.
            if (requestedCertificate.getStatus().equalsIgnoreCase("approved")) {
                redeemButton.setVisibility(View.VISIBLE);
            }
            Glide.with(getActivity()).load(requestedCertificate.getImage()).into(certificateIcon);
            titleTextView.setText(requestedCertificate.getName());
            itemDescritpion.setText(requestedCertificate.getDescription());
            termsLayout.setVisibility(View.VISIBLE);
            // Shows the status text exactly as the request holds it, without a dictionary lookup.
            itemStatusValue.setText(requestedCertificate.getStatus());
            itemStatusLayout.setVisibility(View.VISIBLE);
            // The voucher value is shown with its currency only when it is present and not the
            // text "null".
            if (requestedCertificate.getVoucherValue() != null && (!requestedCertificate.getVoucherValue().equalsIgnoreCase("null"))) {
                itemValueValue.setText(requestedCertificate.getVoucherValue() + " " + requestedCertificate.getVoucherCurrency());
                itemValueLayout.setVisibility(View.VISIBLE);
            }
            // Instant requests use reduced hotel rows whatever their form type. The others go by
            // form type, and a form type matching none of the three configures no form.
            if (requestedCertificate.getRequestType().equalsIgnoreCase("instant")) {
                configureForRequestedInstantVoucher();
            } else {
                if (requestedCertificate.getFormType().equalsIgnoreCase("hotel")) {
                    configureForRequestedHotel();
                } else if (requestedCertificate.getFormType().equalsIgnoreCase("outlet")) {
                    configureForRequestedOutlet();
                } else if (requestedCertificate.getFormType().equalsIgnoreCase("night")) {
                    configureForRequestedNight();
                }
            }
        }
    }

    /**
     * Turns the night form into a read-only summary: the arrows are hidden, and the rows' click
     * handlers ignore taps because certificateListingItem is null. A confirmed selected hotel
     * replaces the three options; without one, each option that exists is shown and the empty ones
     * are hidden.
     */
    private void configureForRequestedNight() {
        nightCheckinTypeArrow.setVisibility(View.GONE);
        nightCheckinValue.setText(requestedCertificate.getCheckInDate());
        if (requestedCertificate.getArrivalTime() != null) {
            nightArrivalTimeArrow.setVisibility(View.GONE);
            nightArrivalTimeValue.setText(requestedCertificate.getArrivalTime());
        } else {
            nightArrivalTimeView.setVisibility(View.GONE);
        }
        // Check-out, add-ons, kids, notes and room count are not shown for a stored night request.
        nightCheckoutTypeView.setVisibility(View.GONE);
        if (requestedCertificate.getSelectedHotel() != null) {
            nightFirstHotelTypeArrow.setVisibility(View.GONE);
            nightFirstHotelTypeValue.setText(requestedCertificate.getSelectedHotel().getName());
            nightSecondHotelTypeView.setVisibility(View.GONE);
            nightThirdHotelTypeView.setVisibility(View.GONE);
        } else {
            if (requestedCertificate.getHotel1() != null) {
                nightFirstHotelTypeArrow.setVisibility(View.GONE);
                nightFirstHotelTypeValue.setText(requestedCertificate.getHotel1().getName());
            }
            if (requestedCertificate.getHotel2() != null) {
                nightSecondHotelTypeArrow.setVisibility(View.GONE);
                nightSecondHotelTypeValue.setText(requestedCertificate.getHotel2().getName());
            } else {
                nightSecondHotelTypeView.setVisibility(View.GONE);
            }
            if (requestedCertificate.getHotel3() != null) {
                nightThirdHotelTypeArrow.setVisibility(View.GONE);
                nightThirdHotelTypeValue.setText(requestedCertificate.getHotel3().getName());
            } else {
                nightThirdHotelTypeView.setVisibility(View.GONE);
            }
        }
        upgradeCheckBox.setVisibility(View.GONE);
        extraBedCheckBox.setVisibility(View.GONE);
        nightAdultsTypeArrow.setVisibility(View.GONE);
        nightAdultsValue.setText(requestedCertificate.getAdults());
        kidsTypeView.setVisibility(View.GONE);
        nightNotesTypeView.setVisibility(View.GONE);
        nightNumberOfRoomsTypeView.setVisibility(View.GONE);
        locationLayout.setVisibility(View.VISIBLE);
        // Keeps all three option slots, null entries included, so openMapDialog gets a non-null
        // list even when some options are missing.
        nightSelectedHotelOptions = new ArrayList<>();
        nightSelectedHotelOptions.add(requestedCertificate.getHotel1());
        nightSelectedHotelOptions.add(requestedCertificate.getHotel2());
        nightSelectedHotelOptions.add(requestedCertificate.getHotel3());
        nightFormLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Read-only outlet summary. The outlet is kept in outletFormSelectedOutlet so the location row
     * can open its map.
     */
    private void configureForRequestedOutlet() {
        outletCheckinTypeArrow.setVisibility(View.GONE);
        outletCheckinValue.setText(requestedCertificate.getCheckInDate());
        outletArrivalTimeArrow.setVisibility(View.GONE);
        outletArrivalTimeValue.setText(requestedCertificate.getArrivalTime());
        outletTypeArrow.setVisibility(View.GONE);
        if (requestedCertificate.getOutlet() != null) {
            outletTypeValue.setText(requestedCertificate.getOutlet().getName());
        }
        outletAdultsTypeArrow.setVisibility(View.GONE);
        outletAdultsValue.setText(requestedCertificate.getAdults());
        outletNotesTypeView.setVisibility(View.GONE);
        locationLayout.setVisibility(View.VISIBLE);
        outletFormSelectedOutlet = requestedCertificate.getOutlet();
        outletFormLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Instant requests show only the check-in date and the hotel; the arrival time, adults and
     * notes rows are hidden.
     */
    private void configureForRequestedInstantVoucher() {
        hotelCheckinTypeArrow.setVisibility(View.GONE);
        hotelCheckinValue.setText(requestedCertificate.getCheckInDate());
        hotelArrivalTimeView.setVisibility(View.GONE);
        hotelTypeArrow.setVisibility(View.GONE);
        if (requestedCertificate.getHotel() != null) {
            hotelTypeValue.setText(requestedCertificate.getHotel().getName());
        }
        hotelAdultsTypeView.setVisibility(View.GONE);
        hotelNotesTypeView.setVisibility(View.GONE);
        locationLayout.setVisibility(View.VISIBLE);
        // Kept so that openMapDialog, which looks at the request's form type in request mode, has
        // a hotel to show.
        hotelFormSelectedHotel = requestedCertificate.getHotel();
        hotelFormLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Read-only hotel summary. Check-in, arrival time, hotel and adults keep their rows with the
     * arrows hidden; the notes row is hidden.
     */
    private void configureForRequestedHotel() {
        hotelCheckinTypeArrow.setVisibility(View.GONE);
        hotelCheckinValue.setText(requestedCertificate.getCheckInDate());
        hotelArrivalTimeArrow.setVisibility(View.GONE);
        hotelArrivalTimeValue.setText(requestedCertificate.getArrivalTime());
        hotelTypeArrow.setVisibility(View.GONE);
        if (requestedCertificate.getHotel() != null) {
            hotelTypeValue.setText(requestedCertificate.getHotel().getName());
        }
        hotelAdultsTypeArrow.setVisibility(View.GONE);
        hotelAdultsValue.setText(requestedCertificate.getAdults());
        hotelNotesTypeView.setVisibility(View.GONE);
        locationLayout.setVisibility(View.VISIBLE);
        hotelFormSelectedHotel = requestedCertificate.getHotel();
        hotelFormLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With details, shows the check-in row, terms, submit button and every hotel row, and hides
     * the location row. Without details, hides the hotel, adults, notes, arrival and country rows
     * and leaves check-in as the way forward. Each date refetch calls this again, and calling it
     * again only resets the visibilities.
     */
    private void configureForHotel(boolean didGetDetails) {
        if (didGetDetails) {
            hotelCheckinTypeView.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
            termsLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            hotelFormLayout.setVisibility(View.VISIBLE);
        }
        if (!didGetDetails) {
            hotelTypeView.setVisibility(View.GONE);
            hotelAdultsTypeView.setVisibility(View.GONE);
            hotelNotesTypeView.setVisibility(View.GONE);
            hotelArrivalTimeView.setVisibility(View.GONE);
            hotel_country_view.setVisibility(View.GONE);
            hotelFormLayout.setVisibility(View.VISIBLE);
        } else {
            hotelTypeView.setVisibility(View.VISIBLE);
            hotelAdultsTypeView.setVisibility(View.VISIBLE);
            hotelNotesTypeView.setVisibility(View.VISIBLE);
            hotelArrivalTimeView.setVisibility(View.VISIBLE);
            hotel_country_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as configureForHotel, applied to the outlet rows and the outlet form layout.
     */
    private void configureForOutlet(boolean didGetDetails) {
        if (didGetDetails) {
            outletCheckinTypeView.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
            termsLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            outletFormLayout.setVisibility(View.VISIBLE);
        }
        if (!didGetDetails) {
            outletTypeView.setVisibility(View.GONE);
            outletAdultsTypeView.setVisibility(View.GONE);
            outletNotesTypeView.setVisibility(View.GONE);
            outletArrivalTimeView.setVisibility(View.GONE);
            outlet_country_view.setVisibility(View.GONE);
            outletFormLayout.setVisibility(View.VISIBLE);
        } else {
            outletTypeView.setVisibility(View.VISIBLE);
            outletAdultsTypeView.setVisibility(View.VISIBLE);
            outletNotesTypeView.setVisibility(View.VISIBLE);
            outletArrivalTimeView.setVisibility(View.VISIBLE);
            outlet_country_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for the night form. With details it also sets the checkbox font and attaches
     * the upgrade and extra-bed listeners, which write "1" or "0" into the night form and show or
     * hide the matching hint.
     */
    private void configureForNight(boolean didGetDetails) {
        if (didGetDetails) {
            nightCheckinValue.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
            termsLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            nightFormLayout.setVisibility(View.VISIBLE);
        }
        if (!didGetDetails) {
            nightCheckoutTypeView.setVisibility(View.GONE);
            nightFirstHotelTypeView.setVisibility(View.GONE);
            nightSecondHotelTypeView.setVisibility(View.GONE);
            nightThirdHotelTypeView.setVisibility(View.GONE);
            nightNumberOfRoomsTypeView.setVisibility(View.GONE);
            nightAdultsTypeView.setVisibility(View.GONE);
            kidsTypeView.setVisibility(View.GONE);
            upgradeCheckBox.setVisibility(View.GONE);
            extraBedCheckBox.setVisibility(View.GONE);
            nightNotesTypeView.setVisibility(View.GONE);
            nightArrivalTimeView.setVisibility(View.GONE);
            night_country_view.setVisibility(View.GONE);
            nightFormLayout.setVisibility(View.VISIBLE);
        } else {
            nightCheckoutTypeView.setVisibility(View.VISIBLE);
            nightFirstHotelTypeView.setVisibility(View.VISIBLE);
            nightSecondHotelTypeView.setVisibility(View.VISIBLE);
            nightThirdHotelTypeView.setVisibility(View.VISIBLE);
            nightNumberOfRoomsTypeView.setVisibility(View.VISIBLE);
            nightAdultsTypeView.setVisibility(View.VISIBLE);
            kidsTypeView.setVisibility(View.VISIBLE);
            upgradeCheckBox.setVisibility(View.VISIBLE);
            extraBedCheckBox.setVisibility(View.VISIBLE);
            nightNotesTypeView.setVisibility(View.VISIBLE);
            nightArrivalTimeView.setVisibility(View.VISIBLE);
            night_country_view.setVisibility(View.VISIBLE);
            upgradeCheckBox.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
            extraBedCheckBox.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
            // setOnCheckedChangeListener replaces any earlier listener, so configuring the form
            // again after each date refetch does not stack handlers.
            upgradeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        nightCertificateBookingForm.setUpgrade("1");
                        upgradeHint.setVisibility(View.VISIBLE);
                    } else {
                        nightCertificateBookingForm.setUpgrade("0");
                        upgradeHint.setVisibility(View.GONE);
                    }
                }
            });
            extraBedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        nightCertificateBookingForm.setExtraBed("1");
                        extraBedHint.setVisibility(View.VISIBLE);
                    } else {
                        nightCertificateBookingForm.setExtraBed("0");
                        extraBedHint.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Leaves the loading state when voucher details could not be loaded, shows the form for the
     * given type and tells the user.
     */
    private void showDetailsLoadFailed(String formType) {
        // After the fragment is detached or its view is gone, the bound views cannot be used, so
        // the method does nothing.
        if (!isAdded() || getView() == null) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        headerView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        // Passes the current didGetDetails, so a failed refetch after an earlier success keeps the
        // full form, while a first failure shows only the check-in row.
        if (formType.equalsIgnoreCase("hotel")) {
            configureForHotel(didGetDetails);
        } else if (formType.equalsIgnoreCase("outlet")) {
            configureForOutlet(didGetDetails);
        } else {
            configureForNight(didGetDetails);
        }
        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Paired with registering in onResume, so events arrive only while the fragment is resumed; an
     * ordinary event posted while it is paused is not delivered here.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers after super.onResume, so the subscriber below starts receiving only once the
        // fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; callbacks that run later check isAdded or getView
        // before using views.
        unbinder.unbind();
    }

    /**
     * Changes only the hotel country label; selectedCountryId and the chooser filters stay as they
     * were.
     */
    public void filterByCountry(Country country) {
        hotel_country_value.setText(country.getName());
    }

    /**
     * One ButterKnife handler for every tappable view, dispatched by view id. The date, time,
     * hotel, outlet, rooms, adults and kids rows act only in booking mode. The country rows need a
     * non-empty country list, and the action buttons work in either mode.
     */
    @OnClick({R.id.backBtn, R.id.hotel_checkin_type_view, R.id.hotel_arrival_time_view, R.id.hotel_country_view, R.id.hotel_type_view, R.id.hotel_adults_type_view, R.id.outlet_checkin_type_view, R.id.outlet_arrival_time_view, R.id.outlet_country_view, R.id.outlet_type_view, R.id.outlet_adults_type_view, R.id.night_checkin_type_view, R.id.night_arrival_time_view, R.id.night_country_view, R.id.night_checkout_type_view, R.id.night_number_of_rooms_type_view, R.id.night_first_hotel_type_view, R.id.night_second_hotel_type_view, R.id.night_third_hotel_type_view, R.id.night_adults_type_view, R.id.kids_type_view, R.id.submit_button, R.id.info_button, R.id.terms_layout, R.id.location_layout, R.id.cancel_button, R.id.confirm_button, R.id.redeem_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.hotel_checkin_type_view:
                if (certificateListingItem != null) {
                    // isCheckInDate has to be set before the picker opens, because onDateSet reads
                    // it to choose between check-in and check-out handling.
                    isCheckInDate = true;
                    openCheckInPickerDialog("hotel");
                }
                break;
            case R.id.hotel_arrival_time_view:
                if (certificateListingItem != null) {
                    openArrivalTimePickerDialog("hotel");
                }
                break;
            // Single-choice list with nothing preselected (-1). Picking a country resets the
            // hotel, outlet and night option labels to their prompts and stores the country id, so
            // later choosers offer only that country's places.
            case R.id.hotel_country_view:
                if (countries != null && countries.size() > 0) {
                    new MaterialDialog.Builder(getContext())
                            .title(LanguageDictionary.getInstance().getText("select_country"))
                            .itemsColor(Color.parseColor("#333333"))
                            .backgroundColor(Color.WHITE)
                            .titleColor(Color.parseColor("#333333"))
                            .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                            .items(countries)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    try {
                                        outletTypeValue.setText(LanguageDictionary.getInstance().getText("choose_outlet"));
                                        hotelTypeValue.setText(LanguageDictionary.getInstance().getText("choose-hotel"));
                                        nightSecondHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_second_hotel_option"));
                                        nightFirstHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_first_hotel_option"));
                                        nightThirdHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_third_hotel_option"));
                                        selectedCountryId = countries.get(which).getId();
                                        hotel_country_value.setText(countries.get(which).getName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Returning true lets the dialog accept the selection.
                                    return true;
                                }
                            })
                            .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                            .show();
                }
                break;
            case R.id.hotel_type_view:
                if (certificateListingItem != null) {
                    openHotelFormHotelChooserDialog();
                }
                break;
            case R.id.hotel_adults_type_view:
                if (certificateListingItem != null) {
                    openNumberOfAdultsChooserDialog("hotel");
                }
                break;
            case R.id.outlet_checkin_type_view:
                if (certificateListingItem != null) {
                    isCheckInDate = true;
                    openCheckInPickerDialog("outlet");
                }
                break;
            case R.id.outlet_arrival_time_view:
                if (certificateListingItem != null) {
                    openArrivalTimePickerDialog("outlet");
                }
                break;
            // Same country dialog as the hotel row, writing the chosen name to the outlet country
            // label.
            case R.id.outlet_country_view:
                if (countries != null && countries.size() > 0) {
                    new MaterialDialog.Builder(getContext())
                            .title(LanguageDictionary.getInstance().getText("select_country"))
                            .itemsColor(Color.parseColor("#333333"))
                            .backgroundColor(Color.WHITE)
                            .titleColor(Color.parseColor("#333333"))
                            .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                            .items(countries)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    try {
                                        outletTypeValue.setText(LanguageDictionary.getInstance().getText("choose_outlet"));
                                        hotelTypeValue.setText(LanguageDictionary.getInstance().getText("choose-hotel"));
                                        nightSecondHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_second_hotel_option"));
                                        nightFirstHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_first_hotel_option"));
                                        nightThirdHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_third_hotel_option"));
                                        selectedCountryId = countries.get(which).getId();
                                        outlet_country_value.setText(countries.get(which).getName());
                                    } catch (Exception e) {

                                    }
                                    return true;
                                }
                            })
                            .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                            .show();
                }
                break;
            case R.id.outlet_type_view:
                if (certificateListingItem != null) {
                    openOutletFormOutletChooserDialog();
                }
                break;
            case R.id.outlet_adults_type_view:
                if (certificateListingItem != null) {
                    openNumberOfAdultsChooserDialog("outlet");
                }
                break;
            case R.id.night_checkin_type_view:
                if (certificateListingItem != null) {
                    isCheckInDate = true;
                    openCheckInPickerDialog("night");
                }
                break;
            case R.id.night_arrival_time_view:
                if (certificateListingItem != null) {
                    openArrivalTimePickerDialog("night");
                }
                break;
            // Same country dialog again, writing the chosen name to the night country label.
            case R.id.night_country_view:
                if (countries != null && countries.size() > 0) {
                    new MaterialDialog.Builder(getContext())
                            .title(LanguageDictionary.getInstance().getText("select_country"))
                            .itemsColor(Color.parseColor("#333333"))
                            .backgroundColor(Color.WHITE)
                            .titleColor(Color.parseColor("#333333"))
                            .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                            .items(countries)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    try {
                                        outletTypeValue.setText(LanguageDictionary.getInstance().getText("choose_outlet"));
                                        hotelTypeValue.setText(LanguageDictionary.getInstance().getText("choose-hotel"));
                                        nightSecondHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_second_hotel_option"));
                                        nightFirstHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_first_hotel_option"));
                                        nightThirdHotelTypeValue.setText(LanguageDictionary.getInstance().getText("Choose_third_hotel_option"));
                                        selectedCountryId = countries.get(which).getId();
                                        night_country_value.setText(countries.get(which).getName());
                                    } catch (Exception e) {

                                    }
                                    return true;
                                }
                            })
                            .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                            .show();
                }
                break;
            // With isCheckInDate false, the next onDateSet writes the check-out fields only and
            // fetches nothing.
            case R.id.night_checkout_type_view:
                if (certificateListingItem != null) {
                    isCheckInDate = false;
                    openCheckOutPickerDialog("night");
                }
                break;
            case R.id.night_number_of_rooms_type_view:
                if (certificateListingItem != null) {
                    openNumberOfRoomsChooserDialog();
                }
                break;
            case R.id.night_first_hotel_type_view:
                if (certificateListingItem != null) {
                    openNightFormFirstHotelOptionDialog();
                }
                break;
            case R.id.night_second_hotel_type_view:
                if (certificateListingItem != null) {
                    openNightFormSecondHotelOptionDialog();
                }
                break;
            case R.id.night_third_hotel_type_view:
                if (certificateListingItem != null) {
                    openNightFormThirdHotelOptionDialog();
                }
                break;
            case R.id.night_adults_type_view:
                if (certificateListingItem != null) {
                    openNumberOfAdultsChooserDialog("night");
                }
                break;
            case R.id.kids_type_view:
                if (certificateListingItem != null) {
                    openNumberOfKidsChooserDialog();
                }
                break;
            // bookCertificate checks the membership first, then the fields of the form for this
            // listing's type.
            case R.id.submit_button:
                bookCertificate();
                break;
            case R.id.info_button:
                // Shown for longer than the other hints.
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("voucher_code_hint"), Toast.LENGTH_LONG).show();
                break;
            // openMapDialog shows whatever hotel, outlet or night options have been chosen so far,
            // in either mode.
            case R.id.location_layout:
                openMapDialog();
                break;
            // Either mode can show the terms; openTermsAndConditionsPopup prefers the fetched
            // details over the stored request.
            case R.id.terms_layout:
                if (certificateListingItem != null || requestedCertificate != null) {
                    openTermsAndConditionsPopup();
                }

                break;
            case R.id.cancel_button:
                cancelCertificate();
                break;
            case R.id.confirm_button:
                confirmCertificate();
                break;
            case R.id.redeem_button:
                redeemCertificate();
                break;
        }
    }

    /**
     * 24-hour time picker whose result goes to the label and form of the given type; any type
     * other than hotel or outlet writes to the night form. The time is built without zero padding,
     * so hour 9 and minute 5 give "9:5", while 14 and 30 give "14:30".
     */
    private void openArrivalTimePickerDialog(String datePickerType) {
        this.timePickerType = datePickerType;
        TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                String time = hourOfDay + ":" + minute;
                if (datePickerType.equalsIgnoreCase("hotel")) {
                    hotelArrivalTimeValue.setText(time);
                    hotelCertificateBookingForm.setArrivalTime(time);
                } else if (datePickerType.equalsIgnoreCase("outlet")) {
                    outletArrivalTimeValue.setText(time);
                    outletCertificateBookingForm.setArrivalTime(time);
                } else {
                    nightArrivalTimeValue.setText(time);
                    nightCertificateBookingForm.setArrivalTime(time);
                }
            }
        }, true).show(getActivity().getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Shows the redeem dialog for this request as a child fragment.
     */
    private void redeemCertificate() {
        RedeemDialogFragment.newInstance(requestedCertificate, 101).show(getChildFragmentManager(), "");
    }

    /**
     * Asks for confirmation first, then posts the request id to the cancel endpoint. On a
     * successful result that carries messages, it shows the first message, posts
     * RequestedNewVoucher, hides both action buttons and goes back. A refused result shows its
     * first message and stays on the screen.
     */
    private void cancelCertificate() {
        new MaterialDialog.Builder(getActivity())
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .contentColor(Color.parseColor("#333333"))
                .content("Are you sure you want to cancel this requested voucher?")
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirm is disabled while the cancel call runs and re-enabled when a
                        // response or failure arrives, as long as the fragment is still added.
                        confirmButton.setEnabled(false);
                        client.cancelCertificateRequest(AppRecord.get("token", ""), editRequestedCertificateForm).enqueue(new Callback<MessageResponse>() {
                            @Override
                            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                                if (isAdded()) {
                                    if (response.isSuccessful()) {
                                        // A success without messages changes nothing on screen;
                                        // the fragment goes back only when messages are present.
                                        if (response.body().isProcessSuccessful()) {
                                            if (response.body().getMessages() != null) {
                                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                                EventBus.getDefault().post(new RequestedNewVoucher());
                                                cancelButton.setVisibility(View.GONE);
                                                confirmButton.setVisibility(View.GONE);
                                                getActivity().onBackPressed();
                                            }
                                        } else {
                                            if (response.body().getMessages() != null) {
                                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    try {
                                        confirmButton.setEnabled(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<MessageResponse> call, Throwable t) {
                                if (isAdded()) {
                                    // Network failure shows the generic retry text and leaves the
                                    // request as it was.
                                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_request_try_again"), Toast.LENGTH_SHORT).show();
                                    confirmButton.setEnabled(true);
                                }
                            }
                        });
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Posts the request id to the confirm endpoint without a confirmation dialog, with cancel
     * disabled meanwhile. A success that carries messages swaps the confirm and cancel buttons for
     * redeem.
     */
    private void confirmCertificate() {
        cancelButton.setEnabled(false);
        client.confirmCertificateRequest(AppRecord.get("token", ""), editRequestedCertificateForm).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        if (response.body().isProcessSuccessful()) {
                            if (response.body().getMessages() != null) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                confirmButton.setVisibility(View.GONE);
                                cancelButton.setVisibility(View.GONE);
                                redeemButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (response.body().getMessages() != null) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Re-enabled after any response while the fragment is added, including error
                    // statuses, which show nothing else.
                    cancelButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_request_try_again"), Toast.LENGTH_SHORT).show();
                    cancelButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Offers one to ten rooms. The choice goes to the label and to the night form and marks rooms
     * as chosen. The adults dialog later reads the count back from this label, so the label must
     * hold just the number.
     */
    private void openNumberOfRoomsChooserDialog() {
        final String[] numberOfRoomsData = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_rooms"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .items(numberOfRoomsData)
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        try {
                            nightNumberOfRoomsValue.setText(numberOfRoomsData[which]);
                            // The dialog's index points into the same array it showed, so the text
                            // parsed here is always one of the listed numbers.
                            nightCertificateBookingForm.setRoomNumber(Integer.parseInt(numberOfRoomsData[which]));
                            didSelectNumberOfRooms = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    /**
     * Lists each term as a "- term" line, preferring the fetched details over the stored request;
     * with neither, the popup gets an empty text.
     */
    private void openTermsAndConditionsPopup() {
        StringBuilder popupMessage = new StringBuilder();
        if (certificateDetails != null) {
            for (int i = 0; i < certificateDetails.getTerms().size(); i++) {
                popupMessage.append("- ").append(certificateDetails.getTerms().get(i)).append("\n");
            }
        } else if (requestedCertificate != null) {
            for (int i = 0; i < requestedCertificate.getTerms().size(); i++) {
                popupMessage.append("- ").append(requestedCertificate.getTerms().get(i)).append("\n");
            }
        }
        TermsAndConditionsDialogFragment.newInstance(popupMessage.toString()).show(getChildFragmentManager(), "");
    }

    /**
     * A stored membership type of "expired" stops booking with a dialog whose positive button
     * opens the store. Otherwise the form for the listing's type takes the typed notes, is checked
     * field by field, and is posted. The first missing field shows the fill-all-data text and
     * returns before the loading view appears.
     */
    private void bookCertificate() {
        MaterialDialog.Builder builder = null;
        // A missing membership record reads as an empty string, which is not "expired", so booking
        // goes ahead.
        boolean passMembership = AppRecord.get("membership.type", "").equalsIgnoreCase("expired");
        if (passMembership) {
            // The positive button casts the host activity to BaseActivity, so opening the store
            // relies on this fragment being hosted by one.
            builder = new MaterialDialog.Builder(getActivity())
                    .backgroundColor(Color.WHITE)
                    .contentColor(Color.parseColor("#333333"))
                    .content(LanguageDictionary.getInstance().getText(passMembership
                            ? "vouchers_expired_membership_popup_text"
                            : "vouchers_free_membership_popup_text"))
                    .positiveText(LanguageDictionary.getInstance().getText("vouchers_buy_membership_popup_button_text"))
                    .negativeText(LanguageDictionary.getInstance().getText("cancel"))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            ((BaseActivity) getActivity()).openStoreFromVouchersFragment();
                        }
                    });
            builder.show();
        } else {
            if (certificateListingItem.getFormType().equalsIgnoreCase("hotel")) {
                // Notes are read from the edit text only at submit time; typing does not update
                // the form.
                hotelCertificateBookingForm.setNotes(notesValue.getText().toString());
                if (hotelCertificateBookingForm.getCheckInDate() == null || hotelCertificateBookingForm.getCheckInDate().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (hotelCertificateBookingForm.getArrivalTime() == null || hotelCertificateBookingForm.getArrivalTime().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A hotel id or adult count of 0 counts as not chosen; the choosers set these
                // fields only when the user makes a choice.
                if (hotelCertificateBookingForm.getHotelId() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (hotelCertificateBookingForm.getAdults() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading view covers the screen during the call; each callback hides it again
                // while the fragment is still added.
                loadingView.setVisibility(View.VISIBLE);
                client.bookCertificateHotelForm(AppRecord.get("token", ""), hotelCertificateBookingForm).enqueue(new Callback<BookCertificateResponse>() {
                    @Override
                    public void onResponse(Call<BookCertificateResponse> call, Response<BookCertificateResponse> response) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                // On success, shows the server message, posts RequestedNewVoucher
                                // and goes back. A refused booking shows the first of its messages
                                // and keeps the form, and an error status shows the generic retry
                                // text.
                                if (response.body().isProcessSuccessful()) {
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    EventBus.getDefault().post(new RequestedNewVoucher());
                                    getActivity().onBackPressed();
                                } else {
                                    if (response.body().getMessages() != null) {
                                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BookCertificateResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else if (certificateListingItem.getFormType().equalsIgnoreCase("outlet")) {
                outletCertificateBookingForm.setNotes(outletNotesValue.getText().toString());
                if (outletCertificateBookingForm.getCheckInDate() == null || outletCertificateBookingForm.getCheckInDate().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (outletCertificateBookingForm.getArrivalTime() == null || outletCertificateBookingForm.getArrivalTime().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (outletCertificateBookingForm.getOutletId() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (outletCertificateBookingForm.getAdults() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
                loadingView.setVisibility(View.VISIBLE);
                client.bookCertificateOutletForm(AppRecord.get("token", ""), outletCertificateBookingForm).enqueue(new Callback<BookCertificateResponse>() {
                    @Override
                    public void onResponse(Call<BookCertificateResponse> call, Response<BookCertificateResponse> response) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                if (response.body().isProcessSuccessful()) {
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    EventBus.getDefault().post(new RequestedNewVoucher());
                                    getActivity().onBackPressed();
                                } else {
                                    if (response.body().getMessages() != null) {
                                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BookCertificateResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {

                nightCertificateBookingForm.setNotes(nightNotesValue.getText().toString());
                if (nightCertificateBookingForm.getCheckInDate() == null || nightCertificateBookingForm.getCheckInDate().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }
//arrivalTime
                if (nightCertificateBookingForm.getArrivalTime() == null || nightCertificateBookingForm.getArrivalTime().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (nightCertificateBookingForm.getCheckOutDate() == null || nightCertificateBookingForm.getCheckOutDate().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }

                // All three options are required, which fits the order enforced by the option
                // dialogs: first, then second, then third.
                if (nightCertificateBookingForm.getFirstHotelId() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (nightCertificateBookingForm.getSecondHotelId() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (nightCertificateBookingForm.getThirdHotelId() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (nightCertificateBookingForm.getAdults() == 0) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                    return;
                }

                loadingView.setVisibility(View.VISIBLE);
                client.bookCertificateNightForm(AppRecord.get("token", ""), nightCertificateBookingForm).enqueue(new Callback<BookCertificateResponse>() {
                    @Override
                    public void onResponse(Call<BookCertificateResponse> call, Response<BookCertificateResponse> response) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                if (response.body().isProcessSuccessful()) {
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    EventBus.getDefault().post(new RequestedNewVoucher());
                                    getActivity().onBackPressed();
                                } else {
                                    if (response.body().getMessages() != null) {
                                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();

                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BookCertificateResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the map for what has been chosen: a single hotel, a single outlet, or the list of
     * night options. It shows a hint when nothing has been chosen yet. In request mode the
     * configureForRequested methods have already filled the same fields.
     */
    private void openMapDialog() {
        if (certificateListingItem != null) {
            if (certificateListingItem.getFormType().equalsIgnoreCase("hotel")) {
                if (hotelFormSelectedHotel != null) {
                    MapDialogFragment.newInstance(hotelFormSelectedHotel, 10).show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("select_the_required_hotel"), Toast.LENGTH_SHORT).show();
                }
            } else if (certificateListingItem.getFormType().equalsIgnoreCase("outlet")) {
                if (outletFormSelectedOutlet != null) {
                    MapDialogFragment.newInstance(outletFormSelectedOutlet, 11).show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("select_the_required_outlet"), Toast.LENGTH_SHORT).show();
                }
            } else if (certificateListingItem.getFormType().equalsIgnoreCase("night")) {
                if (nightSelectedHotelOptions != null) {
                    MapDialogFragment.newInstance(nightSelectedHotelOptions, 12).show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("select_at_least_hotel"), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (requestedCertificate.getFormType().equalsIgnoreCase("hotel")) {
                if (hotelFormSelectedHotel != null) {
                    MapDialogFragment.newInstance(hotelFormSelectedHotel, 10).show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("select_the_required_hotel"), Toast.LENGTH_SHORT).show();
                }
            } else if (requestedCertificate.getFormType().equalsIgnoreCase("outlet")) {
                if (outletFormSelectedOutlet != null) {
                    MapDialogFragment.newInstance(outletFormSelectedOutlet, 11).show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("select_the_required_outlet"), Toast.LENGTH_SHORT).show();
                }
            } else if (requestedCertificate.getFormType().equalsIgnoreCase("night")) {
                // In request mode an empty option list opens nothing and shows no hint.
                if (nightSelectedHotelOptions != null) {
                    if (nightSelectedHotelOptions.size() > 0) {
                        MapDialogFragment.newInstance(nightSelectedHotelOptions, 12).show(getChildFragmentManager(), "");
                    }
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("select_at_least_hotel"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Allowed only after a second option. Offers every hotel from the details that equals none of
     * the chosen ones, filtered to the selected country when one is set. Picking a hotel replaces
     * the earlier third choice in nightSelectedHotelOptions and stores the new id on the form.
     */
    private void openNightFormThirdHotelOptionDialog() {
        if (didSelectSecondHotelOption) {
            if (nightSelectedHotelOptions != null) {
                nightHotelOptions = new ArrayList<>();
                for (HotelListingItem item :
                        certificateDetails.getHotels()) {
                    boolean exists = false;
                    for (HotelListingItem chosenItem :
                            nightSelectedHotelOptions) {
                        if (item.equals(chosenItem)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        nightHotelOptions.add(item);
                    }
                }
            } else {
                // With nothing chosen yet, the details' own hotel list is used, cast to ArrayList,
                // so this path needs the details to hold an ArrayList.
                nightHotelOptions = (ArrayList<HotelListingItem>) certificateDetails.getHotels();
            }
            // The no-hotels toast appears only when no hotel is left after removing the chosen
            // ones; a list emptied by the country filter still opens an empty dialog.
            if (nightHotelOptions.size() > 0) {
                List<ListDialogItem> items = new ArrayList<>();
                if (nightHotelOptions != null && nightHotelOptions.size() > 0) {
                    for (int i = 0; i < nightHotelOptions.size(); i++) {
                        if (selectedCountryId != null) {
                            if (nightHotelOptions.get(i).getCountry_id().equals(selectedCountryId)) {
                                items.add(new ListDialogItem("" + nightHotelOptions.get(i).getId(), nightHotelOptions.get(i).getName(), nightHotelOptions.get(i).getAddress()));
                            }
                        } else {
                            items.add(new ListDialogItem("" + nightHotelOptions.get(i).getId(), nightHotelOptions.get(i).getName(), nightHotelOptions.get(i).getAddress()));

                        }
                    }
                    SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("select_hotel"), items, new SearchListDialogFragment.DialogInterface() {
                        @Override
                        public void onItemChecked(ListDialogItem languageDialogItem) {
                            try {

                                // Removes the hotel whose id matches the form's current third id
                                // before the new one is added, so picking again does not leave the
                                // old hotel in the map list. The break right after remove stops
                                // the loop before it iterates over the changed list.
                                if (languageDialogItem != null && nightSelectedHotelOptions != null) {
                                    for (HotelListingItem item :
                                            nightSelectedHotelOptions) {
                                        if (item.getId() == nightCertificateBookingForm.getThirdHotelId()) {
                                            nightSelectedHotelOptions.remove(item);
                                            break;
                                        }
                                    }
                                }
                                if (languageDialogItem != null) {
                                    HotelListingItem hotelListingItem = null;
                                    // The dialog item's id is text, so it is parsed back and
                                    // matched together with the name; if several match, the last
                                    // one wins.
                                    for (int i = 0; i < nightHotelOptions.size(); i++) {
                                        if (nightHotelOptions.get(i).getId() == Integer.parseInt(languageDialogItem.getId()) && nightHotelOptions.get(i).getName().equalsIgnoreCase(languageDialogItem.getTitle())) {
                                            hotelListingItem = nightHotelOptions.get(i);
                                        }
                                    }
                                    if (nightSelectedHotelOptions == null) {
                                        nightSelectedHotelOptions = new ArrayList<>();
                                        nightSelectedHotelOptions.add(hotelListingItem);
                                    } else {
                                        nightSelectedHotelOptions.add(hotelListingItem);
                                    }
                                    nightThirdHotelTypeValue.setText(hotelListingItem.getName());
                                    nightCertificateBookingForm.setThirdHotelId(hotelListingItem.getId());

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show(getChildFragmentManager(), "");
                }
            } else {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_hotel_voucher_details"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_select_the_second_hotel_option_before"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the third-option dialog one step earlier: it needs a first option, replaces the
     * earlier second choice, and on success unlocks the third dialog.
     */
    private void openNightFormSecondHotelOptionDialog() {
        if (didSelectFirstHotelOption) {
            // Example: with hotels A, B and C and A chosen first, this dialog lists B and C;
            // picking B adds it to the chosen list, so the third dialog lists only C.
            if (nightSelectedHotelOptions != null) {
                nightHotelOptions = new ArrayList<>();
                for (HotelListingItem item :
                        certificateDetails.getHotels()) {
                    boolean exists = false;
                    for (HotelListingItem chosenItem :
                            nightSelectedHotelOptions) {
                        if (item.equals(chosenItem)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        nightHotelOptions.add(item);
                    }
                }
            } else {
                nightHotelOptions = (ArrayList<HotelListingItem>) certificateDetails.getHotels();
            }
            if (nightHotelOptions.size() > 0) {
                List<ListDialogItem> items = new ArrayList<>();
                if (nightHotelOptions != null && nightHotelOptions.size() > 0) {
                    for (int i = 0; i < nightHotelOptions.size(); i++) {
                        if (selectedCountryId != null) {
                            if (nightHotelOptions.get(i).getCountry_id().equals(selectedCountryId)) {
                                items.add(new ListDialogItem("" + nightHotelOptions.get(i).getId(), nightHotelOptions.get(i).getName(), nightHotelOptions.get(i).getAddress()));
                            }
                        } else {
                            items.add(new ListDialogItem("" + nightHotelOptions.get(i).getId(), nightHotelOptions.get(i).getName(), nightHotelOptions.get(i).getAddress()));

                        }
                    }
                    SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("select_hotel"), items, new SearchListDialogFragment.DialogInterface() {
                        @Override
                        public void onItemChecked(ListDialogItem languageDialogItem) {
                            try {

                                if (languageDialogItem != null && nightSelectedHotelOptions != null) {
                                    for (HotelListingItem item :
                                            nightSelectedHotelOptions) {
                                        if (item.getId() == nightCertificateBookingForm.getSecondHotelId()) {
                                            nightSelectedHotelOptions.remove(item);
                                            break;
                                        }
                                    }
                                }
                                if (languageDialogItem != null) {
                                    HotelListingItem hotelListingItem = null;
                                    for (int i = 0; i < nightHotelOptions.size(); i++) {
                                        if (nightHotelOptions.get(i).getId() == Integer.parseInt(languageDialogItem.getId()) && nightHotelOptions.get(i).getName().equalsIgnoreCase(languageDialogItem.getTitle())) {
                                            hotelListingItem = nightHotelOptions.get(i);
                                        }
                                    }
                                    if (nightSelectedHotelOptions == null) {
                                        nightSelectedHotelOptions = new ArrayList<>();
                                        nightSelectedHotelOptions.add(hotelListingItem);
                                    } else {
                                        nightSelectedHotelOptions.add(hotelListingItem);
                                    }
                                    nightSecondHotelTypeValue.setText(hotelListingItem.getName());
                                    nightCertificateBookingForm.setSecondHotelId(hotelListingItem.getId());
                                    // Set only after a hotel is stored; a cancelled or failed pick
                                    // leaves the third dialog locked.
                                    didSelectSecondHotelOption = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show(getChildFragmentManager(), "");
                }
            } else {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_hotel_voucher_details"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_select_the_first_hotel_option_before"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first option has no prerequisite; choosing it unlocks the second-option dialog. Picking
     * again replaces the earlier first choice in the chosen list.
     */
    private void openNightFormFirstHotelOptionDialog() {
        if (nightSelectedHotelOptions != null) {
            nightHotelOptions = new ArrayList<>();
            for (HotelListingItem item :
                    certificateDetails.getHotels()) {
                boolean exists = false;
                for (HotelListingItem chosenItem :
                        nightSelectedHotelOptions) {
                    if (item.equals(chosenItem)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    nightHotelOptions.add(item);
                }
            }
        } else {
            nightHotelOptions = (ArrayList<HotelListingItem>) certificateDetails.getHotels();
        }
        if (nightHotelOptions.size() > 0) {
            List<ListDialogItem> items = new ArrayList<>();
            if (nightHotelOptions != null && nightHotelOptions.size() > 0) {
                for (int i = 0; i < nightHotelOptions.size(); i++) {
                    if (selectedCountryId != null) {
                        if (nightHotelOptions.get(i).getCountry_id().equals(selectedCountryId)) {
                            items.add(new ListDialogItem("" + nightHotelOptions.get(i).getId(), nightHotelOptions.get(i).getName(), nightHotelOptions.get(i).getAddress()));
                        }
                    } else {
                        items.add(new ListDialogItem("" + nightHotelOptions.get(i).getId(), nightHotelOptions.get(i).getName(), nightHotelOptions.get(i).getAddress()));

                    }
                }
                SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("select_hotel"), items, new SearchListDialogFragment.DialogInterface() {
                    @Override
                    public void onItemChecked(ListDialogItem languageDialogItem) {
                        try {

                            if (languageDialogItem != null && nightSelectedHotelOptions != null) {
                                for (HotelListingItem item :
                                        nightSelectedHotelOptions) {
                                    if (item.getId() == nightCertificateBookingForm.getFirstHotelId()) {
                                        nightSelectedHotelOptions.remove(item);
                                        break;
                                    }
                                }
                            }
                            if (languageDialogItem != null) {
                                HotelListingItem hotelListingItem = null;
                                for (int i = 0; i < nightHotelOptions.size(); i++) {
                                    if (nightHotelOptions.get(i).getId() == Integer.parseInt(languageDialogItem.getId()) && nightHotelOptions.get(i).getName().equalsIgnoreCase(languageDialogItem.getTitle())) {
                                        hotelListingItem = nightHotelOptions.get(i);
                                    }
                                }
                                if (nightSelectedHotelOptions == null) {
                                    nightSelectedHotelOptions = new ArrayList<>();
                                    nightSelectedHotelOptions.add(hotelListingItem);
                                } else {
                                    nightSelectedHotelOptions.add(hotelListingItem);
                                }
                                nightFirstHotelTypeValue.setText(hotelListingItem.getName());
                                nightCertificateBookingForm.setFirstHotelId(hotelListingItem.getId());
                                // From here on the second-option dialog opens instead of showing
                                // the first-option reminder.
                                didSelectFirstHotelOption = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).show(getChildFragmentManager(), "");
            }
        } else {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_hotel_voucher_details"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists the details' hotels, filtered to the selected country when one is set. Picking one
     * stores it, shows its voucher value and currency, appends its certificate description to the
     * listing description, sets the form's hotel id and unlocks the adults dialog, whose limit
     * comes from this hotel.
     */
    private void openHotelFormHotelChooserDialog() {
        // Reads certificateDetails without a null check, so it relies on the details call having
        // returned.
        if (certificateDetails.getHotels().size() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_hotel_voucher_details"), Toast.LENGTH_LONG).show();
        } else {
            List<ListDialogItem> hotelListingItems = new ArrayList<>();
            if (certificateDetails.getHotels() != null && certificateDetails.getHotels().size() > 0) {
                for (int i = 0; i < certificateDetails.getHotels().size(); i++) {
                    if (selectedCountryId != null) {
                        if (certificateDetails.getHotels().get(i).getCountry_id().equals(selectedCountryId)) {
                            hotelListingItems.add(new ListDialogItem("" + certificateDetails.getHotels().get(i).getId(), certificateDetails.getHotels().get(i).getName(), certificateDetails.getHotels().get(i).getAddress()));
                        }
                    } else {
                        hotelListingItems.add(new ListDialogItem("" + certificateDetails.getHotels().get(i).getId(), certificateDetails.getHotels().get(i).getName(), certificateDetails.getHotels().get(i).getAddress()));

                    }
                }
                SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("select_hotel"), hotelListingItems, new SearchListDialogFragment.DialogInterface() {
                    @Override
                    public void onItemChecked(ListDialogItem languageDialogItem) {
                        try {

                            // Looks the hotel up again in the full list by parsed id and name; if
                            // several match, the last one wins.
                            for (int i = 0; i < certificateDetails.getHotels().size(); i++) {
                                if (certificateDetails.getHotels().get(i).getId() == Integer.parseInt(languageDialogItem.getId()) && certificateDetails.getHotels().get(i).getName().equalsIgnoreCase(languageDialogItem.getTitle())) {
                                    hotelFormSelectedHotel = certificateDetails.getHotels().get(i);
                                }
                            }
                            didSelectHotel = true;
                            itemValueValue.setText(hotelFormSelectedHotel.getVoucherValue() + " " + hotelFormSelectedHotel.getVoucherCurrency());
                            itemValueLayout.setVisibility(View.VISIBLE);
                            hotelTypeValue.setText(hotelFormSelectedHotel.getName());
                            // Built each time from the listing description, so picking again
                            // replaces the appended text rather than adding to it.
                            itemDescritpion.setText(certificateListingItem.getDescription() + "\n\n" + hotelFormSelectedHotel.getCertificateDescription());
                            hotelCertificateBookingForm.setHotelId(hotelFormSelectedHotel.getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show(getChildFragmentManager(), "");
            }
        }
    }

    /**
     * Outlet version of the hotel chooser: same filtering, lookup and display, setting the form's
     * outlet id and unlocking the outlet adults dialog.
     */
    private void openOutletFormOutletChooserDialog() {
        if (certificateDetails.getOutlets().size() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_outlet_voucher_details"), Toast.LENGTH_LONG).show();
        } else {
            List<ListDialogItem> outletListingItems = new ArrayList<>();

            if (certificateDetails.getOutlets() != null && certificateDetails.getOutlets().size() > 0) {
                if (certificateDetails.getOutlets().size() > 0) {
                    for (int i = 0; i < certificateDetails.getOutlets().size(); i++) {
                        if (selectedCountryId != null) {
                            if (certificateDetails.getOutlets().get(i).getCountry_id().equals(selectedCountryId)) {
                                outletListingItems.add(new ListDialogItem("" + certificateDetails.getOutlets().get(i).getId(), certificateDetails.getOutlets().get(i).getName(), certificateDetails.getOutlets().get(i).getAddress()));
                            }
                        } else {
                            outletListingItems.add(new ListDialogItem("" + certificateDetails.getOutlets().get(i).getId(), certificateDetails.getOutlets().get(i).getName(), certificateDetails.getOutlets().get(i).getAddress()));

                        }
                    }
                    SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("Select_Outlet"), outletListingItems, new SearchListDialogFragment.DialogInterface() {
                        @Override
                        public void onItemChecked(ListDialogItem languageDialogItem) {
                            try {

                                for (int i = 0; i < certificateDetails.getOutlets().size(); i++) {
                                    if (certificateDetails.getOutlets().get(i).getId() == Integer.parseInt(languageDialogItem.getId()) && certificateDetails.getOutlets().get(i).getName().equalsIgnoreCase(languageDialogItem.getTitle())) {
                                        outletFormSelectedOutlet = certificateDetails.getOutlets().get(i);
                                    }
                                }
                                didSelectOutlet = true;
                                itemValueValue.setText(outletFormSelectedOutlet.getVoucherValue() + " " + outletFormSelectedOutlet.getVoucherCurrency());
                                itemValueLayout.setVisibility(View.VISIBLE);
                                outletTypeValue.setText(outletFormSelectedOutlet.getName());
                                itemDescritpion.setText(certificateListingItem.getDescription() + "\n\n" + outletFormSelectedOutlet.getCertificateDescription());
                                outletCertificateBookingForm.setOutletId(outletFormSelectedOutlet.getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show(getChildFragmentManager(), "");
                }
            }
        }

    }

    /**
     * The earliest selectable day is today plus minimumDays when that parses as a number; the
     * picker also opens on that day. Example: minimumDays "2" moves both the start and the minimum
     * two days ahead. Blocked days become disabled dates.
     */
    private void openCheckInPickerDialog(String datePickerType) {
        this.datePickerType = datePickerType;
        Calendar now = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DATE, 60);
        try {
            // An empty minimumDays is skipped, and a non-numeric one only logs, so today stays the
            // minimum either way.
            if (!minimumDays.equalsIgnoreCase("")) {
                now.add(Calendar.DATE, Integer.parseInt(minimumDays));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(VoucherDetailsFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinDate(now);
        // The selectable range ends at the membership expiry date when that comes before the 60-day limit
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date expiryDate = sdf.parse(AppRecord.get("membership.expiry.date", ""));
            // The difference is counted from the earliest allowed day, not from today, and integer
            // division drops partial days. Example: an expiry 30 days after that day gives 30,
            // which is below 60, so the expiry becomes the maximum. A missing or non dd-MM-yyyy
            // expiry record throws, and then no maximum is set.
            long diff = expiryDate.getTime() - now.getTime().getTime();
            long diffDays = (diff / 1000 / 60 / 60 / 24);
            if (diffDays < 60) {
                max.setTime(expiryDate);
                datePickerDialog.setMaxDate(max);
            } else {
                datePickerDialog.setMaxDate(max);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (blockedDays != null && blockedDays.size() > 0) {
            // Blocked dates come as MM-dd-yyyy; an entry that fails to parse leaves its slot in
            // the array null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
            Calendar[] calendars = new Calendar[blockedDays.size()];
            Date date = null;
            for (int i = 0; i < calendars.length; i++) {
                try {
                    date = simpleDateFormat.parse(blockedDays.get(i));
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    calendars[i] = c;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                datePickerDialog.setDisabledDays(calendars);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Shown through the activity's fragment manager; the result comes back to this fragment's
        // onDateSet.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * The earliest check-out is the day after the night form's check-in, so a check-in on the 5th
     * allows check-out from the 6th, rolling into the next month at month end. yyyy-MM-dd also
     * parses the unpadded text that onDateSet writes. With no check-in yet, parsing null throws
     * and no picker opens.
     */
    private void openCheckOutPickerDialog(String datePickerType) {
        this.datePickerType = datePickerType;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatter.parse(nightCertificateBookingForm.getCheckInDate());
            Calendar now = Calendar.getInstance();
            now.setTime(date);
            now.add(Calendar.DATE, 1);
            DatePickerDialog datePickerDialog =
                    DatePickerDialog.newInstance(VoucherDetailsFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setMinDate(now);
            datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the choices 1 to N. For night listings N is twice the chosen room count, so 3 rooms
     * give 1 to 6. For outlets and hotels N is the chosen place's maximum number of people. Each
     * path first requires its prerequisite choice and shows a reminder without it.
     */
    private void openNumberOfAdultsChooserDialog(String datePickerType) {
        String[] numbersOfAdults;
        if (certificateListingItem.getFormType().equalsIgnoreCase("night")) {
            if (!didSelectNumberOfRooms) {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_select_number_of_rooms_first"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Parses the rooms label, so it depends on openNumberOfRoomsChooserDialog having
            // written the bare number there.
            numbersOfAdults = new String[Integer.parseInt(nightNumberOfRoomsValue.getText().toString()) * 2];
            for (int i = 0; i < numbersOfAdults.length; i++) {
                numbersOfAdults[i] = "" + (i + 1);
            }
        } else {
            if (datePickerType.equalsIgnoreCase("outlet")) {
                if (!didSelectOutlet) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_select_the_outlet_first"), Toast.LENGTH_SHORT).show();
                    return;
                }
                numbersOfAdults = new String[Integer.parseInt(outletFormSelectedOutlet.getMaxPeople())];
                for (int i = 0; i < numbersOfAdults.length; i++) {
                    numbersOfAdults[i] = "" + (i + 1);
                }
            } else {
                if (!didSelectHotel) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_select_the_hotel_first"), Toast.LENGTH_SHORT).show();
                    return;
                }
                numbersOfAdults = new String[Integer.parseInt(hotelFormSelectedHotel.getMaxPeople())];
                for (int i = 0; i < numbersOfAdults.length; i++) {
                    numbersOfAdults[i] = "" + (i + 1);
                }
            }
        }
        // Copied into a final local so the anonymous callback can index it.
        final String[] numberOfAdultsData = numbersOfAdults;
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_adults"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .items(numbersOfAdults)
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        try {
                            if (datePickerType.equalsIgnoreCase("hotel")) {
                                hotelAdultsValue.setText(numberOfAdultsData[which]);
                                hotelCertificateBookingForm.setAdults(Integer.parseInt(numberOfAdultsData[which]));
                            } else if (datePickerType.equalsIgnoreCase("outlet")) {
                                outletAdultsValue.setText(numberOfAdultsData[which]);
                                outletCertificateBookingForm.setAdults(Integer.parseInt(numberOfAdultsData[which]));
                            } else {
                                nightAdultsValue.setText(numberOfAdultsData[which]);
                                nightCertificateBookingForm.setAdults(Integer.parseInt(numberOfAdultsData[which]));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    /**
     * Offers zero to ten kids. One kid also ticks extra bed, and more than one ticks upgrade.
     * setChecked fires the configureForNight listeners, which set the same form values and show
     * the hints. Choosing zero afterwards leaves any ticked box as it was.
     */
    private void openNumberOfKidsChooserDialog() {
        final String[] numberOfKidsData = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_kids"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .items(numberOfKidsData)
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        try {
                            kidsValue.setText(numberOfKidsData[which]);
                            nightCertificateBookingForm.setKids(Integer.parseInt(numberOfKidsData[which]));
                            // Example: choosing 1 sets kids to 1 and extra bed to "1"; choosing 3
                            // sets kids to 3 and upgrade to "1".
                            if (Integer.parseInt(numberOfKidsData[which]) == 1) {
                                extraBedCheckBox.setChecked(true);
                                nightCertificateBookingForm.setExtraBed("1");
                            }
                            if (Integer.parseInt(numberOfKidsData[which]) > 1) {
                                upgradeCheckBox.setChecked(true);
                                nightCertificateBookingForm.setUpgrade("1");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    /**
     * Builds an unpadded year-month-day string, adding 1 because the picker's month is zero-based:
     * month index 2 and day 5 give the year followed by "-3-5". For check-in it stores the date on
     * the details request and on the current form, then fetches again; for check-out it stores it
     * on the night form only.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        if (isCheckInDate) {
            bookingCertificateDetailsParameters.setCheckInDate(date);
            if (this.datePickerType.equalsIgnoreCase("hotel")) {
                hotelCheckinValue.setText(date);
                hotelCertificateBookingForm.setCheckInDate(date);
            } else if (this.datePickerType.equalsIgnoreCase("outlet")) {
                outletCheckinValue.setText(date);
                outletCertificateBookingForm.setCheckInDate(date);
            } else {
                nightCheckinValue.setText(date);
                nightCertificateBookingForm.setCheckInDate(date);
            }

            // The refetch shows the loading view and then reconfigures the form for this picker
            // type. minimumDays and blockedDays are not updated here.
            loadingView.setVisibility(View.VISIBLE);
            client.getBookingCertificateDetails(AppRecord.get("token", ""), bookingCertificateDetailsParameters).enqueue(new Callback<CertificateDetailsResponse>() {
                @Override
                public void onResponse(Call<CertificateDetailsResponse> call, Response<CertificateDetailsResponse> response) {
                    try {
                        if (isAdded()) {
                            // Set before the body is read, so any response handled here reveals
                            // the full form, however many hotels or outlets it lists.
                            didGetDetails = true;
                            loadingView.setVisibility(View.GONE);
                            // An error status has a null body, so the reads below throw into the
                            // outer catch, which only logs; the loading view is already hidden by
                            // then.
                            if (response != null) {
                                try {
                                    countries.clear();
                                    countries.addAll(response.body().getData().getCountries());
                                    if (countries.size() == 1) {
                                        try {
                                            selectedCountryId = countries.get(0).getId();
                                            // With a single country, its name goes to the country
                                            // label of the form whose picker was used.
                                            if (datePickerType.equalsIgnoreCase("hotel")) {
                                                hotel_country_value.setText(countries.get(0).getName());
                                            } else if (datePickerType.equalsIgnoreCase("outlet")) {
                                                outlet_country_value.setText(countries.get(0).getName());
                                            } else {
                                                night_country_value.setText(countries.get(0).getName());
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                certificateDetails = response.body().getData();
                                if (datePickerType.equalsIgnoreCase("hotel")) {
                                    configureForHotel(didGetDetails);
                                } else if (datePickerType.equalsIgnoreCase("outlet")) {
                                    configureForOutlet(didGetDetails);
                                } else {
                                    configureForNight(didGetDetails);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // showDetailsLoadFailed reconfigures with the earlier didGetDetails and shows the
                // retry text.
                @Override
                public void onFailure(Call<CertificateDetailsResponse> call, Throwable t) {
                    showDetailsLoadFailed(datePickerType);
                }
            });
        } else {
            // Check-out needs no details fetch; openCheckOutPickerDialog already kept it after
            // check-in.
            nightCheckoutValue.setText(date);
            nightCertificateBookingForm.setCheckOutDate(date);
        }
    }

    public CertificateListingItem getCertificateListingItem() {
        return certificateListingItem;
    }

    /**
     * Has to run before onCreate for booking mode to take effect; the listing factory calls it.
     */
    public void setCertificateListingItem(CertificateListingItem certificateListingItem) {
        this.certificateListingItem = certificateListingItem;
    }

    public RequestedCertificate getRequestedCertificate() {
        return requestedCertificate;
    }

    /**
     * Has to run before onCreate for request mode to take effect; the request factory calls it.
     */
    public void setRequestedCertificate(RequestedCertificate requestedCertificate) {
        this.requestedCertificate = requestedCertificate;
    }

    /**
     * Delivered on the main thread, as ThreadMode.MAIN requests, while the fragment is registered
     * between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RedeemVoucherSucceeded(RedeemVoucherSucceeded redeemVoucherSucceeded) {
        if (isAdded()) {
            // Hides redeem so the same request is not redeemed twice from this screen.
            redeemButton.setVisibility(View.GONE);
        }
    }
}
