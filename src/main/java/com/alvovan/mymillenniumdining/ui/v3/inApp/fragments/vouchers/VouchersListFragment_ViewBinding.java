/*
 * Connects a fragment to its inflated layout. The constructor looks up each required view by
 * resource id in the source hierarchy, checks its type, and stores it in a field of the target
 * fragment. For thirteen clickable views it also attaches a debouncing listener that forwards the
 * click to the fragment's single onViewClicked method. Those clickable views are kept in private
 * fields so that unbind can detach their listeners, then null out every view field it set on the
 * fragment. The constructor runs once per binding, and unbind may be called at most once after it;
 * a second call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers;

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

/**
 * Butter Knife creates one instance per bind call and returns it to the fragment as an Unbinder,
 * which the fragment later uses to undo every assignment made here.
 */
public class VouchersListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind sets it to null and uses that null as its
   * already-cleared flag.
   */
  private VouchersListFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind can remove it
   * even though the fragment's own field for that view has already been set to null.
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
   * Must run on the main thread, because it touches views and sets listeners, and it expects a
   * fully inflated source. If any id below is missing, or a view has the wrong class, the Butter
   * Knife helpers throw an IllegalStateException, so binding fails fast rather than leaving the
   * fragment half bound.
   */
  @UiThread
  public VouchersListFragment_ViewBinding(final VouchersListFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it carries the untyped lookup result into
    // the cast, the stored click field and the listener call.
    View view;
    // The quoted description is only used in the exception message when the id is missing or the
    // type does not match, so a failed bind names the field at fault.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", TextView.class);
    target.certificatesViewPager = Utils.findRequiredViewAsType(source, R.id.certificates_view_pager, "field 'certificatesViewPager'", ViewPager.class);
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", RelativeLayout.class);
    // Clickable views are fetched first as a plain View and cast afterwards, so the same object
    // can get both the typed field and the listener. The description names both the field and the
    // handler method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.navigationBtn, "field 'navigationBtn' and method 'onViewClicked'");
    target.navigationBtn = Utils.castView(view, R.id.navigationBtn, "field 'navigationBtn'", ImageButton.class);
    // Stored before the listener is attached, so unbind always finds every view that holds a
    // listener.
    navigationBtnClickView = view;
    // Butter Knife's DebouncingOnClickListener drops a further click that arrives before the main
    // thread has finished with the previous one, so double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the final constructor parameter, not this.target, so clearing the field in
        // unbind would not stop these calls; removing the listeners in unbind is what does.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Same handler as the navigation button, so onViewClicked has to tell the buttons apart
        // from the view it is passed.
        target.onViewClicked(clickedView);
      }
    });
    // Filters and order use custom NexaLightTextView labels, so the layout must declare that exact
    // class at these ids, or the type check fails.
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.filter_text_view, "field 'filterTextView'", NexaLightTextView.class);
    target.filterArrow = Utils.findRequiredViewAsType(source, R.id.filter_arrow, "field 'filterArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.filters_button, "field 'filtersButton' and method 'onViewClicked'");
    target.filtersButton = Utils.castView(view, R.id.filters_button, "field 'filtersButton'", RelativeLayout.class);
    filtersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_text_view, "field 'orderTextView'", NexaLightTextView.class);
    target.orderArrow = Utils.findRequiredViewAsType(source, R.id.order_arrow, "field 'orderArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_button, "field 'orderButton' and method 'onViewClicked'");
    target.orderButton = Utils.castView(view, R.id.order_button, "field 'orderButton'", RelativeLayout.class);
    orderButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.all_text_view, "field 'allTextView'", NexaLightTextView.class);
    // Looked up without a type argument, so only the view's presence is checked; the field accepts
    // any View.
    target.allTabIndicator = Utils.findRequiredView(source, R.id.all_tab_indicator, "field 'allTabIndicator'");
    view = Utils.findRequiredView(source, R.id.all_button, "field 'allButton' and method 'onViewClicked'");
    target.allButton = Utils.castView(view, R.id.all_button, "field 'allButton'", RelativeLayout.class);
    allButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.redeemedTextView = Utils.findRequiredViewAsType(source, R.id.redeemed_text_view, "field 'redeemedTextView'", NexaLightTextView.class);
    // Same untyped lookup as the all tab indicator: any view class is accepted for the redeemed
    // indicator.
    target.redeemedTabIndicator = Utils.findRequiredView(source, R.id.redeemed_tab_indicator, "field 'redeemedTabIndicator'");
    view = Utils.findRequiredView(source, R.id.redeemed_button, "field 'redeemedButton' and method 'onViewClicked'");
    target.redeemedButton = Utils.castView(view, R.id.redeemed_button, "field 'redeemedButton'", RelativeLayout.class);
    redeemedButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain views with no listener are only assigned here, and unbind only nulls them.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.filtersHolderLayout = Utils.findRequiredViewAsType(source, R.id.filters_holder_layout, "field 'filtersHolderLayout'", LinearLayout.class);
    // The filters menu's apply and clear buttons also send their clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.filters_apply_filters_button, "field 'filtersApplyFiltersButton' and method 'onViewClicked'");
    target.filtersApplyFiltersButton = Utils.castView(view, R.id.filters_apply_filters_button, "field 'filtersApplyFiltersButton'", NexaBoldTextView.class);
    filtersApplyFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_clear_filters_button, "field 'filtersClearFiltersButton' and method 'onViewClicked'");
    target.filtersClearFiltersButton = Utils.castView(view, R.id.filters_clear_filters_button, "field 'filtersClearFiltersButton'", NexaBoldTextView.class);
    filtersClearFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.filtersMenuParentLayout = Utils.findRequiredViewAsType(source, R.id.filters_menu_parent_layout, "field 'filtersMenuParentLayout'", LinearLayout.class);
    target.orderByDistanceImageView = Utils.findRequiredViewAsType(source, R.id.order_by_distance_image_view, "field 'orderByDistanceImageView'", ImageView.class);
    target.orderByDistanceTextView = Utils.findRequiredViewAsType(source, R.id.order_by_distance_text_view, "field 'orderByDistanceTextView'", NexaLightTextView.class);
    // Each order-by option has its own clickable row, separate from its image and text children
    // bound just above, and only the row gets a listener.
    view = Utils.findRequiredView(source, R.id.order_by_distance_button, "field 'orderByDistanceButton' and method 'onViewClicked'");
    target.orderByDistanceButton = Utils.castView(view, R.id.order_by_distance_button, "field 'orderByDistanceButton'", LinearLayout.class);
    orderByDistanceButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderByAlphabeticalImageView = Utils.findRequiredViewAsType(source, R.id.order_by_alphabetical_image_view, "field 'orderByAlphabeticalImageView'", ImageView.class);
    target.orderByAlphabeticalTextView = Utils.findRequiredViewAsType(source, R.id.order_by_alphabetical_text_view, "field 'orderByAlphabeticalTextView'", NexaLightTextView.class);
    view = Utils.findRequiredView(source, R.id.order_by_alphabetical_button, "field 'orderByAlphabeticalButton' and method 'onViewClicked'");
    target.orderByAlphabeticalButton = Utils.castView(view, R.id.order_by_alphabetical_button, "field 'orderByAlphabeticalButton'", LinearLayout.class);
    orderByAlphabeticalButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The order menu's apply and clear buttons have ids different from the filters menu's pair, so
    // each menu's buttons reach onViewClicked as distinct views.
    view = Utils.findRequiredView(source, R.id.order_apply_filters_button, "field 'orderApplyFiltersButton' and method 'onViewClicked'");
    target.orderApplyFiltersButton = Utils.castView(view, R.id.order_apply_filters_button, "field 'orderApplyFiltersButton'", NexaBoldTextView.class);
    orderApplyFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_clear_filters_button, "field 'orderClearFiltersButton' and method 'onViewClicked'");
    target.orderClearFiltersButton = Utils.castView(view, R.id.order_clear_filters_button, "field 'orderClearFiltersButton'", NexaBoldTextView.class);
    orderClearFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderMenuParentLayout = Utils.findRequiredViewAsType(source, R.id.order_menu_parent_layout, "field 'orderMenuParentLayout'", LinearLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    // The filters menu scroll container is bound as a plain ScrollView; unlike the text labels, it
    // needs no custom class.
    target.filtersMenuScrollView = Utils.findRequiredViewAsType(source, R.id.filters_menu_scroll_view, "field 'filtersMenuScrollView'", ScrollView.class);
    target.sortIcon = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortIcon'", ImageView.class);
    // The upgrade button is the last clickable view bound, matching the last listener that unbind
    // removes.
    view = Utils.findRequiredView(source, R.id.upgrade_button, "field 'upgradeButton' and method 'onViewClicked'");
    target.upgradeButton = Utils.castView(view, R.id.upgrade_button, "field 'upgradeButton'", NexaBoldTextView.class);
    upgradeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_layout, "field 'upgradeLayout'", RelativeLayout.class);
    // Last lookup. Once the constructor returns, every field listed in unbind refers to a live
    // view.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", NexaLightTextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fragment fields and listeners stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next, while the local is still needed to null
    // the fragment's fields.
    VouchersListFragment target = this.target;
    // A second unbind, or an unbind after a failed constructor, ends here instead of touching
    // views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the binding no longer holds the fragment even if
    // a later step throws.
    this.target = null;

    // Nulls exactly the thirty-eight fields the constructor set, so the fragment keeps no
    // reference to the old view hierarchy. Fragment code that reads these fields after unbinding
    // gets null.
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

    // Removing each listener cuts the reference from the view back to the fragment that the
    // anonymous listener holds through the constructor parameter. Clicks after this point do
    // nothing.
    navigationBtnClickView.setOnClickListener(null);
    navigationBtnClickView = null;
    // The click fields are cleared in the same order the constructor set their listeners, each
    // removal followed by nulling the field.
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
    // The filters menu's apply and clear buttons each had their own listener, so each is removed
    // on its own.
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
    // Last of the thirteen listeners. Once this returns, the binding holds no views and no
    // fragment.
    upgradeButtonClickView.setOnClickListener(null);
    upgradeButtonClickView = null;
  }
}
