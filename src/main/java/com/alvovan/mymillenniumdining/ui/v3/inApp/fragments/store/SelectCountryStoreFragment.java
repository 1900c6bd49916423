/*
 * Lets the user pick a country from a list, with an optional search field that narrows the list as
 * text is typed. The filter is applied by building a new CountriesStoreAdapter with the search
 * text each time, rather than by updating one adapter. While resumed, the fragment registers
 * itself as the back listener of its host, which must be an OnBoardingActivity or a BaseActivity,
 * and it removes itself on pause. Back, close and item clicks all lead into onBackClick.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.CountriesStoreAdapter;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class SelectCountryStoreFragment extends Fragment implements OnBoardingActivity.InterfaceListener, BaseActivity.ActivityListener, CountriesStoreAdapter.AdapterListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.submitBtn)
    NexaBoldTextView submitBtn;
    @BindView(R.id.editText)
    NexaLightEditText editText;
    @BindView(R.id.searchBtn)
    ImageButton searchBtn;
    /**
     * Captured in onCreateView so the layout manager can be built from it.
     */
    FragmentActivity activity;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.select_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(new CountriesStoreAdapter(this,""));
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("select_your_country"));
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput shows the keyboard when it is hidden and hides it when
                        // it is shown, so this relies on the keyboard being closed each time focus
                        // arrives.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }catch (Exception e){e.printStackTrace();}
                }
            }

        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Search mode swaps the title for the edit field; onCloseClicked uses the
                    // field's visibility to tell whether search mode is on.
                    editText.setVisibility(View.VISIBLE);
                    screenTitleTextView.setVisibility(View.GONE);
                    // Rebuilds the list with whatever text the field already holds, so reopening
                    // search keeps the previous filter applied.
                    recycleView.setAdapter(new CountriesStoreAdapter(SelectCountryStoreFragment.this,editText.getText().toString()));
                    editText.requestFocus();
                }catch (Exception e){e.printStackTrace();}
            }
        });
        submitBtn.setVisibility(View.GONE);
        submitBtn.setText(LanguageDictionary.getInstance().getText("submit"));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new adapter is built on every keystroke: typing "fr" creates one adapter for
                // "f" and then another for "fr".
                recycleView.setAdapter(new CountriesStoreAdapter(SelectCountryStoreFragment.this,s.toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any host that is not an OnBoardingActivity is cast to BaseActivity, so a host of another
        // type throws ClassCastException here and in onResume and onBackClick.
        if (getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).setListener(null);
        } else {
            ((BaseActivity) getActivity()).setActivityListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only between onResume and onPause means back events reach this fragment only
        // while it is in front.
        if (getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).setListener(this);
        } else {
            ((BaseActivity) getActivity()).setActivityListener(this);
        }
    }

    @Override
    public void onBackClick() {
        // The keyboard is hidden first because search mode may have opened it.
        Helpers.hideSoftKeyboard(getActivity());
        if (getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).openMainSelectFragment();
        } else {
            ((BaseActivity) getActivity()).setActivityListener(null);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onItemClick() {
        // Choosing a country leaves the screen by the same path as a back press.
        onBackClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list's adapter gives back its Realm reference and listener.
        recycleView.setAdapter(null);
        unbinder.unbind();
    }

    @OnClick(R.id.closeBtn)
    public void onCloseClicked() {
        // Close first leaves search mode, restoring the title and an unfiltered list while the
        // typed text stays in the field; a second close then leaves the screen.
        if(editText.getVisibility()==View.VISIBLE){
            editText.setVisibility(View.GONE);
            screenTitleTextView.setVisibility(View.VISIBLE);
            recycleView.setAdapter(new CountriesStoreAdapter(this,""));
        }else {
            onBackClick();
        }
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
    }
}
