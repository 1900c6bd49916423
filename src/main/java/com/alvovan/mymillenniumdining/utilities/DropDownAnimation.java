/*
 * Animates a view's layout height between zero and its measured content height, sets it to GONE
 * after a collapse, and puts it back on wrap_content when either animation ends. expanded is the
 * requested state and flips at the start of each call, so toggle picks the opposite of the last
 * request even while an animation is running. Starting a new animation cancels the running one,
 * and the cancelled one then skips its end step.
 */
package com.alvovan.mymillenniumdining.utilities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens and closes a view like a drop-down menu by animating its height. The view counts as
 * expanded when it is visible at construction.
 */
public class DropDownAnimation {

    private static final long DURATION = 300;

    private final View view;
    private boolean expanded;
    private ValueAnimator animator;

    public DropDownAnimation(View view) {
        this.view = view;
        this.expanded = view.getVisibility() == View.VISIBLE;
    }

    /**
     * Grows the view from its current height to the height its content needs, then leaves it at
     * wrap_content.
     */
    public void expand() {
        expanded = true;
        View parent = (View) view.getParent();
        // Measures at the parent's exact width so that wrapping text gets its real height; if the
        // parent has not been laid out yet (width 0), the width is left unconstrained.
        int widthSpec = parent != null && parent.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A hidden view starts from 0 rather than from a stale height, so a GONE view whose
        // content measures 180 pixels grows from 0 to 180.
        int startHeight = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        // Set before the view becomes VISIBLE, so the first layout after that uses the start
        // height and not wrap_content.
        view.getLayoutParams().height = startHeight;
        view.setVisibility(View.VISIBLE);
        animate(startHeight, view.getMeasuredHeight(), false);
    }

    /**
     * Shrinks the view to nothing, then hides it.
     */
    public void collapse() {
        expanded = false;
        // A view that is not visible has nothing to shrink.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        animate(view.getHeight(), 0, true);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    private void animate(int from, int to, final boolean hideAtEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel because onAnimationEnd still fires after a cancel; the flag leaves
            // height and visibility to the animation that replaced this one.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (hideAtEnd) {
                    view.setVisibility(View.GONE);
                }
                // Dropping the fixed animated height lets the view follow later changes to its
                // content.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }
}
