/*
 * Supplies the fragments of the profile view pager. When billingInfo is set there is a single
 * billing page. Otherwise the page count and order depend on AppRecord values read on every call:
 * a free membership or a spouse account gets five pages with no spouse page, and anyone else gets
 * six with SpouseFragment first. getCount and getItem test the same condition, so they only agree
 * while those stored values stay unchanged. Each fragment handed out is recorded in items so that
 * removeFragments can remove them all from the fragment manager.
 */
package com.alvovan.mymillenniumdining.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.spouse.data.SpouseResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.BillingInfoFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.ContactsInfoFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.MoreInfoFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.PreferencesFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.ProfilePersonalInfoFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.SpouseFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfilePagerAdapter extends FragmentPagerAdapter {
    /**
     * Page count of the six-page layout that starts with the spouse page.
     */
    private static int NUM_ITEMS = 6;
    ProfileResponse event;
    SpouseResponseData spouseResponseData;
    /**
     * When true, only the billing page is shown.
     */
    boolean billingInfo;

    /**
     * Every fragment returned by getItem, in creation order.
     */
    private List<Fragment> items;
    /**
     * Assigned only by the constructor that takes spouse data.
     */
    FragmentManager fragmentManager;

    /**
     * Used for the six-page layout, whose first page needs the spouse data.
     */
    public ProfilePagerAdapter(FragmentManager fm, ProfileResponse event, SpouseResponseData spouseResponseData) {
        super(fm);
        this.event = event;
        this.spouseResponseData = spouseResponseData;
        fragmentManager = fm;
        this.items = new ArrayList<>();
    }

    /**
     * Billing-only pager.
     */
    public ProfilePagerAdapter(FragmentManager fm, ProfileResponse event, boolean billingInfo) {
        super(fm);
        this.event = event;
        this.billingInfo = billingInfo;
        this.items = new ArrayList<>();
    }

    /**
     * Leaves spouseResponseData null, which is what SpouseFragment receives if the six-page layout
     * is used.
     */
    public ProfilePagerAdapter(FragmentManager fm, ProfileResponse event) {
        super(fm);
        this.event = event;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // One page only, whatever the stored membership values.
        if (billingInfo) {
            return 1;
        } else {
            // The comparison ignores case, so "FREE" also matches; a missing record reads as ""
            // and counts as not free.
            if (AppRecord.get("membership.type", "").equalsIgnoreCase("free") || AppRecord.getBoolean("account.spouse", false)) {
                return 5;
            } else {
                return NUM_ITEMS;
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (billingInfo) {
            // position is ignored because there is a single page.
            Fragment f = BillingInfoFragment.newInstance(3, event, true);
            // Appended on every call; FragmentPagerAdapter asks for an item only when it holds no
            // fragment for that position.
            items.add(f);
            return f;
        } else {
            if (AppRecord.get("membership.type", "").equalsIgnoreCase("free") || AppRecord.getBoolean("account.spouse", false)) {
                // Order: personal, contacts, billing, preferences, more info. The first
                // newInstance argument keeps the six-page numbering, so billing gets 3 while it
                // sits at position 2.
                switch (position) {
                    case 0:
                        Fragment fragment = ProfilePersonalInfoFragment.newInstance(1, event);
                        items.add(fragment);
                        return fragment;
                    case 1:
                        Fragment fragmentFirst = ContactsInfoFragment.newInstance(2, event);
                        items.add(fragmentFirst);
                        return fragmentFirst;
                    case 2:
                        Fragment fragmentSecond = BillingInfoFragment.newInstance(3, event);
                        items.add(fragmentSecond);
                        return fragmentSecond;
                    case 3:
                        Fragment fragmentFourth = PreferencesFragment.newInstance(4, event);
                        items.add(fragmentFourth);
                        return fragmentFourth;
                    case 4:
                        Fragment fragmentFifth = MoreInfoFragment.newInstance(5, event);
                        items.add(fragmentFifth);
                        return fragmentFifth;
                    default:
                        // Positions past the count have no page.
                        return null;
                }
            } else {
                switch (position) {
                    case 0:
                        // Only this layout has the spouse page, at position 0.
                        Fragment f = SpouseFragment.newInstance(0, event, spouseResponseData);
                        items.add(f);
                        return f;
                    case 1:
                        Fragment fragment = ProfilePersonalInfoFragment.newInstance(1, event);
                        items.add(fragment);
                        return fragment;
                    case 2:
                        Fragment fragmentFirst = ContactsInfoFragment.newInstance(2, event);
                        items.add(fragmentFirst);
                        return fragmentFirst;
                    case 3:
                        Fragment fragmentSecond = BillingInfoFragment.newInstance(3, event);
                        items.add(fragmentSecond);
                        return fragmentSecond;
                    case 4:
                        Fragment fragmentFourth = PreferencesFragment.newInstance(4, event);
                        items.add(fragmentFourth);
                        return fragmentFourth;
                    case 5:
                        Fragment fragmentFifth = MoreInfoFragment.newInstance(5, event);
                        items.add(fragmentFifth);
                        return fragmentFifth;
                    default:
                        return null;
                }
            }
        }
    }

    public void removeFragments() {
        // An explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<Fragment> iter = items.iterator();
        while (iter.hasNext()) {
            Fragment item = iter.next();
            // Each fragment is removed in its own transaction; commit schedules it, so the removal
            // happens after this call returns.
            fragmentManager.beginTransaction().remove(item).commit();
            iter.remove();
        }
        // Makes the pager ask for its count and pages again.
        notifyDataSetChanged();
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Zero-based, so the first page is titled "Page 0".
        return "Page " + position;
    }
}
