package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.jobs.HelpJob;
import com.alvovan.mymillenniumdining.models.help.HelpResponse;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Help screen. HelpJob loads the help text for the member's program, country and membership, and
 * the text is shown in a TextFragment under the title bar. The loader stays up until the job's
 * HelpResponse arrives, which reaches this fragment between onCreateView and onDestroyView.
 */
public class HelpFragment extends Fragment {

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;

    Unbinder unbinder;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        unbinder = ButterKnife.bind(this, view);

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("help"));
        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));

        EventBus.getDefault().register(this);
        loadingView.setVisibility(View.VISIBLE);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new HelpJob(OnBoardingActivity.getPriority()));
        return view;
    }

    /**
     * HelpJob posts an empty response (code 0) when the request fails; that shows the hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HelpResponse response) {
        loadingView.setVisibility(View.GONE);
        if (response.getCode() == 200 && response.getData() != null) {
            hintLayout.setVisibility(View.GONE);
            // The help text comes as HTML; TextFragment shows plain text, so it gets the text with
            // the markup read.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.help_content_holder, TextFragment.newInstance(Html.fromHtml(response.getData()).toString()))
                    .commitAllowingStateLoss();
        } else {
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }
}
