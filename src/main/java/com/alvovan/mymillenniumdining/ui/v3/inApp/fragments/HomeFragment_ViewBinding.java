/*
 * Connects a HomeFragment instance to the widgets of its already inflated layout. The constructor
 * looks up each required id under the source view, casts it to the declared widget type and writes
 * it into the fragment's fields. For fourteen clickable widgets it also installs a click listener
 * that forwards to a fragment method. Those clickable widgets are also kept in this object's own
 * fields, so unbind can detach their listeners later. The expected order is to construct once
 * after the layout exists and call unbind exactly once when the views go away; a second unbind
 * throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.TheBraggestTextView;
import com.zhy.android.percent.support.PercentLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import link.fls.swipestack.SwipeStack;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this one object and release every
 * binding through a single unbind call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared first in unbind, so null
   * here means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * Same object as target.popupBtn, held as a plain View so unbind can still remove its listener
   * after the fragment's field has been nulled. The other View fields below follow the same
   * pattern for their clickable widgets.
   */
  private View popupBtnView;

  private View navigationBtnView;

  private View emailBtnView;

  private View activateGeoLocationButtonView;

  private View openLiveChatButtonView;

  private View submitBtnView;

  private View submitDiscountBtnView;

  private View showBenefitsBtnView;

  private View infoButtonView;

  private View resturantsBtnView;

  private View beauteFitnessBtnView;

  private View eventsBtnView;

  private View hotelsBtnView;

  private View hotDealsBtnView;

  /**
   * Must run on the main thread, because the lookups and setOnClickListener calls touch the view
   * hierarchy. Every lookup is required. If an id is absent under source, or the view has another
   * type, the ButterKnife helper throws an IllegalStateException whose message includes the quoted
   * field description. The constructor then stops part way, with the earlier fragment fields
   * already assigned.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable widget. It first holds the untyped view, so the
    // listener can be attached and the reference stored; castView then produces the typed field
    // value.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted string is there
    // to name the field in the error message if either step fails.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    // The fragment field name differs from the layout id here (recycleView), so the id, not the
    // field name, decides which view is bound.
    target.mainCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mainCategoriesRecyclerView'", RecyclerView.class);
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", RelativeLayout.class);
    // For clickable widgets the lookup and the cast are split, so the untyped view can also be
    // kept for unbind. The description names both the field and the handler for error reporting.
    view = Utils.findRequiredView(source, R.id.popupBtn, "field 'popupBtn' and method 'onPopupClick'");
    target.popupBtn = Utils.castView(view, R.id.popupBtn, "field 'popupBtn'", RelativeLayout.class);
    popupBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks until the main thread has re-enabled
    // them after the previous accepted click, so a rapid double tap reaches onPopupClick once. The
    // anonymous class captures the constructor parameter target, not this.target, so the view
    // keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPopupClick();
      }
    });
    // The four code fields are bound in order, code1 to code4; this class attaches no input
    // handling to them.
    target.code1EditText = Utils.findRequiredViewAsType(source, R.id.code1EditText, "field 'code1EditText'", NexaLightEditText.class);
    target.code2EditText = Utils.findRequiredViewAsType(source, R.id.code2EditText, "field 'code2EditText'", NexaLightEditText.class);
    target.code3EditText = Utils.findRequiredViewAsType(source, R.id.code3EditText, "field 'code3EditText'", NexaLightEditText.class);
    target.code4EditText = Utils.findRequiredViewAsType(source, R.id.code4EditText, "field 'code4EditText'", NexaLightEditText.class);
    target.actionbarLabel = Utils.findRequiredViewAsType(source, R.id.actionbar_label, "field 'actionbarLabel'", TextView.class);
    // navigationBtn is the first of six widgets that all route to onViewClicked: emailBtn, the
    // geo-location and live-chat frames, showBenefitsBtn and infoButton. The handler receives the
    // clicked view, so the fragment can tell the six apart only through that argument, for example
    // by its id.
    view = Utils.findRequiredView(source, R.id.navigationBtn, "field 'navigationBtn' and method 'onViewClicked'");
    target.navigationBtn = Utils.castView(view, R.id.navigationBtn, "field 'navigationBtn'", ImageButton.class);
    navigationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailBtn, "field 'emailBtn' and method 'onViewClicked'");
    target.emailBtn = Utils.castView(view, R.id.emailBtn, "field 'emailBtn'", ImageButton.class);
    emailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.uploadInvoiceTextView = Utils.findRequiredViewAsType(source, R.id.upload_invoice_text_view, "field 'uploadInvoiceTextView'", NexaLightTextView.class);
    // The stored View field is named activateGeoLocationButtonView while the fragment field is
    // activateGeoLocationServiceButton; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.activate_geo_location_service_button, "field 'activateGeoLocationServiceButton' and method 'onViewClicked'");
    target.activateGeoLocationServiceButton = Utils.castView(view, R.id.activate_geo_location_service_button, "field 'activateGeoLocationServiceButton'", FrameLayout.class);
    activateGeoLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_live_chat_button, "field 'openLiveChatButton' and method 'onViewClicked'");
    target.openLiveChatButton = Utils.castView(view, R.id.open_live_chat_button, "field 'openLiveChatButton'", FrameLayout.class);
    openLiveChatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.filtersMenuParentView = Utils.findRequiredViewAsType(source, R.id.filters_menu_parent_layout, "field 'filtersMenuParentView'", LinearLayout.class);
    // closeBtn is bound as a field only, and no listener is attached to it in this class. The same
    // holds for closeDiscountBtn, currencyBtn and openCurrencyBtn below.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageButton.class);
    target.openIcon = Utils.findRequiredViewAsType(source, R.id.openIcon, "field 'openIcon'", ImageView.class);
    target.enterOutletCodeTextView = Utils.findRequiredViewAsType(source, R.id.enterOutletCodeTextView, "field 'enterOutletCodeTextView'", TextView.class);
    // submitBtn calls onSubmit with no arguments, so that handler gets no view to inspect.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onSubmit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmit();
      }
    });
    // Only the reference to the SwipeStack is set; no adapter or listener is attached to it here.
    target.cardsSwipeStack = Utils.findRequiredViewAsType(source, R.id.swipeStack, "field 'cardsSwipeStack'", SwipeStack.class);
    target.enterPaid_amountTextView = Utils.findRequiredViewAsType(source, R.id.enterPaid_amountTextView, "field 'enterPaid_amountTextView'", TextView.class);
    target.invoiceTextView = Utils.findRequiredViewAsType(source, R.id.invoiceTextView, "field 'invoiceTextView'", TextView.class);
    target.original_amount = Utils.findRequiredViewAsType(source, R.id.original_amount, "field 'original_amount'", EditText.class);
    target.paid_amount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paid_amount'", EditText.class);
    target.closeDiscountBtn = Utils.findRequiredViewAsType(source, R.id.closeDiscountBtn, "field 'closeDiscountBtn'", ImageButton.class);
    target.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", LinearLayout.class);
    target.mainDiscountContainer = Utils.findRequiredViewAsType(source, R.id.mainDiscountContainer, "field 'mainDiscountContainer'", CardView.class);
    target.currencyNameTextView = Utils.findRequiredViewAsType(source, R.id.currencyNameTextView, "field 'currencyNameTextView'", TextView.class);
    target.currencyBtn = Utils.findRequiredViewAsType(source, R.id.currencyBtn, "field 'currencyBtn'", RelativeLayout.class);
    // The coins, points, discount and vouchers figures are each bound as a CountAnimationTextView
    // paired with a NexaBoldTextView label. Three of them (coins, points, vouchers) also have a
    // LinearLayout container.
    target.coinsTextView = Utils.findRequiredViewAsType(source, R.id.coins_text_view, "field 'coinsTextView'", CountAnimationTextView.class);
    target.coinsLabel = Utils.findRequiredViewAsType(source, R.id.coins_label, "field 'coinsLabel'", NexaBoldTextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.points_text_view, "field 'pointsTextView'", CountAnimationTextView.class);
    target.pointsLabel = Utils.findRequiredViewAsType(source, R.id.points_label, "field 'pointsLabel'", NexaBoldTextView.class);
    target.invoiceIcon = Utils.findRequiredViewAsType(source, R.id.invoiceIcon, "field 'invoiceIcon'", ImageView.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.currencyTextView, "field 'currencyTextView'", NexaLightTextView.class);
    target.openCurrencyBtn = Utils.findRequiredViewAsType(source, R.id.openCurrencyBtn, "field 'openCurrencyBtn'", LinearLayout.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountLabel'", NexaBoldTextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discount_text_view, "field 'discountTextView'", CountAnimationTextView.class);
    // The separators, profileInitialsBackground and actionButtonBorder use findRequiredView with
    // no type. The fragment sees them only as View, and any view type in the layout is accepted
    // for them.
    target.verticalSeparator1 = Utils.findRequiredView(source, R.id.vertical_separator_1, "field 'verticalSeparator1'");
    target.vouchersLabel = Utils.findRequiredViewAsType(source, R.id.vouchers_label, "field 'vouchersLabel'", NexaBoldTextView.class);
    target.vouchersTextView = Utils.findRequiredViewAsType(source, R.id.vouchers_text_view, "field 'vouchersTextView'", CountAnimationTextView.class);
    target.vouchersLayout = Utils.findRequiredViewAsType(source, R.id.vouchers_layout, "field 'vouchersLayout'", LinearLayout.class);
    target.verticalSeparator2 = Utils.findRequiredView(source, R.id.vertical_separator_2, "field 'verticalSeparator2'");
    target.pointsLayout = Utils.findRequiredViewAsType(source, R.id.points_layout, "field 'pointsLayout'", LinearLayout.class);
    target.verticalSeparator3 = Utils.findRequiredView(source, R.id.vertical_separator_3, "field 'verticalSeparator3'");
    target.coinsLayout = Utils.findRequiredViewAsType(source, R.id.coins_layout, "field 'coinsLayout'", LinearLayout.class);
    target.mainInfoLayout = Utils.findRequiredViewAsType(source, R.id.main_info_layout, "field 'mainInfoLayout'", LinearLayout.class);
    // submitDiscountBtn forwards to onSubmitDiscount, a separate handler from onSubmit, again with
    // no view argument.
    view = Utils.findRequiredView(source, R.id.submitDiscountBtn, "field 'submitDiscountBtn' and method 'onSubmitDiscount'");
    target.submitDiscountBtn = Utils.castView(view, R.id.submitDiscountBtn, "field 'submitDiscountBtn'", Button.class);
    submitDiscountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitDiscount();
      }
    });
    // showBenefitsBtn shares onViewClicked with the header buttons, so that handler has to accept
    // a Button as well as the ImageButtons and FrameLayouts above.
    view = Utils.findRequiredView(source, R.id.showBenefitsBtn, "field 'showBenefitsBtn' and method 'onViewClicked'");
    target.showBenefitsBtn = Utils.castView(view, R.id.showBenefitsBtn, "field 'showBenefitsBtn'", Button.class);
    showBenefitsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.discountDashboardLayout = Utils.findRequiredViewAsType(source, R.id.discount_dashboard_layout, "field 'discountDashboardLayout'", LinearLayout.class);
    target.enterOriginalTextView = Utils.findRequiredViewAsType(source, R.id.enterOriginalTextView, "field 'enterOriginalTextView'", NexaLightTextView.class);
    target.profilePictureImageView = Utils.findRequiredViewAsType(source, R.id.profile_picture_image_view, "field 'profilePictureImageView'", CircleImageView.class);
    target.profileInitialsBackground = Utils.findRequiredView(source, R.id.profile_initials_background, "field 'profileInitialsBackground'");
    target.profileInitials = Utils.findRequiredViewAsType(source, R.id.profile_initials, "field 'profileInitials'", TheBraggestTextView.class);
    target.profileIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.profile_indicator_layout, "field 'profileIndicatorLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.info_button, "field 'infoButton' and method 'onViewClicked'");
    target.infoButton = Utils.castView(view, R.id.info_button, "field 'infoButton'", ImageView.class);
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.outletBenefitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.outlet_benefits_recycler_view, "field 'outletBenefitsRecyclerView'", RecyclerView.class);
    target.actionButtonLogo = Utils.findRequiredViewAsType(source, R.id.action_button_logo, "field 'actionButtonLogo'", ImageView.class);
    target.actionButtonBorder = Utils.findRequiredView(source, R.id.action_button_border, "field 'actionButtonBorder'");
    target.resturantsTextView = Utils.findRequiredViewAsType(source, R.id.resturantsTextView, "field 'resturantsTextView'", NexaBoldTextView.class);
    // resturantsBtn starts a group of five PercentLinearLayout buttons, each bound right after its
    // NexaBoldTextView label. All five call onViewHomeClicked with the clicked view, which is the
    // only way that handler can tell which one was pressed.
    view = Utils.findRequiredView(source, R.id.resturantsBtn, "field 'resturantsBtn' and method 'onViewHomeClicked'");
    target.resturantsBtn = Utils.castView(view, R.id.resturantsBtn, "field 'resturantsBtn'", PercentLinearLayout.class);
    resturantsBtnView = view;
    // Like every listener here, it is a fresh anonymous instance per widget. The debounce state is
    // ButterKnife's, not per button, so a click on one button can briefly block a click on
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewHomeClicked(clickedView);
      }
    });
    target.beauteFitnessTextView = Utils.findRequiredViewAsType(source, R.id.beauteFitnessTextView, "field 'beauteFitnessTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.beauteFitnessBtn, "field 'beauteFitnessBtn' and method 'onViewHomeClicked'");
    target.beauteFitnessBtn = Utils.castView(view, R.id.beauteFitnessBtn, "field 'beauteFitnessBtn'", PercentLinearLayout.class);
    beauteFitnessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewHomeClicked(clickedView);
      }
    });
    target.eventsTextView = Utils.findRequiredViewAsType(source, R.id.eventsTextView, "field 'eventsTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.eventsBtn, "field 'eventsBtn' and method 'onViewHomeClicked'");
    target.eventsBtn = Utils.castView(view, R.id.eventsBtn, "field 'eventsBtn'", PercentLinearLayout.class);
    eventsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewHomeClicked(clickedView);
      }
    });
    target.hotelsTextView = Utils.findRequiredViewAsType(source, R.id.hotelsTextView, "field 'hotelsTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.hotelsBtn, "field 'hotelsBtn' and method 'onViewHomeClicked'");
    target.hotelsBtn = Utils.castView(view, R.id.hotelsBtn, "field 'hotelsBtn'", PercentLinearLayout.class);
    hotelsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewHomeClicked(clickedView);
      }
    });
    target.hotDealsTextView = Utils.findRequiredViewAsType(source, R.id.hotDealsTextView, "field 'hotDealsTextView'", NexaBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.hotDealsBtn, "field 'hotDealsBtn' and method 'onViewHomeClicked'");
    target.hotDealsBtn = Utils.castView(view, R.id.hotDealsBtn, "field 'hotDealsBtn'", PercentLinearLayout.class);
    hotDealsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewHomeClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared at once while this method still has the
    // fragment to write to.
    HomeFragment target = this.target;
    // This check makes unbind one-shot: the first call sets this.target to null, so any later call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is rejected by the check above even if the
    // body that follows does not finish.
    this.target = null;

    // Nulling every widget field lets the views be collected even if the fragment object outlives
    // them. Fragment code that reads these fields after unbind will get null.
    target.logoImageView = null;
    target.mainCategoriesRecyclerView = null;
    target.panel = null;
    target.popupBtn = null;
    target.code1EditText = null;
    target.code2EditText = null;
    target.code3EditText = null;
    target.code4EditText = null;
    target.actionbarLabel = null;
    target.navigationBtn = null;
    target.emailBtn = null;
    target.uploadInvoiceTextView = null;
    target.activateGeoLocationServiceButton = null;
    target.openLiveChatButton = null;
    target.filtersMenuParentView = null;
    target.closeBtn = null;
    target.openIcon = null;
    target.enterOutletCodeTextView = null;
    target.submitBtn = null;
    target.cardsSwipeStack = null;
    target.enterPaid_amountTextView = null;
    target.invoiceTextView = null;
    target.original_amount = null;
    target.paid_amount = null;
    target.closeDiscountBtn = null;
    target.discount_layout = null;
    target.mainDiscountContainer = null;
    target.currencyNameTextView = null;
    target.currencyBtn = null;
    target.coinsTextView = null;
    target.coinsLabel = null;
    target.pointsTextView = null;
    target.pointsLabel = null;
    target.invoiceIcon = null;
    target.currencyTextView = null;
    target.openCurrencyBtn = null;
    target.discountLabel = null;
    target.discountTextView = null;
    target.verticalSeparator1 = null;
    target.vouchersLabel = null;
    target.vouchersTextView = null;
    target.vouchersLayout = null;
    target.verticalSeparator2 = null;
    target.pointsLayout = null;
    target.verticalSeparator3 = null;
    target.coinsLayout = null;
    target.mainInfoLayout = null;
    target.submitDiscountBtn = null;
    target.showBenefitsBtn = null;
    target.discountDashboardLayout = null;
    target.enterOriginalTextView = null;
    target.profilePictureImageView = null;
    target.profileInitialsBackground = null;
    target.profileInitials = null;
    target.profileIndicatorLayout = null;
    target.infoButton = null;
    target.outletBenefitsRecyclerView = null;
    target.actionButtonLogo = null;
    target.actionButtonBorder = null;
    target.resturantsTextView = null;
    target.resturantsBtn = null;
    target.beauteFitnessTextView = null;
    target.beauteFitnessBtn = null;
    target.eventsTextView = null;
    target.eventsBtn = null;
    target.hotelsTextView = null;
    target.hotelsBtn = null;
    target.hotDealsTextView = null;
    target.hotDealsBtn = null;

    // Listeners are removed through the saved View fields because the fragment fields are already
    // null at this point. Clearing each listener drops the anonymous instance and, with it, the
    // fragment reference it captured.
    popupBtnView.setOnClickListener(null);
    popupBtnView = null;
    navigationBtnView.setOnClickListener(null);
    navigationBtnView = null;
    emailBtnView.setOnClickListener(null);
    emailBtnView = null;
    activateGeoLocationButtonView.setOnClickListener(null);
    activateGeoLocationButtonView = null;
    openLiveChatButtonView.setOnClickListener(null);
    openLiveChatButtonView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    submitDiscountBtnView.setOnClickListener(null);
    submitDiscountBtnView = null;
    showBenefitsBtnView.setOnClickListener(null);
    showBenefitsBtnView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
    resturantsBtnView.setOnClickListener(null);
    resturantsBtnView = null;
    beauteFitnessBtnView.setOnClickListener(null);
    beauteFitnessBtnView = null;
    eventsBtnView.setOnClickListener(null);
    eventsBtnView = null;
    hotelsBtnView.setOnClickListener(null);
    hotelsBtnView = null;
    // After this line the object holds no references to the fragment or its views, so an Unbinder
    // kept around by mistake retains neither.
    hotDealsBtnView.setOnClickListener(null);
    hotDealsBtnView = null;
  }
}
