// Stand-in for allenliu badgeview (no registry serves it): a count drawn on a round or square
// patch, laid over a corner of the view it is bound to.
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class BadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int width;
    private int height;
    private int gravity = Gravity.TOP | Gravity.END;
    private int shape;
    private int spaceX;
    private int spaceY;
    private int count;
    private View target;
    private ViewGroup host;
    private final View.OnLayoutChangeListener follow = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
            place();
        }
    };

    BadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public BadgeView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    /** In dp. */
    public BadgeView setWidthAndHeight(int width, int height) {
        this.width = Math.round(width * density);
        this.height = Math.round(height * density);
        place();
        return this;
    }

    public BadgeView setBadgeBackground(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    /** In sp. */
    public BadgeView setTextSize(int size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        this.count = count;
        invalidate();
        return this;
    }

    /** 1 draws a circle, any other value a square. */
    public BadgeView setShape(int shape) {
        this.shape = shape;
        invalidate();
        return this;
    }

    /** The distance from the target's edges, in dp. */
    public BadgeView setSpace(int x, int y) {
        spaceX = Math.round(x * density);
        spaceY = Math.round(y * density);
        place();
        return this;
    }

    /**
     * Lays the badge over the target, in the overlay of the target's parent, and keeps it on the
     * target's corner as the target moves.
     */
    public BadgeView bind(View target) {
        unbind();
        this.target = target;
        host = (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(follow);
        place();
        return this;
    }

    public void unbind() {
        if (target != null) {
            target.removeOnLayoutChangeListener(follow);
            host.getOverlay().remove(this);
            target = null;
            host = null;
        }
    }

    private void place() {
        if (target == null) {
            return;
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = horizontal == Gravity.LEFT ? target.getLeft() + spaceX
                : horizontal == Gravity.RIGHT ? target.getRight() - spaceX - width
                : (target.getLeft() + target.getRight() - width) / 2;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int top = vertical == Gravity.TOP ? target.getTop() + spaceY
                : vertical == Gravity.BOTTOM ? target.getBottom() - spaceY - height
                : (target.getTop() + target.getBottom() - height) / 2;
        layout(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == 1) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, backgroundPaint);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        }
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(count), getWidth() / 2f, baseline, textPaint);
    }
}
