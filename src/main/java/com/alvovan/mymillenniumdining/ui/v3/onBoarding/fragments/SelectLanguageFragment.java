/*
 * Shows the list of languages during onboarding, reusing the country screen's layout with its
 * search and submit buttons hidden. The fragment registers itself as the OnBoardingActivity's back
 * listener while resumed. Back and close both return to the main selection fragment. Picking a
 * language posts an event on the default EventBus and does not navigate itself.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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
import com.alvovan.mymillenniumdining.adapters.LanguagesAdapter;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.languages.LanguagesResponse;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;

public class SelectLanguageFragment extends Fragment implements OnBoardingActivity.InterfaceListener, LanguagesAdapter.AdapterListener {

    /**
     * Bound so it can be hidden, because the language list has no search.
     */
    @BindView(R.id.searchBtn)
    ImageButton searchBtn;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.submitBtn)
    NexaBoldTextView submitBtn;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    FragmentActivity activity;

    public SelectLanguageFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        final View view = inflater.inflate(R.layout.select_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycleView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The adapter receives this fragment as its listener, so picks arrive in onItemClicked.
        recycleView.setAdapter(new LanguagesAdapter(SelectLanguageFragment.this));
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("select_your_language"));
        // Submit is hidden, and its handler below is empty.
        submitBtn.setVisibility(View.GONE);
        submitBtn.setText(LanguageDictionary.getInstance().getText("submit"));
        searchBtn.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onPause() {
        // The host is cast to OnBoardingActivity without a check, so this fragment is usable only
        // inside that activity.
        super.onPause();
        ((OnBoardingActivity) getActivity()).setListener(null);
    }

    @Override
    public void onResume() {
        // Registers this fragment for back events only while it is resumed.
        super.onResume();
        ((OnBoardingActivity) getActivity()).setListener(this);
    }

    @Override
    public void onBackClick() {
        ((OnBoardingActivity) getActivity()).openMainSelectFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {

    }

    @OnClick(R.id.closeBtn)
    public void onCloseClicked() {
        // Close behaves exactly like back.
        onBackClick();
    }

    @Override
    public void onItemClicked(Languages language) {
        // Subscribers on the default EventBus receive a LanguagesResponse built with 1; the event
        // is the same whichever language was picked.
        EventBus.getDefault().post(new LanguagesResponse(1));
    }
}
