package com.alvovan.mymillenniumdining.utilities;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter that sizes its ViewPager to the height of the current page, so a pager
 * inside a scrolling screen takes as much room as the shown page needs. The height is checked
 * each time the pager lays out, which also follows a page whose content grows later.
 */
public abstract class WrappingFragmentPagerAdapter extends FragmentPagerAdapter {

    public WrappingFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View page = ((Fragment) object).getView();
        if (page == null || container.getWidth() == 0) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY);
        page.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (page.getMeasuredHeight() > 0 && layoutParams.height != page.getMeasuredHeight()) {
            layoutParams.height = page.getMeasuredHeight();
            final ViewGroup pager = container;
            pager.post(new Runnable() {
                @Override
                public void run() {
                    pager.setLayoutParams(layoutParams);
                }
            });
        }
    }
}
