/*
 * Shows a terms and conditions text in a dialog with a localized title and OK label, and closes it
 * from either the confirmation or the close button. newInstance puts the text both into the
 * arguments bundle and into a field. onCreateView binds the views with Butter Knife, fills them,
 * and falls back to the bundle when the field is null. onDestroyView then releases that binding.
 */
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
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class TermsAndConditionsDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.terms_and_conditions_text_view)
    NexaLightTextView termsAndConditionsTextView;
    @BindView(R.id.confirmation_button)
    NexaLightTextView confirmationButton;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.hotel_name)
    NexaLightTextView hotel_name;
    /**
     * Set directly by newInstance for the first showing but not saved on recreation, where the
     * copy in the arguments is used instead.
     */
    private String termsAndConditions;
    private static final String ARG_TERMS_AND_CONDITIONS = "terms_and_conditions";


    public static TermsAndConditionsDialogFragment newInstance(String termsAndConditions) {
        final TermsAndConditionsDialogFragment frag = new TermsAndConditionsDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_TERMS_AND_CONDITIONS, termsAndConditions);
        frag.setArguments(args);
        frag.setTermsAndConditions(termsAndConditions);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog() is null when the fragment is not shown as a dialog, and requestFeature
        // throws once the window's content exists. Either failure is only logged, and the view is
        // still inflated.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final View view = inflater.inflate(R.layout.terms_and_conditions_dialog_layout, null);

        // Must come before the setText calls below, which use the @BindView fields; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        confirmationButton.setText(LanguageDictionary.getInstance().getText("OK"));
        hotel_name.setText(LanguageDictionary.getInstance().getText("terms-conditions"));
        // Example: after the system recreates the dialog, the field is null but the arguments
        // still hold the string passed to newInstance, so that string is shown.
        if (termsAndConditions == null && getArguments() != null) {
            termsAndConditions = getArguments().getString(ARG_TERMS_AND_CONDITIONS);
        }
        termsAndConditionsTextView.setText(termsAndConditions);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call without a new onCreateView in between would
        // throw from the binding.
        unbinder.unbind();
    }

    @OnClick({R.id.confirmation_button, R.id.close_button})
    public void onViewClicked(View view) {
        // Both ids lead to dismiss(), so the two buttons behave the same and any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.close_button:
                dismiss();
                break;
            case R.id.confirmation_button:
                dismiss();
                break;
        }
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

}
