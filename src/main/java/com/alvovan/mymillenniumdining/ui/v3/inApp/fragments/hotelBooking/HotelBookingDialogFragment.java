package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking;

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

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

/**
 * Booking choice for a hotel that has a booking URL: book online on that page, or send a booking
 * request through the club's hotel booking form (HotelBookingFragment). Either choice, or close,
 * dismisses the dialog. The host must be a BaseActivity.
 */
public class HotelBookingDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.hotel_name)
    NexaLightTextView hotelName;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.online_booking_button)
    NexaBoldTextView onlineBookingButton;
    @BindView(R.id.book_hotel_button)
    NexaBoldTextView bookHotelButton;

    private HotelDetails hotelDetails;

    /**
     * item is the HotelDetails that the details screen shows. It goes into the arguments too, from
     * which onCreateView reads it back when the system rebuilds the dialog.
     */
    public static HotelBookingDialogFragment newInstance(Object item) {
        HotelBookingDialogFragment fragment = new HotelBookingDialogFragment();
        fragment.hotelDetails = (HotelDetails) item;
        Bundle args = new Bundle();
        args.putSerializable("hotelDetails", fragment.hotelDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.hotel_booking_dialog_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            hotelDetails = (HotelDetails) getArguments().getSerializable("hotelDetails");
        }

        hotelName.setText(hotelDetails.getName());
        onlineBookingButton.setText(LanguageDictionary.getInstance().getText("book-now"));
        bookHotelButton.setText(LanguageDictionary.getInstance().getText("hotel_booking"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.close_button, R.id.online_booking_button, R.id.book_hotel_button})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.online_booking_button:
                ((BaseActivity) getActivity()).openWebViewFragment(hotelDetails.getName(), hotelDetails.getBookingURL(), true);
                break;
            case R.id.book_hotel_button:
                ((BaseActivity) getActivity()).openHotelBookingFragment(hotelDetails);
                break;
        }
    }
}
