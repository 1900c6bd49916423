/*
 * Shows one remote image full screen. newInstance stores the url in the arguments and onCreate
 * reads it back. onCreateView binds the views and has Glide load the image into the ImageView,
 * with a placeholder until it arrives. The back button calls the activity's onBackPressed, and
 * onDestroyView releases the bindings.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;

/**
 * Shows one image, from the url given to newInstance, over the whole screen. Back closes it.
 */
public class ViewImageFragment extends Fragment {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;

    Unbinder unbinder;
    /**
     * Set only in onCreate, from the arguments; stays null if they are missing.
     */
    private String imageUrl;

    /**
     * The url travels in the arguments under "url", so it survives the fragment being recreated.
     */
    public static ViewImageFragment newInstance(String imageUrl) {
        ViewImageFragment fragment = new ViewImageFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Taps on the image must not reach the screen underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Glide is tied to the activity, so the request follows the activity's lifecycle rather
        // than this fragment's view.
        Glide.with(getActivity())
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .into(imageView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        // Needs an attached activity, because getActivity() returns null after the fragment is
        // detached.
        getActivity().onBackPressed();
    }
}
