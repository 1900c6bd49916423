/*
 * Binds the views of a coin store item details layout to fields of a CoinStoreItemDetailsFragment
 * and sends clicks on four buttons to its handlers, following ButterKnife's Unbinder contract. The
 * constructor looks up each view under the given root, assigns the fields and attaches debouncing
 * click listeners. unbind nulls the same fields and detaches the listeners. The binding keeps its
 * own reference to each clicked view so unbind can reach it, and unbind may be called only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class CoinStoreItemDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private CoinStoreItemDetailsFragment target;

  /**
   * Held so unbind can remove listeners, including those on the back, about and terms buttons,
   * which have no fragment field.
   */
  private View checkoutBtnView;

  private View backBtnView;

  private View aboutBtnView;

  private View termsBtnView;

  @UiThread
  public CoinStoreItemDetailsFragment_ViewBinding(CoinStoreItemDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.expandTextIcon = Utils.findRequiredViewAsType(source, R.id.expand_text_icon, "field 'expandTextIcon'", ImageView.class);
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", NexaLightTextView.class);
    // Found once and reused for both the field and the listener; the description names all three
    // uses so a failure reports them.
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "field 'checkoutBtn', method 'onButtonCheckClicked', and method 'onButtonsClicked'");
    target.checkoutBtn = Utils.castView(view, R.id.checkoutBtn, "field 'checkoutBtn'", NexaBoldTextView.class);
    checkoutBtnView = view;
    // The debouncing listener ignores a click that arrives before its re-enable post has run on
    // the main thread, so a quick double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both handlers get the same view in this order, so onButtonCheckClicked returns before
        // onButtonsClicked starts.
        target.onButtonCheckClicked(clickedView);
        target.onButtonsClicked(clickedView);
      }
    });
    target.priceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.priceNexaBoldTextView, "field 'priceNexaBoldTextView'", NexaBoldTextView.class);
    target.coinsTextView = Utils.findRequiredViewAsType(source, R.id.coinsTextView, "field 'coinsTextView'", NexaBoldTextView.class);
    target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.favoriteBtn, "field 'favoriteBtn'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    target.vatNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.vatNexaLightTextView, "field 'vatNexaLightTextView'", NexaLightTextView.class);
    target.useRewardsPointsAppCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.useRewardsPointsAppCompatCheckBox, "field 'useRewardsPointsAppCompatCheckBox'", AppCompatCheckBox.class);
    target.rewardsPointsTextView = Utils.findRequiredViewAsType(source, R.id.rewardsPointsTextView, "field 'rewardsPointsTextView'", NexaLightTextView.class);
    target.priceNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.priceNexaLightTextView, "field 'priceNexaLightTextView'", NexaLightTextView.class);
    target.discountNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.discountNexaLightTextView, "field 'discountNexaLightTextView'", NexaLightTextView.class);
    target.totalNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.totalNexaBoldTextView, "field 'totalNexaBoldTextView'", NexaBoldTextView.class);
    // Cast to NexaLightTextView, so the fragment field must be declared with a type that accepts
    // that class.
    target.footerNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.footerNexaBoldTextView, "field 'footerNexaBoldTextView'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // About and terms share onViewTapClicked, which can tell them apart only by the clicked view
    // it receives.
    view = Utils.findRequiredView(source, R.id.aboutBtn, "method 'onViewTapClicked'");
    aboutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewTapClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.termsBtn, "method 'onViewTapClicked'");
    termsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewTapClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before clearing, so any repeat call
    // fails at the check.
    CoinStoreItemDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.expandTextIcon = null;
    target.gradientView = null;
    target.itemDescription = null;
    target.checkoutBtn = null;
    target.priceNexaBoldTextView = null;
    target.coinsTextView = null;
    target.favoriteBtn = null;
    target.imageView = null;
    target.loadingView = null;
    target.vatNexaLightTextView = null;
    target.useRewardsPointsAppCompatCheckBox = null;
    target.rewardsPointsTextView = null;
    target.priceNexaLightTextView = null;
    target.discountNexaLightTextView = null;
    target.totalNexaBoldTextView = null;
    target.footerNexaBoldTextView = null;

    // Removing each listener drops its captured reference to the fragment.
    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    aboutBtnView.setOnClickListener(null);
    aboutBtnView = null;
    termsBtnView.setOnClickListener(null);
    termsBtnView = null;


  }
}
