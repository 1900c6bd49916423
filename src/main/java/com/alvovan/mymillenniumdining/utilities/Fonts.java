package com.alvovan.mymillenniumdining.utilities;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a font from the assets folder by name ("nexa_bold" reads "nexa_bold.ttf") and keeps each
 * loaded typeface for later calls.
 */
public class Fonts {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeFace(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), name + ".ttf");
            cache.put(name, typeface);
        }
        return typeface;
    }
}
