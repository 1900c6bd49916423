/*
 * Fills one RecyclerView row with benefit data. bindData sets a heading, inflates one
 * language-specific child row per detail into itemsView and wires a terms button that opens a
 * dialog. bindBookerBenefitData reuses the same views for one HTML text row and a request button.
 * Both clear itemsView first, and both cast the passed Context to BaseActivity inside their click
 * listeners.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.TermsAndConditionsDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class BenefitsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_key_text_view)
    NexaBoldTextView itemKeyTextView;
    @BindView(R.id.itemsView)
    LinearLayout itemsView;
    @BindView(R.id.benefit_terms_and_conditions_button)
    NexaBoldTextView termsConditionsButton;

    /**
     * Rebuilt on each bindData that has terms; the click listener reads it when clicked, not when
     * bound.
     */
    StringBuilder termsAndConditionsText;

    public BenefitsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Benefits benefits, Context context) {

        itemKeyTextView.setText(benefits.getName());

        // The layout comes from the saved language code, which defaults to "EN" when none is
        // stored. "AR" picks ar_benefit_row and "EN" picks benefit_row, compared
        // case-insensitively here; any other code leaves -1.
        int LayoutResourceId;
        if (AppRecord.get("language.code", "EN").equalsIgnoreCase("AR")) {
            LayoutResourceId = R.layout.ar_benefit_row;
        } else if (AppRecord.get("language.code", "EN").equalsIgnoreCase("EN")) {
            LayoutResourceId = R.layout.benefit_row;
        } else {
            LayoutResourceId = -1;
        }


        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clears child rows from an earlier bind; without this a recycled holder would show old
        // detail rows plus the new ones.
        itemsView.removeAllViews();
        // Inflates one row per detail, in list order, with the percentage in the key text and the
        // detail text in the value text; three details give three child rows.
        for (int i = 0; i < benefits.getDetails().size(); i++) {
            View inflatedLayout = vi.inflate(LayoutResourceId, null);
            NexaBoldTextView keyText = (NexaBoldTextView) inflatedLayout.findViewById(R.id.item_key_text_view);
            NexaLightTextView valueText = (NexaLightTextView) inflatedLayout.findViewById(R.id.item_value_text_view);
            valueText.setText(benefits.getDetails().get(i).getText());
            keyText.setText(benefits.getDetails().get(i).getPercentage());
            itemsView.addView(inflatedLayout);
        }


        // The button shows only when terms is non-null and non-empty; otherwise it is set GONE so
        // a recycled holder does not keep a visible button.
        if (benefits.getTerms() != null) {
            if (benefits.getTerms().size() > 0) {
                termsConditionsButton.setVisibility(View.VISIBLE);
                termsConditionsButton.setText(LanguageDictionary.getInstance().getText("terms-conditions"));
                termsAndConditionsText = new StringBuilder();
                // Joins the terms as "- " bullets separated by newlines, with no newline after the
                // last; for example [a, b] gives "- a\n- b".
                for (int i = 0; i < benefits.getTerms().size(); i++) {
                    if (i == benefits.getTerms().size() - 1) {
                        termsAndConditionsText.append("- ");
                        termsAndConditionsText.append(benefits.getTerms().get(i));
                    } else {
                        termsAndConditionsText.append("- ");
                        termsAndConditionsText.append(benefits.getTerms().get(i));
                        termsAndConditionsText.append("\n");
                    }
                }

                termsConditionsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TermsAndConditionsDialogFragment termsAndConditionsDialogFragment = TermsAndConditionsDialogFragment.newInstance(termsAndConditionsText.toString());
                        termsAndConditionsDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "");
                    }
                });

            } else {
                termsConditionsButton.setVisibility(View.GONE);

            }
        } else {
            termsConditionsButton.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a single booker benefit: hides the heading, puts data parsed as HTML into one value
     * row with an empty key, and makes the button pass data and hotelId to the activity.
     */
    public void bindBookerBenefitData(int hotelId, String data, Context context) {
        itemKeyTextView.setVisibility(View.GONE);

        int LayoutResourceId;
        // Unlike bindData, this comparison is case-sensitive, so only exactly "AR" or "EN" selects
        // a layout.
        if (AppRecord.get("language.code", "EN").equals("AR")) {
            LayoutResourceId = R.layout.ar_benefit_row;
        } else if (AppRecord.get("language.code", "EN").equals("EN")) {
            LayoutResourceId = R.layout.benefit_row;
        } else {
            LayoutResourceId = -1;
        }

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        itemsView.removeAllViews();
        View inflatedLayout = vi.inflate(LayoutResourceId, null);
        NexaBoldTextView keyText = (NexaBoldTextView) inflatedLayout.findViewById(R.id.item_key_text_view);
        NexaLightTextView valueText = (NexaLightTextView) inflatedLayout.findViewById(R.id.item_value_text_view);
        valueText.setText(Html.fromHtml(data));
        keyText.setText("");
        itemsView.addView(inflatedLayout);


        // Visibility is not set here, so the button keeps whatever visibility it had, such as GONE
        // from an earlier bindData.
        termsConditionsButton.setText(LanguageDictionary.getInstance().getText("request_project"));
        termsConditionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).openRequestProjectFragment(data, hotelId);

            }
        });
    }
}
