/*
 * Wires ImageGalleryActivity's pager and page-indicator fields to views found under a root view,
 * and nulls them again in unbind.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator.CirclePageIndicator;

/**
 * Generated Class ImageGalleryActivity_ViewBinding
 */
public class ImageGalleryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind so that a repeated unbind can be detected.
     */
    private ImageGalleryActivity target;

    @UiThread
    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has the wrong type, so the layout
        // must contain both views.
        target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.images_view_pager, "field 'imagesViewPager'", ViewPager.class);
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageGalleryActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagesViewPager = null;
        target.viewPagerIndicator = null;
    }
}
