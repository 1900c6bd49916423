package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.delegates.FinishSplashAnimationEvent;
import com.alvovan.mymillenniumdining.models.Auth.AuthResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launch screen of OnBoardingActivity, shown while the activity loads the start data. With a
 * stored session the activity checks it and posts FinishSplashAnimationEvent: a valid session goes
 * on to BaseActivity, carrying the push data this splash was given (target, ticket_id,
 * request_id) and the pending forced-update flags; an invalid one goes to the language and country
 * choice. Without a session the activity replaces this screen itself.
 */
public class SplashFragment extends Fragment {

    private HashMap<String, String> pushData;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    /**
     * data holds the extras of the push notification the app was opened from.
     */
    public static SplashFragment newInstance(Map<String, String> data) {
        SplashFragment fragment = new SplashFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", new HashMap<>(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pushData = (HashMap<String, String>) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishSplashAnimation(FinishSplashAnimationEvent event) {
        AuthResponse authResponse = event.getAuthResponse();
        if (authResponse != null && authResponse.getSuccess() && authResponse.getCode() == 200) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            if (pushData != null) {
                for (Map.Entry<String, String> entry : pushData.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            // The flags a login stored stay "1" until the forced update is done.
            intent.putExtra("update_profile", AppRecord.get("update.profile", ""));
            intent.putExtra("update_password", AppRecord.get("update.password", ""));
            startActivity(intent);
            getActivity().finish();
        } else {
            // AuthJob has cleared the token, so this shows the language and country choice.
            ((OnBoardingActivity) getActivity()).openMainSelectFragment();
        }
    }
}
