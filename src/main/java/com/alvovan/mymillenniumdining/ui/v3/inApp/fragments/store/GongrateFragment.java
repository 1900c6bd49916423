/*
 * Shows a confirmation screen with the stored account email and, when its view is created, queues
 * three background jobs through the app's job manager. Closing it goes back through the host
 * activity, and the bindings are released when the view is destroyed.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.jobs.AuthJob;
import com.alvovan.mymillenniumdining.jobs.IndexJob;
import com.alvovan.mymillenniumdining.jobs.ProgramJob;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

public class GongrateFragment extends Fragment {
    @BindView(R.id.thankYouLabel)
    NexaBoldTextView thankYouLabel;
    @BindView(R.id.sendMessageLabel)
    NexaLightTextView sendMessageLabel;
    @BindView(R.id.emailTextView)
    NexaBoldTextView emailTextView;

    public static GongrateFragment newInstance() {
        return new GongrateFragment();
    }
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.gongrate_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);


        emailTextView.setText(AppRecord.get("account.email", ""));
        // Each job is queued in its own try block, so a failure while queuing one does not stop
        // the other two from being queued. All three use the priority read from
        // OnBoardingActivity.
        try {
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new IndexJob
                    (OnBoardingActivity.getPriority()));
        }catch (Exception e){}
        try {
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new AuthJob
                    (OnBoardingActivity.getPriority()));
        }catch (Exception e){}
        try {
            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ProgramJob
                    (OnBoardingActivity.getPriority()));
        }catch (Exception e){}
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the bound fields are then null until onCreateView runs again.
        unbinder.unbind();
    }

    @OnClick(R.id.closeBtn)
    public void onViewClicked() {
        // Leaves the screen by handing off to the activity's back handling rather than removing
        // the fragment directly.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.mainView)
    public void mainView() {

    }
}
