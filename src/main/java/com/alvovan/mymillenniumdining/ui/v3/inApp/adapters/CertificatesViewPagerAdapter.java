package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvovan.mymillenniumdining.models.vouchers.CertificateCategory;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VouchersDataFragment;

import java.util.ArrayList;

/**
 * Shows one or two voucher pages. When redeemedCertificates is null, only the all-certificates
 * page exists, and it gets type 2.
 */
public class CertificatesViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<CertificateCategory> allCertificates, redeemedCertificates;

    // To keep track of Fragments and avoid duplicating the Fragments on View Pager
    private long baseId = 0;

    public CertificatesViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<CertificateCategory> allCertificates, ArrayList<CertificateCategory> redeemedCertificates) {
        super(fm);
        this.allCertificates = allCertificates;
        this.redeemedCertificates = redeemedCertificates;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Voucher types: 0 = all, 1 = used, 2 = active
        switch (position) {
            case (0):
                // With a redeemed list, page 0 shows all vouchers (type 0) and page 1 shows
                // redeemed ones (type 1). Without it there is a single page of type 2.
                if (this.redeemedCertificates != null)
                {
                    return VouchersDataFragment.newInstance(allCertificates, 0);
                } else
                {
                    return VouchersDataFragment.newInstance(allCertificates, 2);
                }
            case (1):
                return VouchersDataFragment.newInstance(redeemedCertificates, 1);
            default:
                return VouchersDataFragment.newInstance(allCertificates, 0);
        }
    }

    @Override
    public int getCount() {
        // The count must match the cases in getItem, since page 1 is valid only when
        // redeemedCertificates is not null.
        if (redeemedCertificates != null)
        {
            return 2;
        } else
        {
            return 1;
        }
    }

    // Returns a unique id for every position in the View Pager
    public long getItemId(int position) {
        // Example: with baseId 0 the ids are 0 and 1. After notifyChangeInPosition(1) with two
        // pages, baseId is 3 and the ids become 3 and 4.
        return baseId + position;
    }

    // You have to increment the position to delete a particular fragment from ViewPager
    // Else It will delete the first fragment, bcz getItemId() will return same 'ItemId'
    public void notifyChangeInPosition(int n) {
        // shift the ID returned by getItemId outside the range of all previous Fragments
        baseId += getCount() + n;
    }

    public ArrayList<CertificateCategory> getAllCertificates() {
        return allCertificates;
    }

    /**
     * The setters do not refresh the pages. Call notifyDataSetChanged afterwards so getItem runs
     * again with the new lists.
     */
    public void setAllCertificates(ArrayList<CertificateCategory> allCertificates) {
        this.allCertificates = allCertificates;
    }

    public ArrayList<CertificateCategory> getRedeemedCertificates() {
        return redeemedCertificates;
    }

    public void setRedeemedCertificates(ArrayList<CertificateCategory> redeemedCertificates) {
        this.redeemedCertificates = redeemedCertificates;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all page fragments,
        // so replaced lists or a changed page count take effect.
        return POSITION_NONE;
    }
}
