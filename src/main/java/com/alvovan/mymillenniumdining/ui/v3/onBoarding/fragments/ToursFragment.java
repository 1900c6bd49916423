/*
 * Runs the onboarding tour as a pager fed by all ToursResponseData rows from the default Realm.
 * onCreateView opens the Realm, queries the rows, and attaches a change listener that rebuilds the
 * pager whenever the data changes. Selecting a page loads that page's photo as the background with
 * Glide and turns the skip button into a next button on the last page. Both labels open the login
 * screen. onDestroyView removes the listeners before closing the Realm that the results depend on.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.IntroAdapter;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ToursFragment extends Fragment {
    @BindView(R.id.viewpager)
    ViewPager introViewPager;
    @BindView(R.id.background_image)
    ImageView backgroundImage;
    @BindView(R.id.circleIndicator)
    CirclePageIndicator viewPagerCircleIndicator;
    @BindView(R.id.skipBtn)
    NexaBoldTextView skipBtn;
    /**
     * Live query results; they stay valid only while the Realm below is open.
     */
    RealmResults<ToursResponseData> items;
    /**
     * Opened in onCreateView and closed in onDestroyView, so each created view holds one Realm
     * reference.
     */
    Realm realm;

    /**
     * Returns a fragment with no arguments set; neither parameter is read.
     */
    public static ToursFragment newInstance(String param1, String param2) {
        ToursFragment fragment = new ToursFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intro_layout, container, false);
        ButterKnife.bind(this, view);
        // The button starts as skip; onPageSelected switches its label on the last page.
        skipBtn.setText(LanguageDictionary.getInstance().getText("SKIP"));
        realm = Realm.getDefaultInstance();
        items = realm.where(ToursResponseData.class).findAll();
        // When the stored tours change, the adapter and indicator are rebuilt so the page count
        // matches the new data.
        items.addChangeListener(new RealmChangeListener<RealmResults<ToursResponseData>>() {
            @Override
            public void onChange(RealmResults<ToursResponseData> elements) {
                try {
                    introViewPager.setAdapter(new IntroAdapter(getChildFragmentManager(), elements));
                    viewPagerCircleIndicator.setViewPager(introViewPager);
                } catch (Exception e) {

                }

            }
        });

        // An initial adapter is set here because the change listener runs only when the data
        // changes later.
        introViewPager.setAdapter(new IntroAdapter(getChildFragmentManager(), items));
        viewPagerCircleIndicator.setViewPager(introViewPager);

        introViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The background follows the selected page, using the photo of the item at the
                // same position.
                Glide.with(getActivity()).load(items.get(position).getPhoto()).into(backgroundImage);
                // On the last page the skip button turns into a "next" button
                if (position == items.size() - 1) {
                    // With three tours, position 2 is the last page and gets the next label on a
                    // white button; positions 0 and 1 get skip.
                    skipBtn.setText(LanguageDictionary.getInstance().getText("next"));
                    skipBtn.setTextColor(Color.parseColor("#333333"));
                    skipBtn.setBackgroundResource(R.drawable.white_filled_button_background);

                }
                else {
                    // Moving back from the last page restores the skip style.
                    skipBtn.setText(LanguageDictionary.getInstance().getText("SKIP"));
                    skipBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    skipBtn.setBackgroundResource(R.drawable.btn_style);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        try {
            // Shows the first tour's photo before any page change; get(0) throws when there are no
            // rows, which the catch absorbs.
            Glide.with(getActivity()).load(items.get(0).getPhoto()).into(backgroundImage);
        } catch (Exception e) {

        }


        return view;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the Realm is closed so that none fires on closed results.
        items.removeAllChangeListeners();
        realm.close();
        super.onDestroyView();
    }


    /**
     * Skip and next both lead to the onboarding login screen.
     */
    @OnClick(R.id.skipBtn)
    public void onViewClicked() {
        ((OnBoardingActivity) getActivity()).openMainLoginFragment();
    }
}
