/*
 * Shows a dialog listing benefits. newInstance stores the list both in a field and as a
 * serializable argument. onCreateView uses the field when it is set and otherwise reads the
 * argument back, which covers a fragment the system recreated with only its arguments. Views are
 * bound in onCreateView and unbound in onDestroyView, so the bound fields can only be used between
 * those two calls.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.BenefitsDataAdapter;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

/**
 * Lists an outlet's benefits, one card each as on the details screen, under a localized title.
 * Close dismisses it.
 */
public class BenefitsDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.title_text_view)
    NexaLightTextView titleTextView;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.data_recycler_view)
    RecyclerView dataRecyclerView;

    private ArrayList<Benefits> benefits;

    public static BenefitsDialogFragment newInstance(ArrayList<Benefits> benefits) {
        BenefitsDialogFragment fragment = new BenefitsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("benefits", benefits);
        fragment.setArguments(args);
        // Holding the list directly means the first onCreateView needs no deserializing, while
        // after recreation only the argument remains.
        fragment.benefits = benefits;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog.
        try {
            // The feature must be requested before the dialog gets its content, which
            // DialogFragment sets from the view returned here, so this step comes before
            // inflating.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.benefits_dialog_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        titleTextView.setText(LanguageDictionary.getInstance().getText("benefits"));
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (benefits == null && getArguments() != null) {
            benefits = (ArrayList<Benefits>) getArguments().getSerializable("benefits");
        }
        // A null or missing list still gets an adapter over an empty list, so the RecyclerView
        // shows no rows instead of being left without an adapter.
        dataRecyclerView.setAdapter(new BenefitsDataAdapter(getActivity(), benefits != null ? benefits : new ArrayList<Benefits>()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, and each onDestroyView follows exactly one
        // onCreateView, so bind and unbind stay paired.
        unbinder.unbind();
    }

    @OnClick(R.id.close_button)
    public void onViewClicked() {
        dismiss();
    }
}
