/*
 * Pages through a list of tour entries, creating one SingleIntroFragment per entry and passing the
 * entry's text under the "description" argument key. The page count follows the list size.
 * getItemPosition returns POSITION_NONE, so after notifyDataSetChanged the pager treats every page
 * as gone and rebuilds it.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments.SingleIntroFragment;

import java.util.List;

public class IntroAdapter extends FragmentPagerAdapter {

    List<ToursResponseData> items;

    public IntroAdapter(FragmentManager fragmentManager, List<ToursResponseData> items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and FragmentPagerAdapter calls this only for a
        // position it holds no fragment for.
        SingleIntroFragment singleIntro = new SingleIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("description", this.items.get(position).getText());
        singleIntro.setArguments(bundle);
        return singleIntro;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
