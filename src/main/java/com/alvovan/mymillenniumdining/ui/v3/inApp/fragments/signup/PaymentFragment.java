/*
 * Shows a payment form whose card-type label is picked from a single-choice dialog. ButterKnife
 * binds the views in onCreateView and clears them in onDestroyView, so cardTypeTextView may be
 * used only between those two calls. The option list is a field that outlives the view; it is
 * refilled each time the view is built and handed to the dialog when CardTypeBtn is tapped.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.signup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;

import java.util.ArrayList;

public class PaymentFragment extends Fragment {

    private int page;
    Unbinder unbinder;
    @BindView(R.id.cardTypeTextView)
    TextView cardTypeTextView;

    ArrayList<String> cardTypeOptions = new ArrayList<String>();

    /**
     * Stores page under "someInt", which onCreate reads back; a fragment built without these
     * arguments gets null from getArguments() there.
     */
    public static PaymentFragment newInstance(int page) {
        PaymentFragment fragmentFirst = new PaymentFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("someInt", 0);
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.payment_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The list is a field that survives onDestroyView, so clearing it first keeps it at three
        // entries when the view is rebuilt.
        cardTypeOptions.clear();
        cardTypeOptions.add("Card type 1");
        cardTypeOptions.add("Card type 2");
        cardTypeOptions.add("Card type 3");

        // Starts the label at the first option, which matches the dialog's preselected index 0.
        cardTypeTextView.setText(cardTypeOptions.get(0));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.CardTypeBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.CardTypeBtn:

                // The dialog always preselects index 0, even after the user has picked another
                // type.
                MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                        .title("")
                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                        .backgroundColor(Color.WHITE)
                        .items(cardTypeOptions)
                        .itemsCallbackSingleChoice(
                                0,
                                new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        cardTypeTextView.setText(text);
                                        // Returning true accepts the selection, and the picked
                                        // text replaces the label.
                                        return true;
                                    }
                                })
                        .positiveText(R.string.choose)
                        .show();

                break;
            case R.id.submitBtn:
                break;
        }
    }
}
