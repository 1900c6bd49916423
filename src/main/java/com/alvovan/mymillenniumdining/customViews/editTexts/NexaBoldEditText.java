/*
 * An edit text that picks its bold typeface once, when it is created, from the stored language
 * code; each of its three constructors calls init after the superclass has set up the view.
 */
package com.alvovan.mymillenniumdining.customViews.editTexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;

public class NexaBoldEditText extends androidx.appcompat.widget.AppCompatEditText {


    public NexaBoldEditText(Context context) {
        super(context);
        init();
    }

    public NexaBoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NexaBoldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A stored code equal to "ar", in any case such as "AR", loads the asset font; any other code,
     * or the "EN" default passed to AppRecord.get, uses the Fonts lookup. The typeface is not
     * changed if the code changes after creation.
     */
    private void init() {
        if (AppRecord.get("language.code", "EN").equalsIgnoreCase("ar"))
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "elmessiri_bold.ttf"));
        else
            setTypeface(Fonts.getTypeFace(getContext(), "nexa_bold"));
    }
}
