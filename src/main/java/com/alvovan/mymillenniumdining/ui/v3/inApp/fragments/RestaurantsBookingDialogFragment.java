/*
 * Shows a booking form for one restaurant inside a dialog and sends it off as a background job.
 * onCreateView binds the views, reads the restaurant from the arguments and wires the date and
 * time pickers. The picker callbacks onDateSet and onTimeSet write formatted text into those
 * fields. It also registers the fragment with EventBus. The booking button runs validation, copies
 * the fields into the shared BookingForm, shows a progress dialog and queues a
 * RestaurantBookingJob. The reply arrives as a BookingResponse event on the main thread, and
 * onDestroyView unregisters the fragment and unbinds the views.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.TagConstraint;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaBoldEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.jobs.RestaurantBookingJob;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingForm;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingResponse;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestaurantsBookingDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener  {


    @BindView(R.id.restaurant_name)
    NexaLightTextView restaurant_name;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.dateEditText)
    NexaBoldTextView dateEditText;
    @BindView(R.id.timeEditText)
    NexaBoldTextView timeEditText;
    @BindView(R.id.adultsEditText)
    NexaBoldEditText adultsEditText;
    @BindView(R.id.notesEditText)
    NexaBoldEditText notesEditText;
    @BindView(R.id.kidsEditText)
    NexaBoldEditText kidsEditText;
    @BindView(R.id.bookingBtn)
    NexaLightTextView bookingBtn;
    Unbinder unbinder;
    /**
     * Created fresh in every onCreateView; the booking button fills it and hands the same object
     * to the queued job.
     */
    BookingForm form;
    private RestaurantDetails restaurantDetails;
    /**
     * Progress dialog made by showDialog; it stays null until the first valid booking attempt,
     * which is why onMessageEvent checks it before cancelling.
     */
    Dialog pDialog;

    /**
     * Sets the field and the arguments bundle, from which onCreateView reads the restaurant back
     * when the system rebuilds the fragment.
     */
    public static RestaurantsBookingDialogFragment newInstance(RestaurantDetails restaurantDetails) {
        RestaurantsBookingDialogFragment dialogFragment = new RestaurantsBookingDialogFragment();
        dialogFragment.setRestaurantDetails(restaurantDetails);
        Bundle args = new Bundle();
        args.putSerializable("restaurantDetails", restaurantDetails);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The title feature must be requested before content is added; the exception is
            // swallowed so the layout still inflates when the dialog or its window is absent.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.restaurants_booking_dialog_layout, null);

        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The bundle wins over the field set in newInstance, so after the system rebuilds the
            // fragment the restaurant still comes back; it must be non-null by the setText below
            // or getName throws.
            restaurantDetails = (RestaurantDetails) getArguments().getSerializable("restaurantDetails");
        }
        form = new BookingForm();


        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens with today's day and month preselected, but fifty years back.
                calendar.add(Calendar.YEAR,-50);
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(RestaurantsBookingDialogFragment.this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                // Shown through the activity's FragmentManager, not this fragment's child manager,
                // with this fragment as the OnDateSetListener.
                datePickerDialog.show(RestaurantsBookingDialogFragment.this.getActivity().getFragmentManager(),"Datepickerdialog");

            }
        });

        timeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Opens at the current hour and minute; the false argument selects 12-hour mode.
                TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(RestaurantsBookingDialogFragment.this,calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),false);
                timePickerDialog.show(RestaurantsBookingDialogFragment.this.getActivity().getFragmentManager(), "Timepickerdialog");
            }
        });

        // EventBus throws if the same subscriber registers twice, so the guard lets the view be
        // created again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        restaurant_name.setText(restaurantDetails.getName());

        return view;
    }

    /**
     * Back press cancels this dialog but a touch outside does not. Cancelling tells the app-wide
     * job manager to cancel jobs with no tag filter, not only the booking job, and onMessageEvent
     * also cancels it when the reply arrives.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        View view = getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null);
        pDialog.setContentView(view);
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Unregister is wrapped so that a failure there cannot skip the unbind below.
            EventBus.getDefault().unregister(this);
        } catch (Exception ignore) {
        }
        // After this every bound view field is null, so nothing may touch the views once the view
        // is destroyed.
        unbinder.unbind();
    }

    /**
     * Returns true only when all five fields are filled: adults, kids and notes must be non-empty,
     * and time and date must no longer equal the exact placeholder texts "Time" and "Date", which
     * only the pickers replace.
     */
    public boolean validation() {
        if (adultsEditText.getText().toString().length() == 0) {
            return false;
        }
        if (kidsEditText.getText().toString().length() == 0) {
            return false;
        }
        if (timeEditText.getText().toString().equals("Time")) {
            return false;
        }
        if (dateEditText.getText().toString().equals("Date")) {
            return false;
        }
        if (notesEditText.getText().toString().length() == 0) {
            return false;
        }

        return true;
    }


    @OnClick({R.id.bookingBtn, R.id.close_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookingBtn:
                if (validation()){
                    // The progress dialog comes first, then the form is filled from the fields and
                    // the job is queued with the priority taken from OnBoardingActivity.
                    showDialog();
                    form.setAdults(adultsEditText.getText().toString());
                    form.setKids(kidsEditText.getText().toString());
                    form.setArrivalTime(timeEditText.getText().toString());
                    form.setNotes(notesEditText.getText().toString());
                    // The numeric id is turned into text by concatenation with an empty string.
                    form.setRestaurantId(restaurantDetails.getId()+"");
                    form.setReservationDate(dateEditText.getText().toString());
                    ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new RestaurantBookingJob(OnBoardingActivity.getPriority(), form));
                }else {
                    MDToast.makeText(getActivity(),LanguageDictionary.getInstance().getText("please_fill_all_data") , MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
                }
                break;
            case R.id.close_button:
                dismiss();
                break;
        }
    }


    /**
     * Runs on the main thread for any BookingResponse posted while registered. On success it
     * toasts and closes the form. On failure it shows one error toast per message and leaves the
     * form open, and a null message array shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookingResponse response) {
        if (pDialog!=null){
            pDialog.cancel();
        }
        if (response.getSuccess()){
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("success"), MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();
            dismiss();
        }else {
            if (response.getMessages() != null) {
                for (int i = 0; i < response.getMessages().length; i++) {
                    MDToast.makeText(getActivity(), response.getMessages()[i], MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }
            }
        }

    }

    public void setRestaurantDetails(RestaurantDetails restaurantDetails) {
        this.restaurantDetails = restaurantDetails;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the plus one, and no zero padding is applied:
        // the fifth day of March becomes "year-3-5".
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        dateEditText.setText(date);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Each part is padded to two digits and joined with hyphens, so 9, 5 and 0 give "09-05-00"
        // and 14, 30 and 15 give "14-30-15".
        String time = ((hourOfDay < 10) ? "0" : "") + hourOfDay+ "" +
                "-" + ((minute < 10) ? "0" : "") + minute+"-"+((second < 10) ? "0" + second : "" + second);
        timeEditText.setText(time);

    }
}
