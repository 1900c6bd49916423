/*
 * Shows a searchable list of countries and works under either the onboarding activity or an in-app
 * BaseActivity. onCreateView binds the views and installs a CountriesAdapter with an empty query.
 * It then wires the search button, close button and text watcher so that each change replaces the
 * adapter with one built from the current search text. onResume registers the fragment as its
 * host's back listener and onPause clears it, so back events reach it only while it is in the
 * foreground. Picking a country and pressing back both end in onBackClick, which leaves the screen
 * in a way that depends on the host.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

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
import com.alvovan.mymillenniumdining.adapters.CountriesAdapter;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class SelectCountryFragment extends Fragment implements OnBoardingActivity.InterfaceListener, BaseActivity.ActivityListener, CountriesAdapter.AdapterListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.editText)
    NexaLightEditText editText;
    @BindView(R.id.searchBtn)
    ImageButton searchBtn;
    @BindView(R.id.submitBtn)
    NexaBoldTextView submitBtn;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Captured in onCreateView and used only to build the list's layout manager.
     */
    FragmentActivity activity;


    public SelectCountryFragment() {}

    /**
     * Adapter callback after a country is picked; it leaves the screen by the same route as a back
     * press.
     */
    @Override
    public void onItemClick() {
        onBackClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        final View view = inflater.inflate(R.layout.select_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycleView.setLayoutManager(new LinearLayoutManager(this.activity));
        // An empty query at start-up; the same empty string is used again when search mode is
        // closed.
        recycleView.setAdapter(new CountriesAdapter(this, ""));
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("select_your_country"));
        // Whenever the search field gains focus, the listener forces the soft keyboard up.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    try {
                        // Bring up the keyboard once the search field is focused
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, which
                        // is why onBackClick hides it before leaving.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Enters search mode: the title is replaced by the search field, and the list is rebuilt
        // from whatever text the field already holds (empty on the first open). requestFocus then
        // triggers the focus listener, which raises the keyboard.
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    editText.setVisibility(View.VISIBLE);
                    screenTitleTextView.setVisibility(View.GONE);
                    recycleView.setAdapter(new CountriesAdapter(SelectCountryFragment.this, editText.getText().toString()));
                    editText.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The submit button is hidden on this screen, and its click handler does nothing.
        submitBtn.setVisibility(View.GONE);
        submitBtn.setText(LanguageDictionary.getInstance().getText("submit"));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit builds a new adapter from the full current text. Typing "Ge" builds
                // two adapters, one for "G" and then one for "Ge".
                recycleView.setAdapter(new CountriesAdapter(SelectCountryFragment.this, s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Any host that is not an OnBoardingActivity is cast to BaseActivity, so this fragment
        // must live in one of those two activity types.
        if (getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).setListener(null);
        }
        else {
            ((BaseActivity) getActivity()).setActivityListener(null);
        }
    }

    @Override
    public void onResume() {
        // Registers this fragment as the host's back listener only while it is resumed, which
        // mirrors onPause.
        super.onResume();
        if (getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).setListener(this);
        }
        else {
            ((BaseActivity) getActivity()).setActivityListener(this);
        }
    }

    @Override
    public void onBackClick() {
        // Hides the keyboard that the search field forced open before the fragment leaves.
        Helpers.hideSoftKeyboard(getActivity());
        // In onboarding, the main selection fragment replaces this one; in any other host, a
        // normal back press pops this screen.
        if (getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).openMainSelectFragment();
        }
        else {
            ((BaseActivity) getActivity()).setActivityListener(null);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list's adapter gives back its Realm reference and listener.
        recycleView.setAdapter(null);
        // Unbinding nulls recycleView, so it must come after the adapter is detached above.
        unbinder.unbind();
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
    }

    /**
     * The close button works in two steps: in search mode it restores the title and the unfiltered
     * list; otherwise it leaves the screen like back.
     */
    @OnClick({R.id.closeBtn})
    public void onCloseClicked() {
        if (editText.getVisibility() == View.VISIBLE) {
            editText.setVisibility(View.GONE);
            screenTitleTextView.setVisibility(View.VISIBLE);
            recycleView.setAdapter(new CountriesAdapter(this, ""));
        }
        else {
            onBackClick();
        }
    }
}
