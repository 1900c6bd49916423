/*
 * Builds the tab pages of the membership usage screen, with one MembershipUsageDataFragment for
 * each granted category. The constructor checks the grant flags in a fixed order (cards, points,
 * coins, vouchers, purchases) and appends a fragment for each granted one. The pager's pages are
 * therefore exactly the granted categories, in that order. getItem and getCount just read that
 * list.
 */
package com.alvovan.mymillenniumdining.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCard;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCoin;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipPoint;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipVoucher;
import com.alvovan.mymillenniumdining.models.membershipUsage.PurchasesLog;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage.MembershipUsageDataFragment;

import java.util.ArrayList;

public class MemberShipUsagePagerAdapter extends FragmentPagerAdapter {

    /**
     * A page's position is its index in this list, not the first number passed to the factory
     * method. With only coins and purchases granted, coins is page 0, purchases is page 1 and the
     * count is 2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Each flag pairs with the list of the same category, and a category's list goes unused when
     * its flag is false. With every flag false, the pager has no pages.
     */
    public MemberShipUsagePagerAdapter(FragmentManager fm,
                                       boolean isMembershipCardGranted,
                                       boolean isMembershipCoinGranted,
                                       boolean isMembershipVoucherGranted,
                                       boolean isMembershipPointGranted,
                                       boolean isMembershipPurchaseGranted,
                                       ArrayList<MembershipCard> cards,
                                       ArrayList<MembershipCoin> coins,
                                       ArrayList<MembershipVoucher> vouchers,
                                       ArrayList<MembershipPoint> points,
                                       ArrayList<PurchasesLog> purchases

    ) {
        super(fm);

        if (isMembershipCardGranted)
            fragments.add(MembershipUsageDataFragment.newCardsInstance(0, cards));

        // Points are added second, ahead of coins, so the page order differs from the parameter
        // order.
        if (isMembershipPointGranted)
            fragments.add(MembershipUsageDataFragment.newPointsInstance(4, points));

        if (isMembershipCoinGranted)
            fragments.add(MembershipUsageDataFragment.newCoinsInstance(1, coins));

        if (isMembershipVoucherGranted)
            fragments.add(MembershipUsageDataFragment.newVouchersInstance(2, vouchers));

        if (isMembershipPurchaseGranted)
            fragments.add(MembershipUsageDataFragment.newPurchasesInstance(5, purchases));

    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
