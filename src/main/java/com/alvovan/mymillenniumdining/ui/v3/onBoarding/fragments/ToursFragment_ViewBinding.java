/*
 * Connects ToursFragment's pager, background image, indicator and skip button to views of the tour
 * layout by id and routes skip clicks to onViewClicked. The required lookups fail at bind time on
 * a missing id or wrong type. unbind nulls the fields and detaches the listener, once only.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator.CirclePageIndicator;

public class ToursFragment_ViewBinding implements Unbinder {
  private ToursFragment target;

  /**
   * Kept so unbind can remove the skip listener after the fragment's field is nulled.
   */
  private View skipBtnView;

  @UiThread
  public ToursFragment_ViewBinding(final ToursFragment target, View source) {
    this.target = target;

    View view;
    target.introViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'introViewPager'", ViewPager.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.viewPagerCircleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'viewPagerCircleIndicator'", CirclePageIndicator.class);
    // One lookup supplies both the skipBtn field and its click handler.
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", NexaBoldTextView.class);
    skipBtnView = view;
    // Debouncing means a quick double tap opens the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToursFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introViewPager = null;
    target.backgroundImage = null;
    target.viewPagerCircleIndicator = null;
    target.skipBtn = null;

    // Removing the listener drops the button's reference to the fragment.
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
