/*
 * Collects a hotel booking request for one hotel and submits it to the booking API. The hotel
 * comes in through the fragment arguments, and its id seeds a HotelBookingForm. Each click on a
 * form row opens a chooser dialog or a date or time picker, and each picker writes both the
 * visible label and the matching form field. The two date rows share one picker callback,
 * onDateSet, which tells them apart by the datePickerType string that the click handler sets just
 * before opening the picker. The submit button checks the form in a fixed order and then sends it,
 * reporting the outcome with a toast.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.hotels.HotelBookingForm;
import com.alvovan.mymillenniumdining.models.hotels.HotelBookingResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the date picker listener, so every date dialog opened here reports back
 * through onDateSet. The form object, the flags and the text labels are kept in step by hand: each
 * picker updates both a label and a form field.
 */
public class HotelBookingFragment extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    Unbinder unbinder;
    private HotelDetails hotelDetails;
    private HotelBookingForm hotelBookingForm;
    /**
     * Holds "checkin" or "checkout", set in onViewClicked right before openDatePickerDialog; both
     * openDatePickerDialog and onDateSet read it to decide which date is being edited.
     */
    private String datePickerType = "";
    /**
     * Needed because a kids count of 0 is a valid choice, so the form value alone cannot tell
     * "chose zero" from "never chose"; picking "0" still sets this to true.
     */
    private boolean didSetKids = false;
    /**
     * Gates the check-out picker: openDatePickerDialog only parses the check-in label once this is
     * true, since before that the label still shows placeholder text.
     */
    private boolean didSetCheckInDate = false;

    @BindView(R.id.back_button)
    ImageButton backButton;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    @BindView(R.id.menu_button)
    ImageButton menuButton;
    @BindView(R.id.hotelBookingHeaderTextView)
    TextView hotelBookingHeaderTextView;
    @BindView(R.id.terms_and_conditions_button)
    NexaBoldTextView termsAndConditionsButton;
    @BindView(R.id.hotel_name)
    NexaBoldTextView hotelName;

    @BindView(R.id.room_type_view)
    LinearLayout roomTypeView;
    @BindView(R.id.room_type_image)
    ImageView roomTypeImage;
    @BindView(R.id.room_type_value)
    NexaLightTextView roomTypeValue;

    @BindView(R.id.number_of_rooms_type_view)
    LinearLayout numberOfRoomsTypeView;
    @BindView(R.id.number_of_rooms_type_image)
    ImageView numberOfRoomsTypeImage;
    @BindView(R.id.number_of_rooms_value)
    NexaLightTextView numberOfRoomsValue;

    @BindView(R.id.checkin_type_view)
    LinearLayout checkinTypeView;
    @BindView(R.id.checkin_type_image)
    ImageView checkinTypeImage;
    @BindView(R.id.checkin_value)
    NexaLightTextView checkinValue;

    @BindView(R.id.checkout_type_view)
    LinearLayout checkoutTypeView;
    @BindView(R.id.checkout_type_image)
    ImageView checkoutTypeImage;
    @BindView(R.id.checkout_value)
    NexaLightTextView checkoutValue;

    @BindView(R.id.arrival_time_type_view)
    LinearLayout arrivalTimeTypeView;
    @BindView(R.id.arrival_time_type_image)
    ImageView arrivalTimeTypeImage;
    @BindView(R.id.arrival_time_value)
    NexaLightTextView arrivalTimeValue;

    @BindView(R.id.adults_type_view)
    LinearLayout adultsTypeView;
    @BindView(R.id.adults_type_image)
    ImageView adultsTypeImage;
    @BindView(R.id.adults_value)
    NexaLightTextView adultsValue;

    @BindView(R.id.kids_type_view)
    LinearLayout kidsTypeView;
    @BindView(R.id.kids_type_image)
    ImageView kidsTypeImage;
    @BindView(R.id.kids_value)
    NexaLightTextView kidsValue;


    @BindView(R.id.notes_type_view)
    LinearLayout notesTypeView;
    @BindView(R.id.notes_type_image)
    ImageView notesTypeImage;
    @BindView(R.id.notes_value)
    NexaLightEditText notesValue;

    @BindView(R.id.book_hotel_button)
    NexaBoldTextView bookHotelButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.upgrade_layout)
    RelativeLayout upgradeLayout;
    @BindView(R.id.upgrade_button)
    NexaBoldTextView upgradeButton;

    /**
     * Use this rather than the constructor so hotelDetails is in the arguments that onCreate reads.
     */
    public static HotelBookingFragment newInstance(HotelDetails hotelDetails) {
        // The setter also fills the field directly, so onCreate still has a hotel when no
        // arguments are present.
        HotelBookingFragment hotelBookingFragment = new HotelBookingFragment();
        hotelBookingFragment.setHotelDetails(hotelDetails);
        Bundle args = new Bundle();
        // HotelDetails must be Serializable for this to compile, and the key must match the one
        // read in onCreate.
        args.putSerializable("hotelDetails", hotelDetails);
        hotelBookingFragment.setArguments(args);
        return hotelBookingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh form is made on every onCreate, so picks made before the fragment is recreated
        // are not carried over.
        this.hotelBookingForm = new HotelBookingForm();
        // The arguments keep hotelDetails when the system rebuilds the fragment.
        if (getArguments() != null) {
            hotelDetails = (HotelDetails) getArguments().getSerializable("hotelDetails");
        }
        // Requires hotelDetails to be non-null by now, either from the arguments or from
        // setHotelDetails.
        this.hotelBookingForm.setHotelId(hotelDetails.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hotel_booking, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Every label starts as a localized prompt, which the pickers later replace with the
        // chosen value.
        hotelBookingHeaderTextView.setText(LanguageDictionary.getInstance().getText("hotel_booking"));
        roomTypeValue.setText(LanguageDictionary.getInstance().getText("choose-room-type"));
        numberOfRoomsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-rooms"));
        checkinValue.setText(LanguageDictionary.getInstance().getText("pick_check_in_date"));
        checkoutValue.setText(LanguageDictionary.getInstance().getText("pick_check_out_date"));
        arrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick-arrival-time"));
        adultsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-adults"));
        kidsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-kids"));
        bookHotelButton.setText(LanguageDictionary.getInstance().getText("i_agree_submit"));

        termsAndConditionsButton.setText(LanguageDictionary.getInstance().getText("terms-conditions"));
        notesValue.setHint(LanguageDictionary.getInstance().getText("write_any_extra_notes_to_the_hotel"));
        configureAppBar();
        // The upgrade overlay is shown only for members whose stored membership type is "free",
        // compared case-insensitively. An empty stored value leaves it hidden.
        if (AppRecord.get("membership.type", "").equalsIgnoreCase("free")) {
            upgradeLayout.setVisibility(View.VISIBLE);
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseActivity) getActivity()).openStoreFromVouchersFragment();
                }
            });
        }
        return rootView;
    }

    private void configureAppBar() {
        // Hides the shared app bar's menu and search buttons, which have no role on this screen.
        menuButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The hotel name is set here rather than in onCreateView, after the view bindings already
        // exist.
        hotelName.setText(hotelDetails.getName());

        notesValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keep the notes to at most two lines by dropping the last typed character
                if (notesValue.getLayout() != null && notesValue.getLayout().getLineCount() > 2) {
                    notesValue.getText().delete(notesValue.getText().length() - 1, notesValue.getText().length());
                }
            }
        });
        // The check-out label stays disabled until onDateSet records a check-in date and turns it
        // back on.
        this.checkoutValue.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view references, which is why the network callbacks check getView
        // before touching any view.
        unbinder.unbind();
    }

    @OnClick({R.id.back_button, R.id.terms_and_conditions_button, R.id.adults_type_view, R.id.kids_type_view, R.id.arrival_time_type_view,
            R.id.checkin_type_view, R.id.checkout_type_view, R.id.number_of_rooms_type_view, R.id.book_hotel_button, R.id.room_type_view})
    public void onViewClicked(View view) {
        // Each row's click opens its own picker, and each picker fills its part of the form. For
        // the two date rows, datePickerType is assigned before the picker opens, so onDateSet
        // knows where the picked date belongs.
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
            case R.id.terms_and_conditions_button:
                TermsAndConditionsDialogFragment termsAndConditionsDialogFragment = new TermsAndConditionsDialogFragment();
                // An empty tag is passed, so this dialog cannot later be found by tag.
                termsAndConditionsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.adults_type_view:
                openNumberOfAdultsChooserDialog();
                break;
            case R.id.kids_type_view:
                openNumberOfKidsChooserDialog();
                break;
            case R.id.arrival_time_type_view:
                openArrivalTimePickerDialog();
                break;
            case R.id.checkin_type_view:
                this.datePickerType = "checkin";
                openDatePickerDialog();
                break;
            case R.id.checkout_type_view:
                this.datePickerType = "checkout";
                openDatePickerDialog();
                break;
            case R.id.number_of_rooms_type_view:
                openNumberOfRoomsChooserDialog();
                break;
            case R.id.book_hotel_button:
                checkDataAndCallService();
                break;
            case R.id.room_type_view:
                openRoomTypeChooserDialog();
                break;
        }
    }

    private void checkDataAndCallService() {
        // Notes are read from the edit text only at submit time; every other field is written into
        // the form as soon as its picker returns.
        this.hotelBookingForm.setNotes(notesValue.getText().toString());
        // The checks run in this order and stop at the first missing field, and each one shows the
        // same generic message. A room type or room count of 0 counts as unset, and so does an
        // adults count of 0. The date and time fields count as unset when they are null or empty.
        // Kids are judged by didSetKids instead of by their count.
        if (hotelBookingForm.getRoomType() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (hotelBookingForm.getRoomNumber() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (hotelBookingForm.getCheckInDate() == null || hotelBookingForm.getCheckInDate().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (hotelBookingForm.getCheckOutDate() == null || hotelBookingForm.getCheckOutDate().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (hotelBookingForm.getArrivalTime() == null || hotelBookingForm.getArrivalTime().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (hotelBookingForm.getAdults() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (!didSetKids) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else {
            // The loading overlay stays visible until one of the two callbacks hides it.
            this.loadingView.setVisibility(View.VISIBLE);
            // The saved auth token is sent with the form, and an empty string is used when none is
            // stored. The call runs asynchronously, and its result comes back on the callbacks
            // below.
            NetworkService.getInstance().getAPI().bookHotel(AppRecord.get("token", ""), this.hotelBookingForm).enqueue(new Callback<HotelBookingResponse>() {
                @Override
                public void onResponse(Call<HotelBookingResponse> call, Response<HotelBookingResponse> response) {
                    // The response can arrive after the user has left the screen. The view
                    // bindings and the activity may be gone by then, so the callback does nothing
                    // in that case.
                    if (getView() == null || getActivity() == null) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        Toast.makeText(getContext(), LanguageDictionary.getInstance().getText("hotel_booked_successfully"), Toast.LENGTH_SHORT).show();
                        // On success the screen closes itself through the activity's back
                        // handling.
                        getActivity().onBackPressed();
                    } else {
                        // Uses the first message from the parsed body when a body is present, and
                        // otherwise falls back to the HTTP status message from the response.
                        String message = response.body() != null ? response.body().getMessages().get(0) : response.message();
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<HotelBookingResponse> call, Throwable t) {
                    if (getView() == null || getActivity() == null) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    // Any transport failure, such as no connection or a parse error, is shown as a
                    // connectivity message, and the form is kept so the user can try again.
                    Toast.makeText(getContext(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void openNumberOfAdultsChooserDialog() {
        // The list holds adult counts from 1 to 10. Because the labels are parsed back to numbers,
        // picking index 2 shows "3" and stores 3 adults.
        final String[] numberOfRoomsData = new String[]
                {
                        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
                };
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_adults"))
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                .items(numberOfRoomsData)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        try {
                            adultsValue.setText(numberOfRoomsData[which]);
                            hotelBookingForm.setAdults(Integer.parseInt(numberOfRoomsData[which]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning true lets the dialog accept the chosen item.
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    private void openNumberOfKidsChooserDialog() {
        // The list starts at "0", so each index equals its count: index 0 stores 0 kids and still
        // marks the field as set.
        final String[] numberOfKidsData = new String[]
                {
                        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
                };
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
                            // The flag is set after parsing, so it stays false if either step
                            // throws.
                            hotelBookingForm.setKids(Integer.parseInt(numberOfKidsData[which]));
                            didSetKids = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    private void openArrivalTimePickerDialog() {
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog mTimePicker = TimePickerDialog.newInstance(new com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {
                // Minutes and hours are not zero-padded, so 9 h 5 min becomes "9:5", and the form
                // stores that same unpadded text.
                arrivalTimeValue.setText(hourOfDay + ":" + minute);
                hotelBookingForm.setArrivalTime(hourOfDay + ":" + minute);
            }
        }, 0, 0, 0, true);
        // The picker is shown through the activity's platform fragment manager, the one the picker
        // library's dialog uses.
        mTimePicker.show(getActivity().getFragmentManager(), "Timepickerdialog");
    }

    private void openDatePickerDialog() {
        // The check-in picker starts on tomorrow and won't accept an earlier date, so today can
        // never be picked for check-in.
        if (datePickerType.equalsIgnoreCase("checkin")) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setMinDate(calendar);
            datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
        } else {
            if (this.didSetCheckInDate) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Reads the check-in back from its label, which onDateSet fills as
                    // year-month-day without zero padding. A month index of 2 with day 7 is
                    // written as "-3-7", and the parse still reads it as the 7th of the third
                    // month.
                    calendar.setTime( new SimpleDateFormat("yyyy-MM-dd").parse(checkinValue.getText().toString()));
                    // The earliest check-out is the day after check-in, so a one-night stay is the
                    // shortest that can be picked.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setMinDate(calendar);
                    datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when the check-out row is tapped before any check-in date has been
                // picked.
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_select_check_in_date_first"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openNumberOfRoomsChooserDialog() {
        // Offers one to three rooms, and the parsed label becomes the form's room count.
        final String[] numberOfRoomsData = new String[]
                {
                        "1", "2", "3",
                };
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
                            numberOfRoomsValue.setText(numberOfRoomsData[which]);
                            hotelBookingForm.setRoomNumber(Integer.parseInt(numberOfRoomsData[which]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    private void openRoomTypeChooserDialog() {
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_room_type"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .items(hotelDetails.getRooms())
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        try {
                            roomTypeValue.setText(hotelDetails.getRooms().get(which).getName());
                            // The form stores the room's id, not its name. The submit check treats
                            // an id of 0 as no choice, so a room whose id is 0 could never be
                            // submitted.
                            hotelBookingForm.setRoomType(hotelDetails.getRooms().get(which).getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    @Override
    public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // A date is rejected only when the year matches, the current month index is at least the
        // picked one, and the current day is greater than the picked day. With today at month
        // index 5, day 10, a pick of month 5, day 9 is rejected, while a pick of month 4, day 12
        // passes this check.
        if ((calendar.get(Calendar.YEAR) == year) && (calendar.get(Calendar.MONTH) >= monthOfYear) && calendar.get(Calendar.DAY_OF_MONTH) > dayOfMonth) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_pick_date_after_today"), Toast.LENGTH_SHORT).show();
        } else {
            // Calendar months are zero-based, so the month is shifted by one and nothing is
            // padded: month index 2, day 7 gives "-3-7" after the year.
            String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            if (this.datePickerType.equalsIgnoreCase("checkin")) {
                checkinValue.setText(date);
                hotelBookingForm.setCheckInDate(date);
                this.didSetCheckInDate = true;
                // A new check-in wipes any earlier check-out from both the label and the form. A
                // check-out picked against the old check-in can't survive, and the user must pick
                // check-out again.
                this.checkoutValue.setEnabled(true);
                this.checkoutValue.setText("");
                this.hotelBookingForm.setCheckOutDate("");
            } else {
                checkoutValue.setText(date);
                hotelBookingForm.setCheckOutDate(date);
            }
        }
    }

    public HotelDetails getHotelDetails() {
        return hotelDetails;
    }

    /**
     * Used by newInstance, and a value set here is only kept across a rebuild when it is also in
     * the arguments.
     */
    public void setHotelDetails(HotelDetails hotelDetails) {
        this.hotelDetails = hotelDetails;
    }

}
