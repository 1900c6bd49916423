/*
 * Connects ECPlatformFragment to its layout. The constructor finds each view by id and assigns it
 * to the matching field. It gives the back button and the three tab buttons debounced listeners
 * that all call onViewClicked with the clicked view. unbind clears those fields and listeners and
 * throws if called twice, so it pairs with exactly one construction.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class ECPlatformFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null there means the bindings were already cleared.
   */
  private ECPlatformFragment target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the fragment
   * fields are nulled.
   */
  private View backBtnView;

  private View discountButtonView;

  private View certificateButtonView;

  private View reportButtonView;

  /**
   * source must contain every id below. A missing id or a view of the wrong class throws at bind
   * time, with the quoted field description in the message.
   */
  @UiThread
  public ECPlatformFragment_ViewBinding(final ECPlatformFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // All four listeners pass p0 through because onViewClicked picks its action by the view's id;
    // the debounce ignores a repeat tap until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discount_text_view, "field 'discountTextView'", NexaLightTextView.class);
    // Indicators are bound as plain View with no cast, since the fragment only changes their
    // visibility.
    target.discountTabIndicator = Utils.findRequiredView(source, R.id.discount_tab_indicator, "field 'discountTabIndicator'");
    view = Utils.findRequiredView(source, R.id.discount_button, "field 'discountButton' and method 'onViewClicked'");
    target.discountButton = Utils.castView(view, R.id.discount_button, "field 'discountButton'", RelativeLayout.class);
    discountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certificateTextView = Utils.findRequiredViewAsType(source, R.id.certificate_text_view, "field 'certificateTextView'", NexaLightTextView.class);
    target.certificateTabIndicator = Utils.findRequiredView(source, R.id.certificate_tab_indicator, "field 'certificateTabIndicator'");
    view = Utils.findRequiredView(source, R.id.certificate_button, "field 'certificateButton' and method 'onViewClicked'");
    target.certificateButton = Utils.castView(view, R.id.certificate_button, "field 'certificateButton'", RelativeLayout.class);
    certificateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportTextView = Utils.findRequiredViewAsType(source, R.id.report_text_view, "field 'reportTextView'", NexaLightTextView.class);
    target.reportTabIndicator = Utils.findRequiredView(source, R.id.report_tab_indicator, "field 'reportTabIndicator'");
    view = Utils.findRequiredView(source, R.id.report_button, "field 'reportButton' and method 'onViewClicked'");
    target.reportButton = Utils.castView(view, R.id.report_button, "field 'reportButton'", RelativeLayout.class);
    reportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ecPlatformDataViewPager = Utils.findRequiredViewAsType(source, R.id.ec_platform_data_view_pager, "field 'ecPlatformDataViewPager'", ViewPager.class);
    target.ecPlatformLayoutHolder = Utils.findRequiredViewAsType(source, R.id.ec_platform_layout_holder, "field 'ecPlatformLayoutHolder'", LinearLayout.class);
  }

  /**
   * Clears the fragment's view fields so it holds nothing from the destroyed layout. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ECPlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.discountTextView = null;
    target.discountTabIndicator = null;
    target.discountButton = null;
    target.certificateTextView = null;
    target.certificateTabIndicator = null;
    target.certificateButton = null;
    target.reportTextView = null;
    target.reportTabIndicator = null;
    target.reportButton = null;
    target.ecPlatformDataViewPager = null;
    target.ecPlatformLayoutHolder = null;

    // Removing the listeners releases the anonymous listener objects, which capture the fragment,
    // so these views no longer keep it reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    discountButtonView.setOnClickListener(null);
    discountButtonView = null;
    certificateButtonView.setOnClickListener(null);
    certificateButtonView = null;
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
  }
}
