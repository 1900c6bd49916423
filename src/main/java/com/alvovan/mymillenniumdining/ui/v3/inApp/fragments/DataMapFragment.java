/*
 * Shows a Google map with markers for either a list of items or one detail item, centering the
 * camera on the user's location or on the detail item. newInstance fills data, screenType and
 * isDetails through setters, and onCreateView binds mMapView through ButterKnife. onViewCreated
 * starts the MapView and asks for the map asynchronously, and onMapReady stores it and resolves
 * centerLocation. It does that through a permission check on Android M and later, or directly on
 * older versions. dropMarkers then adds markers chosen by screenType and animates the camera, and
 * updateData repeats that for new data once the map exists.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.airports.AirportDetails;
import com.alvovan.mymillenniumdining.models.airports.AirportListingItem;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetails;
import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetails;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessListingItem;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantListingItem;
import com.alvovan.mymillenniumdining.utilities.Methods;

import java.util.ArrayList;

public class DataMapFragment extends Fragment implements OnMapReadyCallback {

    @BindView(R.id.data_map_view)
    MapView mMapView;
    /**
     * Tags the location permission request so onRequestPermissionsResult can recognise its answer.
     */
    private static final int ACCESS_LOCATION_PERMISSION_REQUEST_CODE = 333;


    /**
     * Null until onMapReady runs; updateData checks it so that data arriving earlier is only
     * stored and drawn once the map is ready.
     */
    private GoogleMap googleMap;
    /**
     * Camera target. It comes from the user's location or the fallback, and in details mode it is
     * replaced by the item's own coordinates; while null, dropMarkers leaves the camera where it
     * is.
     */
    private LatLng centerLocation;
    /**
     * Untyped list whose elements must be of the class that dropMarkers expects for screenType,
     * otherwise the casts there throw ClassCastException.
     */
    private ArrayList<Object> data;
    /**
     * Picks the item class in dropMarkers, for example 0, 10 and 12 read hotels, 2 and 11 outlets,
     * 3 events.
     */
    private int screenType;
    /**
     * When true, data is expected to hold exactly one detail object instead of listing items.
     */
    private boolean isDetails;

    public DataMapFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into fields through setters rather than into the Bundle, so the attached
     * arguments stay empty.
     */
    public static DataMapFragment newInstance(ArrayList<Object> data, int screenType, boolean isIsDetails) {
        DataMapFragment fragment = new DataMapFragment();
        Bundle args = new Bundle();

        fragment.setData(data);
        fragment.setArguments(args);
        fragment.setScreenType(screenType);
        fragment.setIsDetails(isIsDetails);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_data_map, container, false);
        // Assigns mMapView by way of DataMapFragment_ViewBinding; it must run before onViewCreated
        // touches the map view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // MapView needs the host's lifecycle events forwarded to it, starting with onCreate and
        // the saved state.
        mMapView.onCreate(savedInstanceState);

        mMapView.onResume();// needed to get the map to display immediately

        try {
            // A failure here is only printed; getMapAsync below is still called.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Calls back onMapReady on this fragment once the map can be used.
        mMapView.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view goes away with the fragment's view, so it is destroyed here rather than in
        // onDestroy.
        mMapView.onDestroy();
        super.onDestroyView();
    }


    @Override
    public void onMapReady(GoogleMap mMap) {
        // Stored first because checkPermission and dropMarkers both draw on this field.
        googleMap = mMap;

        // ask for permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M on, location access is a runtime permission, so centering and marker drawing
            // continue in checkPermission or in onRequestPermissionsResult.
            checkPermission();
        } else {


            try {
                // Before M the permission was granted at install, so the location is read
                // directly; any exception from this block or from dropMarkers is caught and leaves
                // the map as it is.
                Location location = Methods.getUserLocation(getContext());
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    centerLocation = new LatLng(latitude, longitude);

                } else {
                    // Fixed fallback point used when no user location is available.
                    centerLocation = new LatLng(34, 35.666667);
                }

                dropMarkers();

            }catch (Exception e){

            }

        }
    }


    /**
     * Adds markers for the current data to googleMap and then moves the camera. It needs
     * onMapReady to have run first, since it does not check googleMap for null.
     */
    public void dropMarkers() {


        // List mode: one marker per element, titled with its name and, for most types, its address
        // as snippet; screenType values with no branch add nothing.
        if (!isDetails && data != null) {   // List Data
            if (screenType == 0) {
                // The double cast through Object lets the ArrayList<Object> be iterated as the
                // typed list, and each element is cast as the loop reads it.
                for (HotelListingItem dataItem : (ArrayList<HotelListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            }  else if (screenType == 2) {
                for (OutletListingItem dataItem : (ArrayList<OutletListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 18) {
                for (AirportListingItem dataItem : (ArrayList<AirportListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 14) {
                for (BeautyFitnessListingItem dataItem : (ArrayList<BeautyFitnessListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 15) {
                for (AttractionListingItem dataItem : (ArrayList<AttractionListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 1) {
                for (RestaurantListingItem dataItem : (ArrayList<RestaurantListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 4) {
                for (HotDealListingItem dataItem : (ArrayList<HotDealListingItem>) (Object) data) {
                    // Hot deal markers show the hotel name as snippet instead of an address.
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getHotelName()));
                }
            } else if (screenType == 10) {
                // Types 10 and 12 draw exactly as type 0 does, and 11 as type 2.
                for (HotelListingItem dataItem : (ArrayList<HotelListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 11) {
                for (OutletListingItem dataItem : (ArrayList<OutletListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 12) {
                for (HotelListingItem dataItem : (ArrayList<HotelListingItem>) (Object) data) {
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()).snippet(dataItem.getAddress()));
                }
            } else if (screenType == 3) {
                for (EventListingItem dataItem : (ArrayList<EventListingItem>) (Object) data) {
                    // Event markers carry only a title.
                    googleMap.addMarker(new MarkerOptions().position(dataItem.getCoords()).title(dataItem.getName()));
                }
            }

        }


        // Details mode is skipped entirely when the list is empty or holds more than one element.
        // Type 3 and the types 10 to 12 have no branch here.
        if (isDetails && data != null && data.size() == 1) {  // Details Data
            if (screenType == 0) {
                // The item's coordinates replace the user location as the camera target, so the
                // camera always frames the detail item.
                centerLocation = ((HotelDetails) data.get(0)).getCoords();
                googleMap.addMarker(new MarkerOptions().position(((HotelDetails) data.get(0)).getCoords()).title(((HotelDetails) data.get(0)).getName()).snippet(((HotelDetails) data.get(0)).getAddress()));
            }  else if (screenType == 2) {
                centerLocation = ((OutletDetails) data.get(0)).getCoords();
                googleMap.addMarker(new MarkerOptions().position(((OutletDetails) data.get(0)).getCoords()).title(((OutletDetails) data.get(0)).getName()).snippet(((OutletDetails) data.get(0)).getAddress()));
            } else if (screenType == 18) {
                centerLocation = ((AirportDetails) data.get(0)).getCoords();
                googleMap.addMarker(new MarkerOptions().position(((AirportDetails) data.get(0)).getCoords()).title(((AirportDetails) data.get(0)).getName()).snippet(((AirportDetails) data.get(0)).getAddress()));
            } else if (screenType == 14) {
                centerLocation = ((BeautyFitnessDetails) data.get(0)).getCoords();
                googleMap.addMarker(new MarkerOptions().position(((BeautyFitnessDetails) data.get(0)).getCoords()).title(((BeautyFitnessDetails) data.get(0)).getName()).snippet(((BeautyFitnessDetails) data.get(0)).getAddress()));
            } else if (screenType == 15) {
                centerLocation = ((AttractionDetails) data.get(0)).getCoords();
                googleMap.addMarker(new MarkerOptions().position(((AttractionDetails) data.get(0)).getCoords()).title(((AttractionDetails) data.get(0)).getName()).snippet(((AttractionDetails) data.get(0)).getAddress()));
            } else if (screenType == 1) {
                centerLocation = ((RestaurantDetails) data.get(0)).getCoords();
                googleMap.addMarker(new MarkerOptions().position(((RestaurantDetails) data.get(0)).getCoords()).title(((RestaurantDetails) data.get(0)).getName()).snippet(((RestaurantDetails) data.get(0)).getAddress()));
            } else if (screenType == 4) {
                centerLocation = ((HotDealDetails) data.get(0)).getCoords();
                // Hot deal details take the outlet's name and address, not the hotel's.
                googleMap.addMarker(new MarkerOptions().position(((HotDealDetails) data.get(0)).getCoords()).title(((HotDealDetails) data.get(0)).getOutletName()).snippet(((HotDealDetails) data.get(0)).getOutletAddress()));
            }
        }

        if (centerLocation != null) {
            // Zoom 9 shows a city-scale area around the target; the animation starts from wherever
            // the camera currently is.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(centerLocation).zoom(9).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

    }

    public ArrayList<Object> getData() {
        return data;
    }

    public void setData(ArrayList<Object> data) {
        this.data = data;
    }

    /**
     * Replaces the data and, if the map already exists, redraws it; otherwise the new list is
     * drawn when onMapReady reaches dropMarkers.
     */
    public void updateData(ArrayList<Object> data) {
        this.data = data;
        if (googleMap != null) {
            // Removes every earlier marker so that items from the previous list do not remain.
            // centerLocation is kept, so list mode re-centers on the same point.
            googleMap.clear();
            dropMarkers();
        }
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public boolean getIsDetails() {
        return isDetails;
    }

    public void setIsDetails(boolean isDetails) {
        this.isDetails = isDetails;
    }

    /**
     * Requests location permissions when neither is held; if either is held, it enables the
     * my-location layer, sets centerLocation and draws the markers straight away.
     */
    private void checkPermission() {

        // Both checks must fail before a request is made; holding coarse location alone is enough
        // to go on.
        if ((ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        ACCESS_LOCATION_PERMISSION_REQUEST_CODE);
            }

        } else {
            // Get user current location
            googleMap.setMyLocationEnabled(true);

            // A null location, for example when no fix is known yet, falls back to the fixed
            // point.
            Location location = Methods.getUserLocation(getContext());
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                centerLocation = new LatLng(latitude, longitude);

            } else {
                centerLocation = new LatLng(34, 35.666667);
            }
            dropMarkers();

        }

    }

    /**
     * Completes the flow started in checkPermission: every path ends in dropMarkers, so markers
     * appear whether access is granted or refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is inspected, then the permissions are checked again, so granting
        // only coarse location still counts as granted.
        if (ACCESS_LOCATION_PERMISSION_REQUEST_CODE == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // check if location permission is granted
            if ((ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Get user current location
                googleMap.setMyLocationEnabled(true);

                Location location = Methods.getUserLocation(getContext());
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    centerLocation = new LatLng(latitude, longitude);

                }
                // With no known location, centerLocation keeps its earlier value, which is null on
                // the first run, so in list mode the camera does not move.
                dropMarkers();

            }
        } else {
            // Reached on refusal, an empty result or another request code; markers are drawn
            // around the fallback point.
            centerLocation = new LatLng(34, 35.666667);
            dropMarkers();
        }
    }


}
