/*
 * An edit text that picks its light typeface once, when it is created, from the stored language
 * code; each of its three constructors calls init after the superclass has set up the view.
 */
package com.alvovan.mymillenniumdining.customViews.editTexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

public class NexaLightEditText extends androidx.appcompat.widget.AppCompatEditText {

    public NexaLightEditText(Context context) {
        super(context);
        init();
    }

    public NexaLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NexaLightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only a stored code of "ar", in any case, selects the regular asset font; otherwise,
     * including the "EN" default passed to AppRecord.get, the font comes from Fonts. The choice is
     * made only at construction.
     */
    private void init() {
        if (AppRecord.get("language.code", "EN").equalsIgnoreCase("ar"))
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "elmessiri_regular.ttf"));
        else
            setTypeface(Fonts.getTypeFace(getContext(), "nexa_light"));
    }
}
