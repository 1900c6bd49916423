/*
 * Sets the text view's typeface once, from each of the three constructors, by reading the stored
 * language code. Arabic gets the bold asset font, and any other language gets the named font from
 * Fonts.
 */
package com.alvovan.mymillenniumdining.customViews.textViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

/**
 * TextView with the bold typeface of NexaBoldEditText, chosen once at construction from the stored
 * language code.
 */
public class NexaBoldTextView extends AppCompatTextView {

    public NexaBoldTextView(Context context) {
        super(context);
        init();
    }

    public NexaBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NexaBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A language change affects only views built afterwards. The match ignores case, so "AR"
     * counts too, and "EN" is assumed when no code is stored.
     */
    private void init() {
        if (AppRecord.get("language.code", "EN").equalsIgnoreCase("ar"))
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "elmessiri_bold.ttf"));
        else
            setTypeface(Fonts.getTypeFace(getContext(), "nexa_bold"));
    }
}
