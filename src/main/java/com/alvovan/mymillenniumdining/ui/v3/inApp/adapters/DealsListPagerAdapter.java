/*
 * Supplies the fragments for a deals pager: page 0 lists all deals and page 1 the redeemed ones,
 * each as a DealCategorisedDataList built from the list held at that moment. Every page reports
 * POSITION_NONE and no pager state is saved, so pages are rebuilt rather than reused. A list
 * swapped in through a setter therefore appears once the pager is notified of a change.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.BuyCoinsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealCategorisedDataList;

import java.util.ArrayList;

public class DealsListPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Object> allData;
    private ArrayList<Object> redeemedData;

    public DealsListPagerAdapter(FragmentManager fm, ArrayList<Object> allData, ArrayList<Object> redeemedData) {
        super(fm);
        this.allData = allData;
        this.redeemedData = redeemedData;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return DealCategorisedDataList.newInstance(allData);
            case 1:
                return DealCategorisedDataList.newInstance(redeemedData);
            case 2:
                return BuyCoinsFragment.newInstance(false);
            default:
                return DealCategorisedDataList.newInstance(allData);
        }
    }

    @Override
    public int getCount() {
        // The pager shows two pages: all deals and redeemed deals.
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, which
        // is how new lists from the setters reach the fragments.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no fragment states are kept for restoring the pager later.
        return null;
    }

    public ArrayList<Object> getAllData() {
        return allData;
    }

    public void setAllData(ArrayList<Object> allData) {
        this.allData = allData;
    }

    public ArrayList<Object> getRedeemedData() {
        return redeemedData;
    }

    public void setRedeemedData(ArrayList<Object> redeemedData) {
        this.redeemedData = redeemedData;
    }
}
