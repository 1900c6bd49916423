/*
 * Lets a user book a table at one restaurant. newInstance puts the RestaurantDetails into the
 * arguments, and onCreate starts a BookingForm keyed by that restaurant's id. Each tappable row
 * goes through onViewClicked to a date picker, a time picker or a count dialog, and each callback
 * writes the chosen value both to the row's text and to the matching form field. The book button
 * checks that date, arrival time, adults and kids are set. It then sends the form with the stored
 * token through NetworkService and shows a loading overlay until the call answers. Free members
 * also see an upgrade layout that opens the store.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.restaurants;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingForm;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The date picker uses this fragment as its listener, so onDateSet below receives its result; the
 * time picker is given its own anonymous listener, which is why onTimeSet here has an empty body.
 */
public class RestaurantBookingFragment extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.menu_button)
    ImageButton menuButton;
    @BindView(R.id.back_button)
    ImageButton backButton;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    @BindView(R.id.hotel_name)
    NexaBoldTextView hotelName;
    @BindView(R.id.checkout_type_image)
    ImageView checkoutTypeImage;
    @BindView(R.id.checkout_value)
    NexaLightTextView checkoutValue;
    @BindView(R.id.checkout_type_view)
    LinearLayout checkoutTypeView;
    @BindView(R.id.arrival_time_type_image)
    ImageView arrivalTimeTypeImage;
    @BindView(R.id.arrival_time_value)
    NexaLightTextView arrivalTimeValue;
    @BindView(R.id.arrival_time_type_view)
    LinearLayout arrivalTimeTypeView;
    @BindView(R.id.adults_type_image)
    ImageView adultsTypeImage;
    @BindView(R.id.adults_value)
    NexaLightTextView adultsValue;
    @BindView(R.id.adults_type_view)
    LinearLayout adultsTypeView;
    @BindView(R.id.kids_type_image)
    ImageView kidsTypeImage;
    @BindView(R.id.kids_value)
    NexaLightTextView kidsValue;
    @BindView(R.id.kids_type_view)
    LinearLayout kidsTypeView;
    @BindView(R.id.notes_type_image)
    ImageView notesTypeImage;
    @BindView(R.id.notes_value)
    NexaLightEditText notesValue;
    @BindView(R.id.notes_type_view)
    LinearLayout notesTypeView;
    @BindView(R.id.terms_and_conditions_button)
    NexaBoldTextView termsAndConditionsButton;
    @BindView(R.id.book_hotel_button)
    NexaBoldTextView bookHotelButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.screen_title_text_view)
    NexaBoldTextView screenTitleTextView;
    Unbinder unbinder;
    @BindView(R.id.upgrade_button)
    NexaBoldTextView upgradeButton;
    @BindView(R.id.upgrade_layout)
    RelativeLayout upgradeLayout;
    @BindView(R.id.restaurantBookingHeaderTextView)
    NexaLightTextView restaurantBookingHeaderTextView;

    /**
     * Set through newInstance, which also puts it in the arguments that onCreate reads its id
     * from.
     */
    private RestaurantDetails restaurantDetails;

    /**
     * Created fresh in every onCreate and filled field by field by the dialog callbacks;
     * checkDataAndCallService reads it, not the row texts, to decide whether the booking can be
     * sent.
     */
    BookingForm form;

    /**
     * Set by the date row just before the picker opens; onDateSet compares it case-insensitively
     * with "checkin", and any other value sends the picked date to the checkout row.
     */
    private String datePickerType = "";
    /**
     * Tracks whether a kids count was chosen; the book button checks this flag instead of the
     * form's kids value and refuses to send until it is true.
     */
    private boolean didSetKids =false;
    private boolean didSetCheckInDate =false;

    public static RestaurantBookingFragment newInstance(RestaurantDetails restaurantDetails) {
        RestaurantBookingFragment fragment = new RestaurantBookingFragment();
        fragment.setRestaurantDetails(restaurantDetails);
        Bundle args = new Bundle();
        args.putSerializable("restaurantDetails", restaurantDetails);
        // The key "restaurantDetails" must match the one onCreate reads back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        form =new BookingForm();
        // The arguments keep restaurantDetails when the system rebuilds the fragment.
        if (getArguments() != null) {
            restaurantDetails = (RestaurantDetails) getArguments().getSerializable("restaurantDetails");
        }
        // Concatenating with "" turns the numeric id into text, e.g. an id of 42 becomes "42";
        // restaurantDetails must be non-null here, coming either from the arguments or from
        // newInstance.
        form.setRestaurantId(restaurantDetails.getId() +"");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_booking, container, false);
        unbinder = ButterKnife.bind(this, view);

        // These prompt texts only fill the rows until a dialog replaces them; validation ignores
        // them and looks at the form.
        arrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick-arrival-time"));
        adultsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-adults"));
        kidsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-kids"));
        notesValue.setHint(LanguageDictionary.getInstance().getText("write_any_extra_notes_to_the_outlet"));
        termsAndConditionsButton.setText(LanguageDictionary.getInstance().getText("terms-conditions"));
        checkoutValue.setText(LanguageDictionary.getInstance().getText("pick_dining_experience_date"));
        restaurantBookingHeaderTextView.setText(LanguageDictionary.getInstance().getText("RESTAURANT_BOOKING_HEADER"));

        configureAppBar();

        // A missing record yields "" and leaves upgradeLayout as the layout declares it; only a
        // stored type equal to "free", in any letter case, makes it visible and wires the button.
        if (AppRecord.get("membership.type", "").equalsIgnoreCase("free")) {
            upgradeLayout.setVisibility(View.VISIBLE);
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).openStoreFromVouchersFragment();
                }
            });
        }

        return view;
    }

    /**
     * Takes the title text from the dictionary and hides the menu and search buttons, leaving the
     * back button as the app bar's action.
     */
    private void configureAppBar() {
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("bars_resorts"));
        menuButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so hotelName is already bound and restaurantDetails already
        // restored in onCreate.
        hotelName.setText(restaurantDetails.getName());

        // Disables only the date text; taps are handled by the surrounding checkout_type_view row,
        // which keeps its listener.
        checkoutValue.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so a network callback that arrives later meets
        // null views; onFailure guards against that, and onResponse relies on its try block.
        unbinder.unbind();
    }

    /**
     * One handler for all seven clickable ids; the notes row is absent because notes are typed
     * straight into notesValue and copied into the form when booking.
     */
    @OnClick({R.id.checkout_type_view, R.id.arrival_time_type_view, R.id.adults_type_view, R.id.kids_type_view, R.id.terms_and_conditions_button, R.id.book_hotel_button, R.id.back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_button:
                getActivity().onBackPressed();
                break;

            case R.id.checkout_type_view:
                // Must be set before the picker opens, because onDateSet only learns which row to
                // fill from this field.
                datePickerType ="checkout";
                openDatePickerDialog();

                break;
            case R.id.arrival_time_type_view:
                openArrivalTimePickerDialog();
                break;
            case R.id.adults_type_view:
                openNumberOfAdultsChooserDialog();
                break;
            case R.id.kids_type_view:
                openNumberOfKidsChooserDialog();
                break;
            case R.id.terms_and_conditions_button:

                new TermsAndConditionsDialogFragment().show(getActivity().getSupportFragmentManager(), "");


                break;
            case R.id.book_hotel_button:

                checkDataAndCallService();

                break;
        }
    }

    /**
     * Copies the notes first so they are always sent, though they are optional. It then checks
     * date, arrival time, adults and kids in that order and stops at the first missing one with
     * the same toast. Only when all pass does it show the loading view and enqueue the request.
     */
    private void checkDataAndCallService() {

        form.setNotes(notesValue.getText().toString());

        // An empty string counts as missing, the same as null.
        if(form.getReservationDate()==null || form.getReservationDate().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        if(form.getArrivalTime()==null || form.getArrivalTime().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        if(form.getAdults()==null || form.getAdults().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Kids are checked by flag rather than by form value, because the kids dialog sets this
        // flag together with the form field.
        if(didSetKids==false){
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }



        // Shown before enqueueing and hidden again in both onResponse and onFailure.
        loadingView.setVisibility(View.VISIBLE);

        NetworkService.getInstance()
                .getAPI()
                .restaurantBooking(AppRecord.get("token", ""),form)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        // The try block catches anything thrown while handling the reply, for
                        // example a null view or activity after the fragment has been torn down,
                        // and prints it instead of crashing.
                        try {
                            loadingView.setVisibility(View.GONE);
                            if (response.isSuccessful()) {

                                Toast.makeText(RestaurantBookingFragment.this.getContext(), LanguageDictionary.getInstance().getText("restaurant_booked_successfully"), Toast.LENGTH_SHORT).show();
                                // After the success toast the screen is left through the
                                // activity's back handling.
                                getActivity().onBackPressed();

                            } else {
                                // Shows the first server message when a body was parsed; otherwise
                                // it shows the HTTP reason phrase from response.message().
                                Toast.makeText(RestaurantBookingFragment.this.getContext(), response.body() != null ? response.body().getMessages()[0] : response.message(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        // Returns quietly if the views were unbound or the fragment is detached,
                        // so no toast is shown without a context.
                        if (loadingView == null || getContext() == null) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        Toast.makeText(RestaurantBookingFragment.this.getContext(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void openNumberOfAdultsChooserDialog() {

        // Offers the choices "1" through "10"; the dialog's index maps directly into this array,
        // so which = 0 stores "1".
        final String[] numberOfAdultsData = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_adults"))
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .items(numberOfAdultsData)
                .itemsCallbackSingleChoice(
                        -1,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                try {
                                    adultsValue.setText(numberOfAdultsData[which]);
                                    form.setAdults(numberOfAdultsData[which]);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                                // Returning true accepts the selection in the dialog.
                                return true;
                            }
                        })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();

    }

    private void openNumberOfKidsChooserDialog() {

        // Starts at "0" so that no kids is a valid choice; index 3 gives "3".
        final String[] numberOfKidsData = new String[]{"0","1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_kids"))
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .items(numberOfKidsData)
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(
                        -1,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                try {
                                    kidsValue.setText(numberOfKidsData[which]);
                                    form.setKids(numberOfKidsData[which]);
                                    // Set only after the text and the form are both updated, so
                                    // the book button's kids check passes only once a value was
                                    // actually chosen.
                                    didSetKids =true;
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
        // Opens at 0:00 in 24-hour mode. Hour and minute are joined without padding, so 9 and 5
        // become "9:5" and 19 and 30 become "19:30"; the row and the form receive the same string.
        TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                arrivalTimeValue.setText(hourOfDay + ":" + minute);
                form.setArrivalTime(hourOfDay + ":" + minute);
            }
        }, 0, 0, 0, true).show(getActivity().getFragmentManager(), "Timepickerdialog");
    }

    private void openDatePickerDialog() {
        Calendar now = Calendar.getInstance();
        // Opens on today's date and reports back to this fragment's onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));

        // Passing now as the minimum keeps days before today from being picked in the dialog.
        datePickerDialog.setMinDate(now);

        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

    }

    /**
     * Validates the picked day against today, then builds the reservation date text and stores it
     * according to datePickerType.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        Calendar now = Calendar.getInstance();

        // The date is refused, with a toast and nothing stored, only when all three parts hold:
        // same year as now, current month at or after the picked month, and today's day number
        // greater than the picked one.
        if (
                now.get(Calendar.YEAR) == year &&
                        now.get(Calendar.MONTH) >= monthOfYear &&
                        now.get(Calendar.DAY_OF_MONTH) > dayOfMonth
                ) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_pick_date_after_today"), Toast.LENGTH_SHORT).show();

        } else {

            // Calendar months are zero-based, so 1 is added; with monthOfYear 2 and dayOfMonth 9
            // the text ends in "-3-9", with no zero padding.
            String dateString = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            if(datePickerType.equalsIgnoreCase("checkin")) {

                form.setReservationDate(dateString);
                didSetCheckInDate =true;
                checkoutValue.setEnabled(true);
                checkoutValue.setText("");
                form.setReservationDate("");
            }else{

                // The visible row and reservationDate get the same string, and the book button's
                // first check reads that reservationDate.
                checkoutValue.setText(dateString);
                form.setReservationDate(dateString);
            }
        }
    }

    /**
     * Used by newInstance; onCreate overwrites the field from the arguments whenever they are
     * present.
     */
    public void setRestaurantDetails(RestaurantDetails restaurantDetails) {
        this.restaurantDetails = restaurantDetails;
    }


}
