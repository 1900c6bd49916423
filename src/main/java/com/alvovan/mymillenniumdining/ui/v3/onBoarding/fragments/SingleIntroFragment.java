/*
 * Shows one intro page whose text comes from the fragment's arguments as HTML. The description is
 * read in onCreate, then rendered into the bound text view when the view is created.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class SingleIntroFragment extends Fragment {
    /**
     * Argument key for the page's text; onCreate reads the same literal key.
     */
    public static final String DESCRIPTION = "description";
    @BindView(R.id.screen_description)
    NexaLightTextView screenDescription;
    private String description;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, or getArguments returns null and
        // this call throws.
        description = this.getArguments().getString("description");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.intro_fragment, container, false);
        // The returned binding is not kept, so this fragment never unbinds its view.
        ButterKnife.bind(this, view);
        // Html.fromHtml turns the tags in the description into styled text.
        screenDescription.setText(Html.fromHtml(description));
        return view;
    }
}
