/*
 * Shows a placeholder screen for a points store. onCreateView binds the views, sets the title and
 * fills the message from the LanguageDictionary. The back button hands control to the activity's
 * back handling, and onDestroyView releases the bindings.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class PointsStoreFragment extends Fragment {
    Unbinder unbinder;

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;

    @BindView(R.id.backBtn)
    ImageButton backBtn;

    @BindView(R.id.construction_icon)
    ImageView constructionIcon;

    @BindView(R.id.store_under_construction_text)
    NexaLightTextView storeUnderConstructionText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_points_store, container, false);
        unbinder = ButterKnife.bind(this,v);
        // The title is a fixed English string, while the body below is looked up by key, so only
        // the body follows the chosen language.
        screenTitleTextView.setText("Redeem your points");
        storeUnderConstructionText.setText(LanguageDictionary.getInstance().getText("points_store_construction_text"));
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        getActivity().onBackPressed();

    }
}
