/*
 * Applies one fixed typeface, looked up by name through Fonts, from every constructor. Unlike the
 * Nexa views, it does not depend on the language.
 */
package com.alvovan.mymillenniumdining.customViews.textViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvovan.mymillenniumdining.utilities.Fonts;

/**
 * TextView in the display typeface used for the profile initials.
 */
public class TheBraggestTextView extends AppCompatTextView {

    public TheBraggestTextView(Context context) {
        super(context);
        init();
    }

    public TheBraggestTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TheBraggestTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super, so this typeface replaces any set by XML attributes or styles.
     */
    private void init() {
        setTypeface(Fonts.getTypeFace(getContext(), "the_braggest"));
    }
}
