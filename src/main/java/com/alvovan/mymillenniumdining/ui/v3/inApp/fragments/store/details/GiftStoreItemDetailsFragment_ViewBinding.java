/*
 * Binds the gift store item details fragment's layout to its fields and click handlers using
 * Butter Knife. The constructor finds each required view under the source view, casts it to the
 * field's type and assigns it to the fragment. It attaches debouncing click listeners to four
 * views that call back into the fragment, and keeps those views in fields. unbind later detaches
 * those listeners and nulls every bound field, and it may be called only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaBoldEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class GiftStoreItemDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; set to null by unbind, which then serves as the marker
     * that the bindings were already cleared.
     */
    private GiftStoreItemDetailsFragment target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners; the back
     * button has no fragment field, so backBtnView is its only reference.
     */
    private View checkoutBtnView;
    private View aboutBtnView;
    private View termsBtnView;
    private View backBtnView;

    /**
     * Must run on the main thread with source as the root of the fragment's inflated layout. Every
     * lookup is required: if an id is absent or the view has the wrong type, construction fails
     * with an exception whose message names the field or method described in the string argument.
     */
    @UiThread
    public GiftStoreItemDetailsFragment_ViewBinding(final GiftStoreItemDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
        target.expandTextIcon = Utils.findRequiredViewAsType(source, R.id.expand_text_icon, "field 'expandTextIcon'", ImageView.class);
        target.countryNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.countryNexaLightTextView, "field 'countryNexaLightTextView'", NexaLightTextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", NexaLightTextView.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
        target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", NexaLightTextView.class);
        // One view serves both a field and two click methods, so it is looked up once and cast
        // separately for the field.
        view = Utils.findRequiredView(source, R.id.checkoutBtn, "field 'checkoutBtn', method 'onButtonsCheckClicked', and method 'onButtonsClicked'");
        target.checkoutBtn = Utils.castView(view, R.id.checkoutBtn, "field 'checkoutBtn'", NexaBoldTextView.class);
        checkoutBtnView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has
        // finished being handled, and the guard is shared by all such listeners, so a
        // near-simultaneous tap on another bound button is also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both handlers run on every checkout click, always in this order:
                // onButtonsCheckClicked runs first, then onButtonsClicked.
                target.onButtonsCheckClicked(clickedView);
                target.onButtonsClicked(clickedView);
            }
        });
        target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
        target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.favoriteBtn, "field 'favoriteBtn'", ImageView.class);
        target.useRewardsPointsAppCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.useRewardsPointsAppCompatCheckBox, "field 'useRewardsPointsAppCompatCheckBox'", AppCompatCheckBox.class);
        target.rewardsPointsTextView = Utils.findRequiredViewAsType(source, R.id.rewardsPointsTextView, "field 'rewardsPointsTextView'", NexaLightTextView.class);
        target.priceNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.priceNexaLightTextView, "field 'priceNexaLightTextView'", NexaLightTextView.class);
        target.discountNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.discountNexaLightTextView, "field 'discountNexaLightTextView'", NexaLightTextView.class);
        target.totalNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.totalNexaBoldTextView, "field 'totalNexaBoldTextView'", NexaBoldTextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.memberShipNameNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.memberShipNameNexaBoldTextView, "field 'memberShipNameNexaBoldTextView'", NexaBoldTextView.class);
        target.headerPriceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.headerPriceNexaBoldTextView, "field 'headerPriceNexaBoldTextView'", NexaBoldTextView.class);
        target.subHeaderPriceNexaBoldTextView = Utils.findRequiredViewAsType(source, R.id.subHeaderPriceNexaBoldTextView, "field 'subHeaderPriceNexaBoldTextView'", NexaLightTextView.class);
        // The about and terms buttons share onViewClicked, so the fragment must tell them apart by
        // the clicked view, for example by its id.
        view = Utils.findRequiredView(source, R.id.aboutBtn, "field 'aboutBtn' and method 'onViewClicked'");
        target.aboutBtn = Utils.castView(view, R.id.aboutBtn, "field 'aboutBtn'", NexaBoldTextView.class);
        aboutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.termsBtn, "field 'termsBtn' and method 'onViewClicked'");
        target.termsBtn = Utils.castView(view, R.id.termsBtn, "field 'termsBtn'", NexaLightTextView.class);
        termsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.priceNexaBoldEditText = Utils.findRequiredViewAsType(source, R.id.priceNexaBoldEditText, "field 'priceNexaBoldEditText'", NexaBoldEditText.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.spinnerTextView = Utils.findRequiredViewAsType(source, R.id.spinnerTextView, "field 'spinnerTextView'", NexaBoldTextView.class);
        target.minMaxPriceNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.minMaxPriceNexaLightTextView, "field 'minMaxPriceNexaLightTextView'", NexaLightTextView.class);
        target.spinnerBtn = Utils.findRequiredViewAsType(source, R.id.spinnerBtn, "field 'spinnerBtn'", RelativeLayout.class);
        target.openBtn = Utils.findRequiredViewAsType(source, R.id.openBtn, "field 'openBtn'", LinearLayout.class);
        target.vatNexaLightTextView = Utils.findRequiredViewAsType(source, R.id.vatNexaLightTextView, "field 'vatNexaLightTextView'", NexaLightTextView.class);
        target.vatView = Utils.findRequiredViewAsType(source, R.id.vatView, "field 'vatView'", PercentRelativeLayout.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PercentLinearLayout.class);
        // Bound only for its click method; no fragment field is assigned, so the fragment can
        // reach this view only through the callback argument.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBackClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call through, or the fields and listeners below stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing it, so the fields can still be nulled while a
        // second call sees null and throws.
        GiftStoreItemDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the fragment holds no view references after unbind, so any
        // later access to these fields in the fragment gets null.
        target.screenTitleTextView = null;
        target.expandTextIcon = null;
        target.countryNexaLightTextView = null;
        target.dateTextView = null;
        target.gradientView = null;
        target.itemDescription = null;
        target.checkoutBtn = null;
        target.cardImageView = null;
        target.favoriteBtn = null;
        target.useRewardsPointsAppCompatCheckBox = null;
        target.rewardsPointsTextView = null;
        target.priceNexaLightTextView = null;
        target.discountNexaLightTextView = null;
        target.totalNexaBoldTextView = null;
        target.loadingView = null;
        target.memberShipNameNexaBoldTextView = null;
        target.headerPriceNexaBoldTextView = null;
        target.subHeaderPriceNexaBoldTextView = null;
        target.aboutBtn = null;
        target.termsBtn = null;
        target.priceNexaBoldEditText = null;
        target.viewFlipper = null;
        target.spinnerTextView = null;
        target.minMaxPriceNexaLightTextView = null;
        target.spinnerBtn = null;
        target.openBtn = null;
        target.vatNexaLightTextView = null;
        target.vatView = null;
        target.priceView = null;

        // Each anonymous listener captures the fragment, so removing listeners drops the
        // view-to-fragment reference. These fields are assigned unconditionally in the
        // constructor, so they are non-null here on the first call.
        checkoutBtnView.setOnClickListener(null);
        checkoutBtnView = null;
        aboutBtnView.setOnClickListener(null);
        aboutBtnView = null;
        termsBtnView.setOnClickListener(null);
        termsBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
