/*
 * Builds and sends a booking request for a retail outlet, beauty and fitness venue, attraction or
 * airport lounge. newInstance stores the venue object in the arguments, and onCreate reads it back
 * and puts its id into a fresh OutletBookingForm. onCreateView and onViewCreated bind the views
 * and pick labels, titles and the shown name by the venue's runtime type. The picker dialogs write
 * the date, arrival time, adults and kids into the shared form and label views. The book button
 * validates the form, calls the endpoint that matches the venue type, and the callback hides the
 * loading view, shows a toast and goes back on success.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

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
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.airports.AirportDetails;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetails;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetails;
import com.alvovan.mymillenniumdining.models.outlets.OutletBookingForm;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.Serializable;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutletBookingFragment extends Fragment implements
        TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView, so it lives for
     * one view lifecycle at a time.
     */
    Unbinder unbinder;

    @BindView(R.id.menu_button)
    ImageButton menuButton;
    @BindView(R.id.screen_title_image_view)
    ImageView screenTitleImageView;
    @BindView(R.id.screen_title_text_view)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.search_edit_text)
    NexaLightEditText searchEditText;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    @BindView(R.id.back_button)
    ImageButton backButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.outlet_name)
    NexaBoldTextView outletName;
    @BindView(R.id.checkout_type_image)
    ImageView checkoutTypeImage;
    @BindView(R.id.checkout_value)
    NexaLightTextView checkoutValue;
    @BindView(R.id.checkout_type_view)
    LinearLayout checkoutTypeView;
    @BindView(R.id.hotel_booking_form_layout)
    LinearLayout hotelBookingFormLayout;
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
    @BindView(R.id.outletBookingHeaderTextView)
    NexaLightTextView outletBookingHeaderTextView;
    @BindView(R.id.upgrade_button)
    NexaBoldTextView upgradeButton;
    @BindView(R.id.upgrade_layout)
    RelativeLayout upgradeLayout;

    /**
     * Request details
     */
    private Object itemDetails;
    /**
     * Written as "checkout" just before the date picker opens; onDateSet compares it to choose
     * which branch stores the picked date.
     */
    private String datePickerType = "";


    //region checking
    private boolean didSetKids = false;
    private boolean didSetCheckInDate = false;

    //endregion

    /**
     * Request form
     */
    private OutletBookingForm bookingForm;

    /**
     * itemDetails is kept in a field and in the arguments Bundle, from which onCreate reads it
     * back when the system rebuilds the fragment.
     */
    public static OutletBookingFragment newInstance(Object itemDetails) {

        // The field is set here for a caller that uses the fragment before onCreate, while the
        // Bundle copy is what onCreate actually reads.
        OutletBookingFragment outletBookingFragment = new OutletBookingFragment();
        outletBookingFragment.setItemDetails(itemDetails);
        Bundle args = new Bundle();
        // The venue object must implement Serializable, or this cast throws ClassCastException
        // before the fragment is created.
        args.putSerializable("itemDetails", (Serializable) itemDetails);
        outletBookingFragment.setArguments(args);

        return outletBookingFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new form is built on every onCreate, so earlier picks do not carry over when the
        // fragment is recreated.
        bookingForm = new OutletBookingForm();
        // When arguments exist they replace whatever setItemDetails stored, so the Bundle copy
        // wins.
        if (getArguments() != null) {
            itemDetails = getArguments().getSerializable("itemDetails");
        }

        // The id is turned into text by string concatenation, so an id of 42 is sent as "42". If
        // the object is none of the four types, the outlet id is never set.
        if (itemDetails instanceof OutletDetails) {
            bookingForm.setOutletId(((OutletDetails) itemDetails).getId() + "");
        } else if (itemDetails instanceof BeautyFitnessDetails) {
            bookingForm.setOutletId(((BeautyFitnessDetails) itemDetails).getId() + "");
        } else if (itemDetails instanceof AttractionDetails) {
            bookingForm.setOutletId(((AttractionDetails) itemDetails).getId() + "");
        } else if (itemDetails instanceof AirportDetails) {
            bookingForm.setOutletId(((AirportDetails) itemDetails).getId() + "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container; the fragment manager adds it.
        View view = inflater.inflate(R.layout.fragment_outlet_booking, container, false);
        // Binding must happen before any of the annotated views below are touched, or they are
        // still null.
        unbinder = ButterKnife.bind(this, view);


        //region Setting Labels
        arrivalTimeValue.setText(LanguageDictionary.getInstance().getText("pick-arrival-time"));
        // Each row starts with a prompt text that the pickers later replace with the chosen value.
        adultsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-adults"));
        kidsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-kids"));
        notesValue.setHint(LanguageDictionary.getInstance().getText("write_any_extra_notes_to_the_outlet"));
        termsAndConditionsButton.setText(LanguageDictionary.getInstance().getText("terms-conditions"));
        checkoutValue.setText(LanguageDictionary.getInstance().getText("pick_check_out_date"));
        // The restaurant header is the default; the branch below replaces it for beauty and
        // attraction venues.
        outletBookingHeaderTextView.setText(LanguageDictionary.getInstance().getText("RESTAURANT_BOOKING_HEADER"));

        // Beauty venues hide the kids row, and checkDataAndCallService skips the kids check for
        // the same type, so the form can still be sent.
        if (itemDetails instanceof BeautyFitnessDetails) {
            outletBookingHeaderTextView.setText(LanguageDictionary.getInstance().getText("book_a_session"));
            checkoutValue.setText(LanguageDictionary.getInstance().getText("pick_treatment_appointment_date"));
            kidsTypeView.setVisibility(View.GONE);
        } else if (itemDetails instanceof AttractionDetails) {
            outletBookingHeaderTextView.setText(LanguageDictionary.getInstance().getText("book_an_activity"));
            checkoutValue.setText(LanguageDictionary.getInstance().getText("pick_activity_date"));
        }
        //endregion

        configureAppBar();

        // The upgrade banner only shows for a stored membership type of "free" in any letter case;
        // a missing value reads as "" and keeps it hidden.
        if (AppRecord.get("membership.type", "").equalsIgnoreCase("free")) {
            upgradeLayout.setVisibility(View.VISIBLE);
            // The host activity must be a BaseActivity, since the click handler casts to it to
            // open the store.
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseActivity) getActivity()).openStoreFromVouchersFragment();
                }
            });
        }


        return view;
    }

    /**
     * Chooses the app bar title from the venue type and hides the menu and search buttons, which
     * this screen does not use.
     */
    private void configureAppBar() {

        // An unmatched venue type leaves the title as the layout set it.
        if (itemDetails instanceof OutletDetails) {
            screenTitleTextView.setText(LanguageDictionary.getInstance().getText("retail_outlets"));
        } else if (itemDetails instanceof BeautyFitnessDetails) {
            screenTitleTextView.setText(LanguageDictionary.getInstance().getText("beauty_and_fitness"));
        } else if (itemDetails instanceof AttractionDetails) {
            screenTitleTextView.setText(LanguageDictionary.getInstance().getText("attractions_and_leisure"));
        } else if (itemDetails instanceof AirportDetails) {
            screenTitleTextView.setText(LanguageDictionary.getInstance().getText("airports_lounges"));
        }

        menuButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
    }

    /**
     * Fills the venue name once the views exist; the name comes from the same object whose type
     * chose the labels.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //region Setting Outlet Name
        if (itemDetails instanceof OutletDetails) {
            outletName.setText(((OutletDetails) itemDetails).getName());
        } else if (itemDetails instanceof BeautyFitnessDetails) {
            outletName.setText(((BeautyFitnessDetails) itemDetails).getName());
        } else if (itemDetails instanceof AttractionDetails) {
            outletName.setText(((AttractionDetails) itemDetails).getName());
        } else if (itemDetails instanceof AirportDetails) {
            outletName.setText(((AirportDetails) itemDetails).getName());
        }

        // Only this text view is disabled; the click that opens the date picker is bound to
        // checkout_type_view, so picking a date still works.
        checkoutValue.setEnabled(false);
        //endregion

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; any late network callback relies on its isAdded check before
        // touching them.
        unbinder.unbind();
    }


    /**
     * ButterKnife routes clicks from all seven ids to this one method, which dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.checkout_type_view,
            R.id.arrival_time_type_view, R.id.adults_type_view,
            R.id.kids_type_view, R.id.book_hotel_button,
            R.id.terms_and_conditions_button, R.id.back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // The back button hands off to the activity's normal back handling, which removes
                // this screen.
                getActivity().onBackPressed();
                break;
            case R.id.checkout_type_view:
                // Set before opening so onDateSet takes the branch that stores and shows the
                // picked date.
                datePickerType = "checkout";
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
            case R.id.book_hotel_button:
                checkDataAndCallService();
                break;
            case R.id.terms_and_conditions_button:
                // The terms dialog is shown through the activity's support fragment manager with
                // an empty tag.
                TermsAndConditionsDialogFragment termsAndConditionsDialogFragment = new TermsAndConditionsDialogFragment();
                termsAndConditionsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Checks the fields in a fixed order, stops at the first missing one with a single toast, and
     * otherwise sends the form to the endpoint for the venue type.
     */
    private void checkDataAndCallService() {

        // Notes are copied into the form before validation, so they are stored even when the
        // request is not sent.
        bookingForm.setNotes(notesValue.getText().toString());

        // Both null and an empty string count as no date chosen.
        if (bookingForm.getReservationDate() == null ||
                bookingForm.getReservationDate().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(),
                    LanguageDictionary.getInstance().getText("please_fill_all_data")
                    , Toast.LENGTH_SHORT).show();
            return;
        }


        // The arrival time is only set by the time picker listener, so this fails until a time has
        // been picked.
        if (bookingForm.getArrivalTime() == null ||
                bookingForm.getArrivalTime().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(),
                    LanguageDictionary.getInstance().getText("please_fill_all_data")
                    , Toast.LENGTH_SHORT).show();
            return;
        }


        // Adults has no default; the chooser must have been used at least once.
        if (bookingForm.getAdults() == null ||
                bookingForm.getAdults().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(),
                    LanguageDictionary.getInstance().getText("please_fill_all_data")
                    , Toast.LENGTH_SHORT).show();
            return;
        }

        // Kids is checked through the flag rather than the form value, so choosing "0" still
        // passes. Beauty venues are exempt because their kids row is hidden.
        if (!(itemDetails instanceof BeautyFitnessDetails) && !didSetKids) {
            Toast.makeText(getActivity(),
                    LanguageDictionary.getInstance().getText("please_fill_all_data")
                    , Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown only after all checks pass; every callback below hides it again.
        loadingView.setVisibility(View.VISIBLE);

        // One API service serves all four booking calls; only the method differs by venue type.
        ApiService api = NetworkService.getInstance().getAPI();

        // The endpoint is chosen by the same type checks used elsewhere. If the object matches
        // none of them, no request is sent and the loading view stays shown.
        if (itemDetails instanceof OutletDetails) {
            // The stored token, or "" if none was saved, is passed with the form on each request.
            api.
                    outletBooking(AppRecord.get("token", ""), bookingForm).
                    enqueue(new Callback<BookingResponse>() {
                        @Override
                        public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                            // The member may have left the screen, whose views are unbound then.
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);

                            // A 2xx status counts as success; other statuses go to the else branch
                            // with the server's message.
                            if (response.isSuccessful()) {

                                Toast.makeText(
                                        getContext(),
                                        LanguageDictionary.getInstance().getText("restaurant_booked_successfully"),
                                        Toast.LENGTH_SHORT).
                                        show();

                                // Going back closes the booking screen after a confirmed booking,
                                // returning the member to the previous screen.
                                getActivity().onBackPressed();
                            } else {
                                // Shows the first server message of the unsuccessful response.
                                try {
                                    Toast.makeText(
                                            getContext(),
                                            Helpers.errorMessage(response),
                                            Toast.LENGTH_SHORT).
                                            show();
                                } catch (Exception e) {
                                }

                            }

                        }

                        // Retrofit calls this when no usable response arrived, such as a network
                        // error, so the message asks the member to check the connection.
                        @Override
                        public void onFailure(Call<BookingResponse> call, Throwable t) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(
                                    getContext(),
                                    LanguageDictionary.getInstance().getText("error_check_internet"),
                                    Toast.LENGTH_SHORT).
                                    show();
                        }
                    });
        } else if (itemDetails instanceof BeautyFitnessDetails) {
            // Beauty bookings use their own endpoint but the same callback handling as outlet
            // bookings above.
            api.
                    beautyBooking(AppRecord.get("token", ""), bookingForm).
                    enqueue(new Callback<BookingResponse>() {
                        @Override
                        public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);

                            if (response.isSuccessful()) {

                                Toast.makeText(
                                        getContext(),
                                        LanguageDictionary.getInstance().getText("restaurant_booked_successfully"),
                                        Toast.LENGTH_SHORT).
                                        show();

                                getActivity().onBackPressed();
                            } else {
                                try {
                                    Toast.makeText(
                                            getContext(),
                                            Helpers.errorMessage(response),
                                            Toast.LENGTH_SHORT).
                                            show();
                                } catch (Exception e) {
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<BookingResponse> call, Throwable t) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(
                                    getContext(),
                                    LanguageDictionary.getInstance().getText("error_check_internet"),
                                    Toast.LENGTH_SHORT).
                                    show();
                        }
                    });
        } else if (itemDetails instanceof AttractionDetails) {
            // Attraction bookings follow the same request and callback pattern, with their own
            // endpoint.
            api.
                    attractionBooking(AppRecord.get("token", ""), bookingForm).
                    enqueue(new Callback<BookingResponse>() {
                        @Override
                        public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);

                            if (response.isSuccessful()) {

                                Toast.makeText(
                                        getContext(),
                                        LanguageDictionary.getInstance().getText("restaurant_booked_successfully"),
                                        Toast.LENGTH_SHORT).
                                        show();

                                getActivity().onBackPressed();
                            } else {
                                try {
                                    Toast.makeText(
                                            getContext(),
                                            Helpers.errorMessage(response),
                                            Toast.LENGTH_SHORT).
                                            show();
                                } catch (Exception e) {
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<BookingResponse> call, Throwable t) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(
                                    getContext(),
                                    LanguageDictionary.getInstance().getText("error_check_internet"),
                                    Toast.LENGTH_SHORT).
                                    show();
                        }
                    });
        } else if (itemDetails instanceof AirportDetails) {
            // Airport lounge bookings follow the same pattern with the airport endpoint, the last
            // of the four types.
            api.
                    airportsBooking(AppRecord.get("token", ""), bookingForm).
                    enqueue(new Callback<BookingResponse>() {
                        @Override
                        public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);

                            if (response.isSuccessful()) {

                                Toast.makeText(
                                        getContext(),
                                        LanguageDictionary.getInstance().getText("restaurant_booked_successfully"),
                                        Toast.LENGTH_SHORT).
                                        show();

                                getActivity().onBackPressed();
                            } else {
                                try {
                                    Toast.makeText(
                                            getContext(),
                                            Helpers.errorMessage(response),
                                            Toast.LENGTH_SHORT).
                                            show();
                                } catch (Exception e) {
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<BookingResponse> call, Throwable t) {
                            if (!isAdded()) return;
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(
                                    getContext(),
                                    LanguageDictionary.getInstance().getText("error_check_internet"),
                                    Toast.LENGTH_SHORT).
                                    show();
                        }
                    });
        }
    }


    //region Pickers

    private void openNumberOfAdultsChooserDialog() {
        // Offers one to ten adults; the chosen text is both shown and sent, so the form always
        // holds one of these strings.
        final String[] numberOfAdultsData =
                new String[]{
                        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
                };

        // The items are shown as a single-choice list; the -1 below means no item starts selected.
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_adults"))
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                .items(numberOfAdultsData)
                .itemsCallbackSingleChoice(
                        -1,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {
                                try {
                                    // The index maps straight into the array, so which 2 gives "3"
                                    // adults.
                                    adultsValue.setText(numberOfAdultsData[which]);
                                    bookingForm.setAdults(numberOfAdultsData[which]);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Returning true accepts the selection so the dialog records it.
                                return true;
                            }
                        })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }


    private void openNumberOfKidsChooserDialog() {

        // Unlike adults, kids start at "0", so index 0 is a valid choice of no kids.
        final String[] numberOfKidsData =
                new String[]{
                        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
                };
        // Same single-choice dialog as the adults picker, with dark gray text and a different
        // choice color list.
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_kids"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .items(numberOfKidsData)
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(
                        -1,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                                       CharSequence text) {
                                try {
                                    kidsValue.setText(numberOfKidsData[which]);
                                    bookingForm.setKids(numberOfKidsData[which]);

                                    // Marks kids as chosen so validation passes even when the
                                    // value is "0".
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
        // Opens at 0:00:00 in 24-hour mode and uses its own listener, so the class's empty
        // onTimeSet is not what handles the pick.
        TimePickerDialog timePickerDialog =
                TimePickerDialog.
                        newInstance(new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                // Hours and minutes are joined without padding, so 9 hours 5
                                // minutes becomes "9:5" in both the label and the form.
                                arrivalTimeValue.setText(hourOfDay + ":" + minute);
                                bookingForm.setArrivalTime(hourOfDay + ":" + minute);
                            }
                        }, 0, 0, 0, true);

        // Shown through the activity's platform fragment manager under the tag "Timepickerdialog".
        timePickerDialog.show(getActivity().getFragmentManager(), "Timepickerdialog");
    }

    private void openDatePickerDialog() {
        // Starting from now plus one day makes tomorrow both the first shown date and the earliest
        // allowed one.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, 1);

        DatePickerDialog datePickerDialog =
                DatePickerDialog.
                        newInstance(
                                OutletBookingFragment.this,
                                now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH),
                                now.get(Calendar.DAY_OF_MONTH)
                        );

        // Days before tomorrow cannot be chosen in the dialog at all.
        datePickerDialog.setMinDate(now);

        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Receives the picked date from the dialog opened in openDatePickerDialog, since this fragment
     * is passed as its listener.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        Calendar cal = Calendar.getInstance();

        // The toast shows when the year matches, the current month is at or after the picked
        // month, and the current day is after the picked day; for example current month index 5
        // day 20 and a pick of month index 5 day 19.
        if ((cal.get(Calendar.YEAR) == year) &&
                (cal.get(Calendar.MONTH) >= monthOfYear) &&
                (cal.get(Calendar.DAY_OF_MONTH) > dayOfMonth)) {
            Toast.makeText(
                    getActivity(),
                    LanguageDictionary.getInstance().getText("please_pick_date_after_today"),
                    Toast.LENGTH_SHORT).
                    show();
        } else {
            // monthOfYear is zero-based, so one is added; month index 2, day 7 gives year, then
            // "-3-7", with no zero padding.
            String date = year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth);

            // The match ignores letter case; any other value, including "checkout", goes to the
            // else branch.
            if (datePickerType.equalsIgnoreCase("checkin")) {
                bookingForm.setReservationDate(date);

                didSetCheckInDate = true;
                checkoutValue.setEnabled(true);

                checkoutValue.setText("");
                bookingForm.setReservationDate("");
            } else {
                // Shows the date in the checkout row and stores it as the reservation date that
                // validation checks first.
                checkoutValue.setText(date);
                bookingForm.setReservationDate(date);
            }

        }

    }

    /**
     * Required by the implemented listener interface; time picks are handled by the anonymous
     * listener in openArrivalTimePickerDialog.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

    }
    //endregion

    public Object getItemDetails() {
        // Returns the venue object held in the field, which after onCreate is the one read from
        // the arguments.
        return itemDetails;
    }

    /**
     * newInstance calls this and also puts the value in the arguments, from which onCreate reads
     * it to fill the outlet id.
     */
    public void setItemDetails(Object itemDetails) {
        this.itemDetails = itemDetails;
    }
}
