/*
 * Turns a list of store entries into one StoreDataFragment each, built once in the constructor,
 * and hands them to a FragmentStatePagerAdapter by page position, so page order matches the input
 * list order.
 */
package com.alvovan.mymillenniumdining.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvovan.mymillenniumdining.models.store.list.StoreResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.StoreDataFragment;

import java.util.ArrayList;
import java.util.List;

public class StorePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StorePagerAdapter(@NonNull FragmentManager fm, List<StoreResponseData> data) {
        super(fm);
        for (int i = 0; i < data.size(); i++) {
            // Type matching ignores case: ELITESTORE gets code 65, COINSSTORE gets 66 and any
            // other type gets 67. getType() must not return null, since equalsIgnoreCase is called
            // on it.
            if (data.get(i).getType().equalsIgnoreCase("ELITESTORE")) {
                fragments.add(StoreDataFragment.newCardsInstance(65, data.get(i)));
            } else if (data.get(i).getType().equalsIgnoreCase("COINSSTORE")) {
                fragments.add(StoreDataFragment.newCardsInstance(66, data.get(i)));
            } else {
                fragments.add(StoreDataFragment.newCardsInstance(67, data.get(i)));
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be in 0..getCount()-1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
