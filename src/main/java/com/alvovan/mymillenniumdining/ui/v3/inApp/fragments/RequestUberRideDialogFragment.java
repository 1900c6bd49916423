/*
 * Shows a dialog with one details item's name and a ride request button whose drop-off point is
 * that item's coordinates, name and address. newInstance puts the item and screenType in both the
 * fields and the arguments. onCreateView inflates the layout, binds the views, reloads both values
 * from the arguments and calls bindData. bindData casts the item by screenType and passes its
 * location to configureButton, which builds the ride parameters and a server-token session and
 * asks the button to load ride information. The close button dismisses the dialog, and
 * onDestroyView releases the bindings.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.model.LatLng;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.airports.AirportDetails;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetails;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.uber.sdk.android.rides.RideParameters;
import com.uber.sdk.android.rides.RideRequestButton;
import com.uber.sdk.android.rides.RideRequestButtonCallback;
import com.uber.sdk.rides.client.ServerTokenSession;
import com.uber.sdk.rides.client.SessionConfiguration;
import com.uber.sdk.rides.client.error.ApiError;

import java.io.Serializable;

/**
 * Dialog offering a ride to the location of one details item. item and screenType must match and
 * are set through newInstance, which also puts them in the arguments.
 */
public class RequestUberRideDialogFragment extends DialogFragment {

    /**
     * These three fields are filled by the generated binder when onCreateView calls
     * ButterKnife.bind, and unbind sets them back to null.
     */
    @BindView(R.id.item_name)
    NexaLightTextView itemName;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.ride_request_button)
    RideRequestButton rideRequestButton;
    private Object item;
    private int screenType;

    /**
     * Assigned in onCreateView and used in onDestroyView, so the view must have been created
     * before it is destroyed.
     */
    Unbinder unbinder;

    public static RequestUberRideDialogFragment newInstance(Object item, int screenType) {
        RequestUberRideDialogFragment dialogFragment = new RequestUberRideDialogFragment();
        dialogFragment.setItem(item);
        dialogFragment.setScreenType(screenType);
        Bundle args = new Bundle();
        // The cast requires the item to implement Serializable; any other item throws
        // ClassCastException here, before the fragment is returned.
        args.putSerializable("item", (Serializable) item);
        args.putInt("screenType", screenType);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog returns null when the fragment is not shown as a dialog, and requestFeature
        // throws if content was already set; either failure is printed and the view is still
        // built.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a null parent, any layout parameters on the root element are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.request_uber_dialog_layout, null);
        // Must come before bindData, which writes into itemName and rideRequestButton.
        unbinder = ButterKnife.bind(this, view);
        // The arguments keep item and screenType when the system rebuilds the dialog.
        if (getArguments() != null) {
            item = getArguments().getSerializable("item");
            screenType = getArguments().getInt("screenType");
        }
        bindData();
        return view;

    }

    // screenType tells which details class the item is
    private void bindData() {
        // Only seven values are handled; any other value leaves the name and button as inflated. A
        // mismatched item throws ClassCastException and a null item throws NullPointerException.
        // For example, 4 with a HotDealDetails shows the deal's name but uses the outlet's name
        // and address for the drop-off.
        switch (screenType) {
            case 0:
                HotelDetails hotelDetails = (HotelDetails) this.item;
                itemName.setText(hotelDetails.getName());
                configureButton(hotelDetails.getCoords(), hotelDetails.getName(), hotelDetails.getAddress());
                break;
            case 1:
                RestaurantDetails restaurantDetails = (RestaurantDetails) this.item;
                itemName.setText(restaurantDetails.getName());
                configureButton(restaurantDetails.getCoords(), restaurantDetails.getName(), restaurantDetails.getAddress());
                break;
            case 2:
                OutletDetails outletDetails = (OutletDetails) this.item;
                itemName.setText(outletDetails.getName());
                configureButton(outletDetails.getCoords(), outletDetails.getName(), outletDetails.getAddress());
                break;
            case 4:
                HotDealDetails hotDealDetails = (HotDealDetails) this.item;
                itemName.setText(hotDealDetails.getName());
                configureButton(hotDealDetails.getCoords(), hotDealDetails.getOutletName(), hotDealDetails.getOutletAddress());
                break;
            case 18:
                AirportDetails airportDetails = (AirportDetails) this.item;
                itemName.setText(airportDetails.getName());
                configureButton(airportDetails.getCoords(), airportDetails.getName(), airportDetails.getAddress());
                break;
            case 15:
                AttractionDetails attractionDetails = (AttractionDetails) this.item;
                itemName.setText(attractionDetails.getName());
                configureButton(attractionDetails.getCoords(), attractionDetails.getName(), attractionDetails.getAddress());
                break;
            case 14:
                BeautyFitnessDetails beautyFitnessDetails = (BeautyFitnessDetails) this.item;
                itemName.setText(beautyFitnessDetails.getName());
                configureButton(beautyFitnessDetails.getCoords(), beautyFitnessDetails.getName(), beautyFitnessDetails.getAddress());
                break;
        }
    }


    /**
     * latLng must be non-null, because its latitude and longitude are read directly.
     */
    private void configureButton(LatLng latLng, String name, String address) {
        RideParameters rideParams = new RideParameters.Builder()
                // lat, lng, nickname, address
                .setDropoffLocation(
                        latLng.latitude, latLng.longitude, name, address)
                .build();
        SessionConfiguration config = new SessionConfiguration.Builder()
                .setClientId("YOUR_UBER_CLIENT_ID")
                .setServerToken("YOUR_UBER_SERVER_TOKEN")
                .build();

        // The session signs the button's requests with the server token rather than a signed-in
        // user's credentials.
        ServerTokenSession session = new ServerTokenSession(config);
        // Every callback is empty, so load results and errors are both ignored and the button
        // keeps whatever state the library gives it.
        RideRequestButtonCallback callback = new RideRequestButtonCallback() {
            @Override
            public void onRideInformationLoaded() {
            }

            @Override
            public void onError(ApiError apiError) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        // The parameters, session and callback are set before loadRideInformation, which relies on
        // all three for its request.
        rideRequestButton.setRideParameters(rideParams);
        rideRequestButton.setSession(session);
        rideRequestButton.setCallback(callback);
        rideRequestButton.loadRideInformation();
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views while the fragment object itself may still be kept.
        unbinder.unbind();
    }

    @OnClick(R.id.close_button)
    public void onViewClicked() {
        dismiss();
    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * A value set here is replaced in onCreateView by the one in the arguments whenever arguments
     * exist, as they do after newInstance.
     */
    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }
}
