// Stand-in for MagicIndicator (no registry serves it): a scrolling row with one title per page,
// which keeps the selected page's title in the middle and marks it as selected; with skim-over,
// the mark sweeps from title to title as the pager scrolls. It draws no indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {

    private final LinearLayout titles;
    private boolean skimOver;
    private int selected;
    private float offset;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setLeftPadding(int padding) {
        titles.setPadding(padding, 0, titles.getPaddingRight(), 0);
    }

    public void setRightPadding(int padding) {
        titles.setPadding(titles.getPaddingLeft(), 0, padding, 0);
    }

    /**
     * The library takes an indicator from the adapter's getIndicator and draws it under the
     * titles, but this stub never calls getIndicator, so no indicator shows.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        titles.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        onPageSelected(selected);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position >= titles.getChildCount()) {
            return;
        }
        selected = position;
        offset = positionOffset;
        if (skimOver) {
            for (int i = 0; i < titles.getChildCount(); i++) {
                title(i).onClip(i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0, i != position);
            }
        }
        center();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        offset = 0;
        for (int i = 0; i < titles.getChildCount(); i++) {
            title(i).onClip(i == position ? 1 : 0, true);
        }
        center();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        center();
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    /**
     * Scrolls the point between the selected title and the next one, at the pager's offset, to
     * the middle.
     */
    private void center() {
        View current = titles.getChildAt(selected);
        if (current == null) {
            return;
        }
        View next = titles.getChildAt(selected + 1);
        float middle = (current.getLeft() + current.getRight()) / 2f;
        if (next != null) {
            middle += ((next.getLeft() + next.getRight()) / 2f - middle) * offset;
        }
        scrollTo((int) (middle - getWidth() / 2f), 0);
    }
}
