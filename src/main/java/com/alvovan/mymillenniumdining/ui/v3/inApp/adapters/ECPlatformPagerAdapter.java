/*
 * Supplies the pages of a tabbed pager by building a new fragment for whichever position the pager
 * asks for. FragmentPagerAdapter keeps the pages it has made in the FragmentManager passed in, so
 * getItem runs only when that manager holds no page yet for a position.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform.ECPlatformCertificatesFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform.ECPlatformDiscountFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform.ECPlatformReportsFragment;

/**
 * The three outlet pages in tab order: discount (0), vouchers (1) and reports (2). ECPlatformFragment
 * switches its tab indicators by these positions.
 */
public class ECPlatformPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the number of positions getItem tells apart, because the pager only ever asks for
     * positions 0 to NUM_ITEMS - 1.
     */
    private static final int NUM_ITEMS = 3;

    public ECPlatformPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new ECPlatformCertificatesFragment();
            case 2:
                return new ECPlatformReportsFragment();
            // Position 0 lands here, and so would any position outside 0 to 2, so an unexpected
            // position gives the discount page instead of throwing.
            default:
                return new ECPlatformDiscountFragment();
        }
    }
}
