/*
 * Supplies the pages of a sign-up pager: a single page, a PersonalInfoFragment created with
 * argument 0.
 */
package com.alvovan.mymillenniumdining.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.signup.PersonalInfoFragment;

public class SignUpPagerAdapter extends FragmentPagerAdapter {
    /**
     * Static and not final, so it is shared by all instances. getItem has a case only for position
     * 0, so any count above 1 makes getItem return null for the extra positions.
     */
    private static int NUM_ITEMS = 1;

    public SignUpPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PersonalInfoFragment.newInstance(0);
            default:
                return null;
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are built from the 0-based position, so the only page is titled "Page 0".
        return "Page " + position;
    }

}
