/*
 * Draws a row of dots for a ViewPager, one per adapter page, centred in the padded area, with the
 * current page filled and the others outlined. setViewPager() makes this view the pager's
 * page-change listener and reads its current item; onPageSelected() then moves the filled dot and
 * redraws. onMeasure() sizes the view from the page count so wrap_content fits the row, and with
 * no pager or adapter the count is 0 and nothing is drawn.
 */
package com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws one circle per page of a ViewPager in a centred row: the current page's circle is filled,
 * the others are outlines.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int CIRCLE_COLOR = Color.parseColor("#9E9E9E");

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp: at density 3 the radius is 12 px, the gap 24 px and the outline 3 px.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 8 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(CIRCLE_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(CIRCLE_COLOR);
    }

    /**
     * Follows the given pager. Calling it again after the pager got a new adapter redraws the
     * circles for the new page count.
     */
    public void setViewPager(ViewPager view) {
        // Detaching from the previous pager stops its page changes from moving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        // The pager must not be null; it is dereferenced here.
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // A new page count can change the measured width, so a redraw alone is not enough.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        float stroke = strokePaint.getStrokeWidth();
        // The stroke is added per circle because half of it lies outside the radius on each side;
        // 3 pages at density 3 with no padding give 3 × (24 + 3) + 2 × 24 = 129 px.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * (2 * radius + stroke) + Math.max(0, count - 1) * gap);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + stroke);
        // resolveSize keeps the parent's limit, so an exact or smaller given size wins over the
        // computed one.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float step = 2 * radius + gap;
        // Measured from the outer edges of the radii, without the stroke; at width 129 and 3 pages
        // the row is 120 px, startX is 4.5 + 12 = 16.5 and the centres fall at 16.5, 52.5 and
        // 88.5.
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (contentWidth - rowWidth) / 2 + radius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float centerX = startX + i * step;
            // A currentPage outside 0..count-1 leaves every dot outlined.
            canvas.drawCircle(centerX, centerY, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only a settled selection moves the filled dot; drag offsets in onPageScrolled are
        // ignored.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
