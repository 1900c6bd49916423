/*
 * Shows the address and contact info screen by inflating a fixed layout. newInstance stores a
 * wrapped profile and an int in the fragment arguments, but onCreateView never reads them.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;

import org.parceler.Parcels;

public class AddressInfoFragment extends Fragment {

    public static AddressInfoFragment newInstance(int someInt, ProfileResponse items) {
        AddressInfoFragment myFragment = new AddressInfoFragment();

        Bundle args = new Bundle();
        // Parcels.wrap turns the profile model into a Parcelable, so any reader must call
        // Parcels.unwrap on the "items" key to get it back.
        args.putParcelable("items", Parcels.wrap(items));
        args.putInt("someInt", someInt);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.address_contacts_info_fragment, container, false);

        return view;
    }
}
