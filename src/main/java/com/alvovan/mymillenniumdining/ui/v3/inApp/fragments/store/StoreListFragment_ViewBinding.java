/*
 * Finds each required view in the source root, casts it to its field type and stores it on the
 * fragment. The four buttons also get a click listener that forwards to onViewClicked, and each is
 * kept in its own field. unbind nulls every field and detaches those listeners, so the fragment
 * and its views stop referencing each other.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds StoreListFragment's title bar, tabs, pager, hint and loader from fragment_store_list; the
 * four title bar buttons go to onViewClicked.
 */
public class StoreListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private StoreListFragment target;

  /**
   * The button views are kept here, not read back from the fragment, because unbind clears the
   * fragment's fields before it detaches the listeners.
   */
  private View viewBackBtn;
  private View viewSearchButton;
  private View viewWishListButton;
  private View viewStoreCountryButton;

  @UiThread
  public StoreListFragment_ViewBinding(final StoreListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageButton.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    viewBackBtn = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in a single step.
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", ImageButton.class);
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wish_list_button, "field 'wishListButton' and method 'onViewClicked'");
    target.wishListButton = Utils.castView(view, R.id.wish_list_button, "field 'wishListButton'", ImageButton.class);
    viewWishListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_country_button, "field 'storeCountryButton' and method 'onViewClicked'");
    target.storeCountryButton = Utils.castView(view, R.id.store_country_button, "field 'storeCountryButton'", ImageButton.class);
    viewStoreCountryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tabs_indicator, "field 'tabsIndicator'", MagicIndicator.class);
    target.storeViewPager = Utils.findRequiredViewAsType(source, R.id.store_view_pager, "field 'storeViewPager'", ViewPager.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them, and the
    // fragment's network callbacks test for this.
    target.backBtn = null;
    target.screenTitleTextView = null;
    target.searchEditText = null;
    target.searchButton = null;
    target.wishListButton = null;
    target.storeCountryButton = null;
    target.tabsIndicator = null;
    target.storeViewPager = null;
    target.hintLayout = null;
    target.hintTextView = null;
    target.loadingView = null;

    // Detaching the listeners drops their references to the fragment.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
    viewWishListButton.setOnClickListener(null);
    viewWishListButton = null;
    viewStoreCountryButton.setOnClickListener(null);
    viewStoreCountryButton = null;
  }
}
