/*
 * Connects a StoreVouchersListFragment to the views of its inflated layout. The constructor looks
 * up each view by resource id under the given root and stores it in the matching fragment field.
 * For thirteen clickable views it also installs a debouncing click listener that passes the
 * clicked View to the fragment's single onViewClicked method. The binding keeps the fragment and
 * each clickable view so that unbind can later null every fragment field, remove each listener and
 * drop its own references. It must be built on the UI thread after the layout exists, and unbind
 * succeeds only once.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.store;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class StoreVouchersListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. Unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private StoreVouchersListFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener. Unbind nulls the
   * fragment's own fields before it detaches listeners, so it needs this copy to reach the view.
   */
  private View navigationBtnClickView;

  private View backBtnClickView;

  private View filtersButtonClickView;

  private View orderButtonClickView;

  private View allButtonClickView;

  private View redeemedButtonClickView;

  private View filtersApplyFiltersButtonClickView;

  private View filtersClearFiltersButtonClickView;

  private View orderByDistanceButtonClickView;

  private View orderByAlphabeticalButtonClickView;

  private View orderApplyFiltersButtonClickView;

  private View orderClearFiltersButtonClickView;

  private View upgradeButtonClickView;

  /**
   * Binding stops with an exception at the first required id that is absent from source or whose
   * view has the wrong class. An incomplete layout therefore fails here rather than on first use,
   * and any fields bound before the failure stay set.
   */
  @UiThread
  public StoreVouchersListFragment_ViewBinding(StoreVouchersListFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it carries the untyped view from lookup, through the cast,
    // to the stored field and the listener setup.
    View view;
    // Non-clickable views use a combined find-and-cast. The quoted description only feeds the
    // error message when the lookup or cast fails.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.certificatesViewPager = Utils.findRequiredViewAsType(source, R.id.certificates_view_pager, "field 'certificatesViewPager'", ViewPager.class);
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", RelativeLayout.class);
    // Clickable views are first found untyped so that the same instance can be cast into the
    // fragment field and also kept for listener removal. The message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.navigationBtn, "field 'navigationBtn' and method 'onViewClicked'");
    target.navigationBtn = Utils.castView(view, R.id.navigationBtn, "field 'navigationBtn'", ImageButton.class);
    navigationBtnClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All thirteen listeners call this same method, so the fragment must tell the buttons
        // apart by the clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Requires the custom NexaLightTextView at this id; a plain TextView there fails the cast.
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.filter_text_view, "field 'filterTextView'", NexaLightTextView.class);
    target.filterArrow = Utils.findRequiredViewAsType(source, R.id.filter_arrow, "field 'filterArrow'", ImageView.class);
    // The filters control is a RelativeLayout, so the whole container, not a Button widget, is the
    // tap target.
    view = Utils.findRequiredView(source, R.id.filters_button, "field 'filtersButton' and method 'onViewClicked'");
    target.filtersButton = Utils.castView(view, R.id.filters_button, "field 'filtersButton'", RelativeLayout.class);
    filtersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_text_view, "field 'orderTextView'", NexaLightTextView.class);
    target.orderArrow = Utils.findRequiredViewAsType(source, R.id.order_arrow, "field 'orderArrow'", ImageView.class);
    // Same pattern as the filters button: the order control is a clickable RelativeLayout
    // container.
    view = Utils.findRequiredView(source, R.id.order_button, "field 'orderButton' and method 'onViewClicked'");
    target.orderButton = Utils.castView(view, R.id.order_button, "field 'orderButton'", RelativeLayout.class);
    orderButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.all_text_view, "field 'allTextView'", NexaLightTextView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.allTabIndicator = Utils.findRequiredView(source, R.id.all_tab_indicator, "field 'allTabIndicator'");
    // The "all" and "redeemed" tabs below each pair a text view, an indicator view and a clickable
    // container, all bound in the same order.
    view = Utils.findRequiredView(source, R.id.all_button, "field 'allButton' and method 'onViewClicked'");
    target.allButton = Utils.castView(view, R.id.all_button, "field 'allButton'", RelativeLayout.class);
    allButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.redeemedTextView = Utils.findRequiredViewAsType(source, R.id.redeemed_text_view, "field 'redeemedTextView'", NexaLightTextView.class);
    target.redeemedTabIndicator = Utils.findRequiredView(source, R.id.redeemed_tab_indicator, "field 'redeemedTabIndicator'");
    view = Utils.findRequiredView(source, R.id.redeemed_button, "field 'redeemedButton' and method 'onViewClicked'");
    target.redeemedButton = Utils.castView(view, R.id.redeemed_button, "field 'redeemedButton'", RelativeLayout.class);
    redeemedButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Loading view and filters holder are only bound here; any showing or hiding of them happens
    // in the fragment.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.filtersHolderLayout = Utils.findRequiredViewAsType(source, R.id.filters_holder_layout, "field 'filtersHolderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filters_apply_filters_button, "field 'filtersApplyFiltersButton' and method 'onViewClicked'");
    // The apply and clear actions are NexaBoldTextView text views that act as buttons only through
    // the listener set below.
    target.filtersApplyFiltersButton = Utils.castView(view, R.id.filters_apply_filters_button, "field 'filtersApplyFiltersButton'", NexaBoldTextView.class);
    filtersApplyFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_clear_filters_button, "field 'filtersClearFiltersButton' and method 'onViewClicked'");
    target.filtersClearFiltersButton = Utils.castView(view, R.id.filters_clear_filters_button, "field 'filtersClearFiltersButton'", NexaBoldTextView.class);
    filtersClearFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The filters menu parent is bound separately from the holder above, so each needs its own id
    // in the layout.
    target.filtersMenuParentLayout = Utils.findRequiredViewAsType(source, R.id.filters_menu_parent_layout, "field 'filtersMenuParentLayout'", LinearLayout.class);
    target.orderByDistanceImageView = Utils.findRequiredViewAsType(source, R.id.order_by_distance_image_view, "field 'orderByDistanceImageView'", ImageView.class);
    target.orderByDistanceTextView = Utils.findRequiredViewAsType(source, R.id.order_by_distance_text_view, "field 'orderByDistanceTextView'", NexaLightTextView.class);
    // The order-by-distance and order-by-alphabetical options are clickable LinearLayouts, each
    // bound after its own image and text children.
    view = Utils.findRequiredView(source, R.id.order_by_distance_button, "field 'orderByDistanceButton' and method 'onViewClicked'");
    target.orderByDistanceButton = Utils.castView(view, R.id.order_by_distance_button, "field 'orderByDistanceButton'", LinearLayout.class);
    orderByDistanceButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderByAlphabeticalImageView = Utils.findRequiredViewAsType(source, R.id.order_by_alphabetical_image_view, "field 'orderByAlphabeticalImageView'", ImageView.class);
    target.orderByAlphabeticalTextView = Utils.findRequiredViewAsType(source, R.id.order_by_alphabetical_text_view, "field 'orderByAlphabeticalTextView'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.order_by_alphabetical_button, "field 'orderByAlphabeticalButton' and method 'onViewClicked'");
    target.orderByAlphabeticalButton = Utils.castView(view, R.id.order_by_alphabetical_button, "field 'orderByAlphabeticalButton'", LinearLayout.class);
    orderByAlphabeticalButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These order-menu apply and clear buttons are separate views from the filters-menu ones and
    // get their own listeners, although all of them call the same method.
    view = Utils.findRequiredView(source, R.id.order_apply_filters_button, "field 'orderApplyFiltersButton' and method 'onViewClicked'");
    target.orderApplyFiltersButton = Utils.castView(view, R.id.order_apply_filters_button, "field 'orderApplyFiltersButton'", NexaBoldTextView.class);
    orderApplyFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_clear_filters_button, "field 'orderClearFiltersButton' and method 'onViewClicked'");
    target.orderClearFiltersButton = Utils.castView(view, R.id.order_clear_filters_button, "field 'orderClearFiltersButton'", NexaBoldTextView.class);
    orderClearFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderMenuParentLayout = Utils.findRequiredViewAsType(source, R.id.order_menu_parent_layout, "field 'orderMenuParentLayout'", LinearLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    // The ScrollView type is enforced here, so swapping the filters menu container for another
    // class breaks binding.
    target.filtersMenuScrollView = Utils.findRequiredViewAsType(source, R.id.filters_menu_scroll_view, "field 'filtersMenuScrollView'", ScrollView.class);
    target.sortIcon = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortIcon'", ImageView.class);
    // Upgrade is the last clickable view, and the thirteenth handled by unbind.
    view = Utils.findRequiredView(source, R.id.upgrade_button, "field 'upgradeButton' and method 'onViewClicked'");
    target.upgradeButton = Utils.castView(view, R.id.upgrade_button, "field 'upgradeButton'", NexaBoldTextView.class);
    upgradeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_layout, "field 'upgradeLayout'", RelativeLayout.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", NexaLightTextView.class);
    // Last required lookup: if the layout lacks this id, every earlier field is already set when
    // the exception is thrown.
    target.taps = Utils.findRequiredViewAsType(source, R.id.taps, "field 'taps'", LinearLayout.class);
  }

  /**
   * The overriding class must call super, as CallSuper requires, so that these fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreVouchersListFragment target = this.target;
    // Reading the target into a local and clearing it first makes a repeated call throw
    // IllegalStateException instead of failing later on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the view hierarchy. From here on,
    // fragment code that reads these fields sees null, so it must not touch them after unbinding.
    target.screenTitleTextView = null;
    target.certificatesViewPager = null;
    target.panel = null;
    target.navigationBtn = null;
    target.backBtn = null;
    target.filterTextView = null;
    target.filterArrow = null;
    target.filtersButton = null;
    target.orderTextView = null;
    target.orderArrow = null;
    target.orderButton = null;
    target.allTextView = null;
    target.allTabIndicator = null;
    target.allButton = null;
    target.redeemedTextView = null;
    target.redeemedTabIndicator = null;
    target.redeemedButton = null;
    target.loadingView = null;
    target.filtersHolderLayout = null;
    target.filtersApplyFiltersButton = null;
    target.filtersClearFiltersButton = null;
    target.filtersMenuParentLayout = null;
    target.orderByDistanceImageView = null;
    target.orderByDistanceTextView = null;
    target.orderByDistanceButton = null;
    target.orderByAlphabeticalImageView = null;
    target.orderByAlphabeticalTextView = null;
    target.orderByAlphabeticalButton = null;
    target.orderApplyFiltersButton = null;
    target.orderClearFiltersButton = null;
    target.orderMenuParentLayout = null;
    target.hintTextView = null;
    target.hintLayout = null;
    target.filtersMenuScrollView = null;
    target.sortIcon = null;
    target.upgradeButton = null;
    target.upgradeLayout = null;
    target.headerTextView = null;
    target.taps = null;

    // Listeners are removed through the saved views because the fragment fields were nulled above.
    // Each anonymous listener refers to the fragment it calls, so removing it stops a view that
    // outlives this binding from still calling into the fragment.
    navigationBtnClickView.setOnClickListener(null);
    navigationBtnClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    filtersButtonClickView.setOnClickListener(null);
    filtersButtonClickView = null;
    orderButtonClickView.setOnClickListener(null);
    orderButtonClickView = null;
    allButtonClickView.setOnClickListener(null);
    allButtonClickView = null;
    redeemedButtonClickView.setOnClickListener(null);
    redeemedButtonClickView = null;
    filtersApplyFiltersButtonClickView.setOnClickListener(null);
    filtersApplyFiltersButtonClickView = null;
    filtersClearFiltersButtonClickView.setOnClickListener(null);
    filtersClearFiltersButtonClickView = null;
    orderByDistanceButtonClickView.setOnClickListener(null);
    orderByDistanceButtonClickView = null;
    orderByAlphabeticalButtonClickView.setOnClickListener(null);
    orderByAlphabeticalButtonClickView = null;
    orderApplyFiltersButtonClickView.setOnClickListener(null);
    orderApplyFiltersButtonClickView = null;
    orderClearFiltersButtonClickView.setOnClickListener(null);
    orderClearFiltersButtonClickView = null;
    upgradeButtonClickView.setOnClickListener(null);
    // After this line the binding holds no views and no fragment, and every later unbind call
    // throws.
    upgradeButtonClickView = null;
  }
}
