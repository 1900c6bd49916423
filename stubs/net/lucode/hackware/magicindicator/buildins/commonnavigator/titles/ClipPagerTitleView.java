// Stand-in for MagicIndicator (no registry serves it): a page title drawn in the text colour, with
// the selected part of it drawn over in the clip colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The title is driven by a single onClip call giving the selected fraction and side. The
 * MagicIndicator class instead learns of paging through onEnter and onLeave, with the page index
 * and count.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";
    private int textColor;
    private int clipColor;
    private float fraction;
    private boolean fromLeft = true;

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    public void onClip(float fraction, boolean fromLeft) {
        this.fraction = fraction;
        this.fromLeft = fromLeft;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText(text) + 2 * padding;
        int height = (int) (paint.descent() - paint.ascent()) + 2 * padding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - paint.measureText(text)) / 2;
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        canvas.save();
        if (fromLeft) {
            canvas.clipRect(0, 0, getWidth() * fraction, getHeight());
        } else {
            canvas.clipRect(getWidth() * (1 - fraction), 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
