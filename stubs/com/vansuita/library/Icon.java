// Stand-in for vansuita Icon (no registry serves it): puts a drawable into an ImageView, tinted
// with a colour resource.
package com.vansuita.library;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class Icon {

    private final ImageView view;
    private int colorRes;
    private int iconRes;

    private Icon(View view) {
        this.view = (ImageView) view;
    }

    public static Icon on(View view) {
        return new Icon(view);
    }

    public Icon color(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public Icon icon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public void put() {
        if (iconRes != 0) {
            view.setImageResource(iconRes);
        }
        if (colorRes != 0) {
            view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
