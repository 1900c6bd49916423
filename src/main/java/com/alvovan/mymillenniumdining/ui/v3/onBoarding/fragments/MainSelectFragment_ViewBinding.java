/*
 * Wires MainSelectFragment to its layout. The constructor stores each view in the fragment's
 * field. The three buttons also get debounced listeners that route to onViewClicked, while the
 * four display views get fields only. MainSelectFragment keeps the returned Unbinder and calls
 * unbind in onDestroyView. unbind nulls every field and detaches the listeners, and it can run
 * only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class MainSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes any repeat call fail.
   */
  private MainSelectFragment target;

  /**
   * The three clickable views are retained so unbind can remove their listeners.
   */
  private View selectLanguageBtnView;
  private View nextBtnView;
  private View selectCountryBtnView;

  @UiThread
  public MainSelectFragment_ViewBinding(final MainSelectFragment target, View source) {
    this.target = target;

    View view;
    // A missing id raises an error naming both the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.selectLanguageBtn, "field 'selectLanguageBtn' and method 'onViewClicked'");
    target.selectLanguageBtn = Utils.castView(view, R.id.selectLanguageBtn, "field 'selectLanguageBtn'", NexaBoldTextView.class);
    selectLanguageBtnView = view;
    // The debounced listener drops rapid repeat taps, so one button press triggers at most one
    // navigation call on the host activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", NexaBoldTextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCountryBtn, "field 'selectCountryBtn' and method 'onViewClicked'");
    target.selectCountryBtn = Utils.castView(view, R.id.selectCountryBtn, "field 'selectCountryBtn'", NexaBoldTextView.class);
    selectCountryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are looked up and cast with no listener attached.
    target.languageNameTextView = Utils.findRequiredViewAsType(source, R.id.languageNameTextView, "field 'languageNameTextView'", NexaLightTextView.class);
    target.flagIcon = Utils.findRequiredViewAsType(source, R.id.flagIcon, "field 'flagIcon'", ImageView.class);
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.countryTextView, "field 'countryTextView'", NexaLightTextView.class);
    target.countryPanel = Utils.findRequiredViewAsType(source, R.id.countryPanel, "field 'countryPanel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSelectFragment target = this.target;
    // Fails on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguageBtn = null;
    target.nextBtn = null;
    target.selectCountryBtn = null;
    target.languageNameTextView = null;
    target.flagIcon = null;
    target.countryTextView = null;
    target.countryPanel = null;

    // Removing listeners drops the anonymous classes' references to the fragment held by these
    // views.
    selectLanguageBtnView.setOnClickListener(null);
    selectLanguageBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    selectCountryBtnView.setOnClickListener(null);
    selectCountryBtnView = null;
  }
}
