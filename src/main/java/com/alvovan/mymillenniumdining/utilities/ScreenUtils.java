package com.alvovan.mymillenniumdining.utilities;

import android.content.Context;

/**
 * Screen size and dp conversion in pixels.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * For example 220 dp at density 3 gives 660 px.
     */
    public static int pxFromDp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
