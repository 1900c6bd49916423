/*
 * Presents a static social-media screen: onCreateView binds the layout with ButterKnife, registers
 * the fragment as BaseActivity's activity listener and fills the titles and body from
 * LanguageDictionary keys. Back navigation, whether from the back button or from the activity
 * through onBackClick, clears that listener before calling onBackPressed, and onDestroyView clears
 * it again and unbinds the views. Each social button builds an ACTION_VIEW intent that prefers the
 * matching app, through its package or an app URI scheme, and otherwise opens the service's
 * website.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.LegalsAdapter;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.legels.LegalsData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

/**
 * Acts as BaseActivity's ActivityListener only while registered in onCreateView; every exit path
 * sets the listener back to null.
 */
public class SocialMediaFragment extends Fragment implements  LegalsAdapter.AdapterListener, BaseActivity.ActivityListener {
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    /**
     * Set by ButterKnife.bind in onCreateView; unbinding nulls the bound view fields, and a second
     * unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    Dialog pDialog;
    @BindView(R.id.weAreTextView)
    NexaBoldTextView weAreTextView;
    @BindView(R.id.socialTextView)
    NexaBoldTextView socialTextView;
    @BindView(R.id.likeShareCommentWinTextView)
    NexaBoldTextView likeShareCommentWinTextView;
    @BindView(R.id.bodyTextView)
    NexaLightTextView bodyTextView;

    public SocialMediaFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.social_media_fragment, container, false);
        // Binding must come before the setText calls below, because the @BindView fields stay null
        // until it runs.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).setActivityListener(this);

        // Labels are looked up by key each time the view is created, rather than taken from string
        // resources.
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("follow_us_on_social_media"));
        // Nothing is loaded on this screen, so the loading overlay is hidden straight away.
        loadingView.setVisibility(View.GONE);

        weAreTextView.setText(LanguageDictionary.getInstance().getText("we_are"));
        socialTextView.setText(LanguageDictionary.getInstance().getText("social"));
        likeShareCommentWinTextView.setText(LanguageDictionary.getInstance().getText("like_share_comment_win"));
        bodyTextView.setText(LanguageDictionary.getInstance().getText("social_message"));

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) getActivity()).setActivityListener(null);
        // Unbinding comes last; after it the bound fields are null, so no code may touch them once
        // the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onBackClick() {
        ((BaseActivity) getActivity()).setActivityListener(null);
        getActivity().onBackPressed();
    }

    @OnClick({R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.backBtn: {
                ((BaseActivity) getActivity()).setActivityListener(null);
                getActivity().onBackPressed();
                break;
            }

        }
    }

    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                // Open the page through the installed Facebook app
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // No package is set, so the system picks whichever activity handles the chosen URI.
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @OnClick({R.id.facebookBtn, R.id.instgramBtn, R.id.linkedBtn, R.id.twitterBtn, R.id.youtubeBtn})
    public void onSocialClicked(View view) {
        switch (view.getId()) {
            case R.id.facebookBtn: {
                startActivity(newFacebookIntent(getActivity().getPackageManager(), "https://www.facebook.com"));
                break;
            }
            case R.id.linkedBtn: {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com"));
                    // Restricting the intent to the LinkedIn package makes startActivity throw
                    // ActivityNotFoundException when that app is absent; the catch then opens the
                    // same URL without a package.
                    i.setPackage("com.linkedin.android");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(i);
                } catch (Exception e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com"));
                    this.startActivity(i);
                }


                break;
            }
            case R.id.twitterBtn: {
                Intent intent;
                try {
                    // Used only as an installed-app check: a missing package throws, and the catch
                    // switches to the website.
                    getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com"));
                }
                startActivity(intent);
                break;
            }
            case R.id.instgramBtn: {
                Uri uri = Uri.parse("http://instagram.com");
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                try {
                    // The package-restricted intent fails with ActivityNotFoundException when
                    // Instagram is not installed, and the fallback opens the site in any handler.
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com")));
                }

                break;
            }

            case R.id.youtubeBtn: {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://youtube.com"));
                PackageManager packageManager = getActivity().getPackageManager();
                try {
                    // The package restriction is added only after confirming the app exists, so a
                    // missing app leaves a plain web intent instead of a failed launch.
                    PackageInfo info = packageManager.getPackageInfo(
                            "com.google.android.youtube", 0);
                    // The Youtube app exists!
                    if (info != null) {
                        intent.setPackage("com.google.android.youtube");
                    }
                } catch (PackageManager.NameNotFoundException nnfe) {
                    // The Youtube app does not exist!
                }
                startActivity(intent);


                break;
            }
        }

    }


    @Override
    public void onItemClick(LegalsData legalsData) {

    }


}
