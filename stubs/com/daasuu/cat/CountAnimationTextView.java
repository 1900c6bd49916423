// Stand-in for CountAnimationTextView (no registry serves it): a TextView that counts from one
// number to another over the animation time and ends showing the last.
package com.daasuu.cat;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Each countAnimation call cancels any animator still running, then an int ValueAnimator writes
 * every step through the DecimalFormat if one was set, else as a plain integer.
 */
public class CountAnimationTextView extends TextView {

    private DecimalFormat decimalFormat;
    private long animationDuration = 1000;
    private TimeInterpolator interpolator;
    private ValueAnimator animator;

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        return this;
    }

    public CountAnimationTextView setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public CountAnimationTextView setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void countAnimation(int from, int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setText(decimalFormat != null ? decimalFormat.format(value) : String.valueOf(value));
            }
        });
        animator.start();
    }
}
