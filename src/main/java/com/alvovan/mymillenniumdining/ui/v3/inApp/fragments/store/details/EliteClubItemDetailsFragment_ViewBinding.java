/*
 * Binds the views of an elite club item details layout to an EliteClubItemDetailsFragment and
 * routes clicks to its handlers through ButterKnife's Unbinder contract. The constructor finds
 * each required view under the root, assigns the fragment's fields, and attaches debouncing
 * listeners to nine clickable views; unbind reverses both steps. Four category images share one
 * handler, the about and terms buttons share another, and the benefits button calls a handler that
 * takes no view. The binding holds its own reference to each clicked view so that unbind can
 * detach it, and unbind may run only once after construction.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class EliteClubItemDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard that makes a second unbind throw.
   */
  private EliteClubItemDetailsFragment target;

  /**
   * One reference per clickable view, kept even where the fragment has a matching field, because
   * unbind nulls the fragment's fields before it detaches listeners.
   */
  private View checkoutBtnView;

  private View foodsImageClickView;

  private View spaImageClickView;

  private View hotelsImageClickView;

  private View voucherImageClickView;

  private View benefitsBtnView;

  private View backBtnView;

  private View aboutBtnView;

  private View termsBtnView;

  @UiThread
  public EliteClubItemDetailsFragment_ViewBinding(EliteClubItemDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.spinnerBtn = Utils.findRequiredViewAsType(source, R.id.spinnerBtn, "field 'spinnerBtn'", RelativeLayout.class);
    // Here the checkout button calls only onButtonsClicked, passing the clicked view.
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "field 'checkoutBtn' and method 'onButtonsClicked'");
    target.checkoutBtn = Utils.castView(view, R.id.checkoutBtn, "field 'checkoutBtn'", NexaBoldTextView.class);
    checkoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonsClicked(clickedView);
      }
    });
    // Each of the four category images is looked up once, stored as an ImageView field and given a
    // listener calling onViewImagesClicked. That handler receives the tapped view and must use it
    // to know which category was chosen.
    view = Utils.findRequiredView(source, R.id.foodsImageView, "field 'foodsImageView' and method 'onViewImagesClicked'");
    target.foodsImageView = Utils.castView(view, R.id.foodsImageView, "field 'foodsImageView'", ImageView.class);
    foodsImageClickView = view;
    // The debouncing listener ignores a click that arrives before its re-enable post has run on
    // the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewImagesClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.spaImageView, "field 'spaImageView' and method 'onViewImagesClicked'");
    target.spaImageView = Utils.castView(view, R.id.spaImageView, "field 'spaImageView'", ImageView.class);
    spaImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewImagesClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelsImageView, "field 'hotelsImageView' and method 'onViewImagesClicked'");
    target.hotelsImageView = Utils.castView(view, R.id.hotelsImageView, "field 'hotelsImageView'", ImageView.class);
    hotelsImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewImagesClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucherImageView, "field 'voucherImageView' and method 'onViewImagesClicked'");
    target.voucherImageView = Utils.castView(view, R.id.voucherImageView, "field 'voucherImageView'", ImageView.class);
    voucherImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewImagesClicked(clickedView);
      }
    });
    // The per-category loading overlays and the flipper are plain field bindings with no
    // listeners, so unbind only nulls them.
    target.spinnerTextView = Utils.findRequiredViewAsType(source, R.id.spinnerTextView, "field 'spinnerTextView'", NexaLightTextView.class);
    target.loadingFoodsView = Utils.findRequiredViewAsType(source, R.id.loadingFoodsView, "field 'loadingFoodsView'", RelativeLayout.class);
    target.loadingSpaView = Utils.findRequiredViewAsType(source, R.id.loadingSpaView, "field 'loadingSpaView'", RelativeLayout.class);
    target.loadingHotelsView = Utils.findRequiredViewAsType(source, R.id.loadingHotelsView, "field 'loadingHotelsView'", RelativeLayout.class);
    target.loadingVoucherView = Utils.findRequiredViewAsType(source, R.id.loadingVoucherView, "field 'loadingVoucherView'", RelativeLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.expandTextIcon = Utils.findRequiredViewAsType(source, R.id.expand_text_icon, "field 'expandTextIcon'", ImageView.class);
    target.memberShipNameNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.memberShipNameNexaBoldTextView, "field 'memberShipNameNexaBoldTextView'", NexaBoldTextView.class);
    target.headerPriceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.headerPriceNexaBoldTextView, "field 'headerPriceNexaBoldTextView'", NexaBoldTextView.class);
    // Cast to NexaLightTextView, so the fragment field must be declared with a type that accepts
    // that class.
    target.subHeaderPriceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.subHeaderPriceNexaBoldTextView, "field 'subHeaderPriceNexaBoldTextView'", NexaLightTextView.class);
    target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.favoriteBtn, "field 'favoriteBtn'", ImageView.class);
    // Bound as a plain View with no cast, so any view class with this id satisfies the lookup.
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", NexaLightTextView.class);
    target.useRewardsPointsAppCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.useRewardsPointsAppCompatCheckBox, "field 'useRewardsPointsAppCompatCheckBox'", AppCompatCheckBox.class);
    target.rewardsPointsTextView = Utils.findRequiredViewAsType(source, R.id.rewardsPointsTextView, "field 'rewardsPointsTextView'", NexaLightTextView.class);
    target.priceNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.priceNexaLightTextView, "field 'priceNexaLightTextView'", NexaLightTextView.class);
    target.discountNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.discountNexaLightTextView, "field 'discountNexaLightTextView'", NexaLightTextView.class);
    target.totalNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.totalNexaBoldTextView, "field 'totalNexaBoldTextView'", NexaBoldTextView.class);
    target.vatNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.vatNexaLightTextView, "field 'vatNexaLightTextView'", NexaLightTextView.class);
    // The field and the click handler share the name benefitsBtn; the listener calls the
    // no-argument method, so the handler receives no view.
    view = Utils.findRequiredView(source, R.id.benefitsBtn, "field 'benefitsBtn' and method 'benefitsBtn'");
    target.benefitsBtn = Utils.castView(view, R.id.benefitsBtn, "field 'benefitsBtn'", NexaBoldTextView.class);
    benefitsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.benefitsBtn();
      }
    });
    // The layout must use PercentLinearLayout, from the percent support library, for this id or
    // the cast fails.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PercentLinearLayout.class);
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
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
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // repeated call fails at the check instead of touching cleared references.
    EliteClubItemDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are detached; the detach step uses the binding's own
    // view references, so it does not depend on the fields just nulled.
    target.screenTitleTextView = null;
    target.spinnerBtn = null;
    target.checkoutBtn = null;
    target.foodsImageView = null;
    target.spaImageView = null;
    target.hotelsImageView = null;
    target.voucherImageView = null;
    target.spinnerTextView = null;
    target.loadingFoodsView = null;
    target.loadingSpaView = null;
    target.loadingHotelsView = null;
    target.loadingVoucherView = null;
    target.viewFlipper = null;
    target.expandTextIcon = null;
    target.memberShipNameNexaBoldTextView = null;
    target.headerPriceNexaBoldTextView = null;
    target.subHeaderPriceNexaBoldTextView = null;
    target.favoriteBtn = null;
    target.gradientView = null;
    target.itemDescription = null;
    target.useRewardsPointsAppCompatCheckBox = null;
    target.rewardsPointsTextView = null;
    target.priceNexaLightTextView = null;
    target.discountNexaLightTextView = null;
    target.totalNexaBoldTextView = null;
    target.vatNexaLightTextView = null;
    target.benefitsBtn = null;
    target.priceView = null;
    target.cardImageView = null;
    target.loadingView = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // the views no longer keep it reachable.
    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
    foodsImageClickView.setOnClickListener(null);
    foodsImageClickView = null;
    spaImageClickView.setOnClickListener(null);
    spaImageClickView = null;
    hotelsImageClickView.setOnClickListener(null);
    hotelsImageClickView = null;
    voucherImageClickView.setOnClickListener(null);
    voucherImageClickView = null;
    benefitsBtnView.setOnClickListener(null);
    benefitsBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    aboutBtnView.setOnClickListener(null);
    aboutBtnView = null;
    termsBtnView.setOnClickListener(null);
    termsBtnView = null;


  }
}
