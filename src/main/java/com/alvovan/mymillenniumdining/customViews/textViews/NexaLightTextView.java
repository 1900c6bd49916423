/*
 * Sets the text view's typeface once, from each constructor, by the stored language. Arabic gets
 * the regular asset font, and other languages get the light font from Fonts.
 */
package com.alvovan.mymillenniumdining.customViews.textViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

/**
 * TextView with the light typeface of NexaLightEditText, chosen once at construction from the
 * stored language code.
 */
public class NexaLightTextView extends AppCompatTextView {

    public NexaLightTextView(Context context) {
        super(context);
        init();
    }

    public NexaLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NexaLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Read once per view at construction, so existing views keep their font after a language
     * change. "EN" is the default, and the "ar" match ignores case. A new Typeface is read from
     * assets for each Arabic view built.
     */
    private void init() {
        if (AppRecord.get("language.code", "EN").equalsIgnoreCase("ar"))
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "elmessiri_regular.ttf"));
        else
            setTypeface(Fonts.getTypeFace(getContext(), "nexa_light"));
    }
}
