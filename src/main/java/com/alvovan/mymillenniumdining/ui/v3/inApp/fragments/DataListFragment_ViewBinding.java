/*
 * Binds a DataListFragment's views from an inflated layout root into the fragment's fields, and
 * sends clicks from its buttons to the fragment's single onViewClicked method; unbind undoes both.
 * The constructor looks up each view by resource id. Required lookups go through
 * Utils.findRequiredView or findRequiredViewAsType and throw if the id is absent or the view has
 * the wrong type. Optional lookups go through findOptionalViewAsType or plain findViewById and
 * leave the field null instead. Every clickable view is also kept in a private field of this class
 * so unbind can detach its listener. Call unbind at most once after construction; a second call
 * throws IllegalStateException.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Implements Unbinder so the fragment can hold this object and release every binding through one
 * unbind call once its views go away.
 */
public class DataListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null also serves as the marker
     * that the binding is already released.
     */
    private DataListFragment target;

    /**
     * Click-target views are stored here rather than read back from the fragment. Several of them
     * (menu, back, grid, list, map and both order-by buttons) have no fragment field at all, and
     * unbind still needs a reference to clear their listeners.
     */
    private View searchButtonView;

    private View filtersButtonView;

    private View viewButtonView;

    private View orderButtonView;

    private View filtersApplyButtonView;

    private View filtersClearButtonView;

    /**
     * This field and the ones below it up to orderByAlphabeticalButtonView are filled only when
     * the layout contains the matching id, so each may stay null for the whole life of the
     * binding.
     */
    private View allButtonView;

    private View redeemedButtonView;

    private View buyCoinsButtonView;

    private View orderApplyButtonView;

    private View orderClearButtonView;

    private View viewApplyButtonView;

    private View viewClearButtonView;

    private View menuButtonView;

    private View backButtonView;

    private View gridViewButtonView;

    private View listViewButtonView;

    private View mapViewButtonView;

    private View orderByDistanceButtonView;

    private View orderByAlphabeticalButtonView;

    /**
     * Must run on the main thread, because it queries and mutates views. The source argument must
     * be the root of a layout containing at least every id looked up with a required call below.
     */
    @UiThread
    public DataListFragment_ViewBinding(final DataListFragment target, View source) {
        this.target = target;

        View view;
        // An optional lookup: if the layout has no data_recycler_view, dataRecyclerView is simply
        // left null, so fragment code that reads it must be ready for null.
        target.dataRecyclerView = Utils.findOptionalViewAsType(source, R.id.data_recycler_view, "field 'dataRecyclerView'", RecyclerView.class);
        // A required lookup: a missing id or a view that is not a TextView throws an
        // IllegalStateException whose message includes the quoted field description, which is what
        // makes the failing field identifiable.
        target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title_text_view, "field 'screenTitleTextView'", TextView.class);
        // The lookup and the cast are split so the same untyped View can be cast into the
        // fragment's field, kept in searchButtonView and given a listener.
        view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton'");
        target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", ImageButton.class);
        searchButtonView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
        // thread, so a rapid double tap produces one onViewClicked call. Every button in this
        // class forwards to that same method, and the fragment must tell buttons apart by
        // clickedView's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        target.screenTitleImageView = Utils.findRequiredViewAsType(source, R.id.screen_title_image_view, "field 'screenTitleImageView'", ImageView.class);
        target.viewMenuParentView = Utils.findRequiredViewAsType(source, R.id.view_menu_parent_layout, "field 'viewMenuParentView'", LinearLayout.class);
        target.viewMenuArrow = Utils.findRequiredViewAsType(source, R.id.view_arrow, "field 'viewMenuArrow'", ImageView.class);
        target.filtersMenuParentView = Utils.findRequiredViewAsType(source, R.id.filters_menu_parent_layout, "field 'filtersMenuParentView'", LinearLayout.class);
        target.filtersMenuArrow = Utils.findRequiredViewAsType(source, R.id.filter_arrow, "field 'filtersMenuArrow'", ImageView.class);
        target.orderMenuParentView = Utils.findRequiredViewAsType(source, R.id.order_menu_parent_layout, "field 'orderMenuParentView'", LinearLayout.class);
        target.orderMenuArrow = Utils.findRequiredViewAsType(source, R.id.order_arrow, "field 'orderMenuArrow'", ImageView.class);
        target.orderByDistanceTextView = Utils.findRequiredViewAsType(source, R.id.order_by_distance_text_view, "field 'orderByDistanceTextView'", TextView.class);
        target.orderByAlphabeticalTextView = Utils.findRequiredViewAsType(source, R.id.order_by_alphabetical_text_view, "field 'orderByAlphabeticalTextView'", TextView.class);
        target.orderByDistanceImageView = Utils.findRequiredViewAsType(source, R.id.order_by_distance_image_view, "field 'orderByDistanceImageView'", ImageView.class);
        target.orderByAlphabeticalImageView = Utils.findRequiredViewAsType(source, R.id.order_by_alphabetical_image_view, "field 'orderByAlphabeticalImageView'", ImageView.class);
        target.listViewIconImageView = Utils.findRequiredViewAsType(source, R.id.list_view_icon_view, "field 'listViewIconImageView'", ImageView.class);
        target.gridViewIconImageView = Utils.findRequiredViewAsType(source, R.id.grid_view_icon_view, "field 'gridViewIconImageView'", ImageView.class);
        target.mapViewIconImageView = Utils.findRequiredViewAsType(source, R.id.map_view_icon_view, "field 'mapViewIconImageView'", ImageView.class);
        target.listViewTextView = Utils.findRequiredViewAsType(source, R.id.list_view_text_view, "field 'listViewTextView'", TextView.class);
        target.gridViewTextView = Utils.findRequiredViewAsType(source, R.id.grid_view_text_view, "field 'gridViewTextView'", TextView.class);
        target.mapViewTextView = Utils.findRequiredViewAsType(source, R.id.map_view_text_view, "field 'mapViewTextView'", TextView.class);
        target.selectedViewTypeImageView = Utils.findRequiredViewAsType(source, R.id.selected_view_type, "field 'selectedViewTypeImageView'", ImageView.class);
        // loadingView and the hint views are required, so every layout bound here must contain
        // loading_view, filters_holder_layout, hint_layout and hint_text_view.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
        target.filtersHolderLayout = Utils.findRequiredViewAsType(source, R.id.filters_holder_layout, "field 'filtersHolderLayout'", LinearLayout.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
        // filters, view and order buttons are required RelativeLayouts, so their listeners are
        // always attached and unbind clears them without a null check.
        view = Utils.findRequiredView(source, R.id.filters_button, "field 'filtersButton'");
        target.filtersButton = Utils.castView(view, R.id.filters_button, "field 'filtersButton'", RelativeLayout.class);
        filtersButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_button, "field 'viewButton'");
        target.viewButton = Utils.castView(view, R.id.view_button, "field 'viewButton'", RelativeLayout.class);
        viewButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_button, "field 'orderButton'");
        target.orderButton = Utils.castView(view, R.id.order_button, "field 'orderButton'", RelativeLayout.class);
        orderButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only the scroll view itself is required; the apply and clear buttons inside it are
        // looked up optionally below.
        target.filtersMenuScrollView = Utils.findRequiredViewAsType(source, R.id.filters_menu_scroll_view, "field 'filtersMenuScrollView'", ScrollView.class);
        // Plain findViewById gives no required check. Utils.castView passes a null view through as
        // null, so filters_apply_filters_button becomes null when the layout lacks the id instead
        // of throwing.
        view = source.findViewById(R.id.filters_apply_filters_button);
        target.filters_apply_filters_button = Utils.castView(view, R.id.filters_apply_filters_button, "field 'filters_apply_filters_button'", NexaBoldTextView.class);
        // The listener and the stored reference exist only when the view was found. The matching
        // null check in unbind depends on filtersApplyButtonView staying null in the absent case.
        if (view != null) {
            filtersApplyButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.filters_clear_filters_button);
        target.filters_clear_filters_button = Utils.castView(view, R.id.filters_clear_filters_button, "field 'filters_clear_filters_button'", NexaBoldTextView.class);
        if (view != null) {
            filtersClearButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // The view pager and its holder are optional, so layouts without the deal pager still
        // bind; fragment code must check both for null.
        target.dealDataViewPager = Utils.findOptionalViewAsType(source, R.id.deal_data_view_pager, "field 'dealDataViewPager'", ViewPager.class);
        target.dealDataLayoutHolder = Utils.findOptionalViewAsType(source, R.id.deal_data_layout_holder, "field 'dealDataLayoutHolder'", LinearLayout.class);
        // These indicators are required but bound as plain View with no cast, so any view type
        // with these ids is accepted.
        target.filterSelectedIndicator = Utils.findRequiredView(source, R.id.filter_selected_indicator, "field 'filterSelectedIndicator'");
        target.orderSelectedIndicator = Utils.findRequiredView(source, R.id.order_selected_indicator, "field 'orderSelectedIndicator'");
        target.allTextView = Utils.findOptionalViewAsType(source, R.id.all_text_view, "field 'allTextView'", NexaLightTextView.class);
        // Raw findViewById with no type check or description: a missing id yields null, and there
        // is no error message naming the field.
        target.allTabIndicator = source.findViewById(R.id.all_tab_indicator);
        // Example: for a layout with no all_button, view is null, allButton is set to null,
        // allButtonView keeps its default null, and unbind later skips this button entirely.
        view = source.findViewById(R.id.all_button);
        target.allButton = Utils.castView(view, R.id.all_button, "field 'allButton'", RelativeLayout.class);
        if (view != null) {
            allButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        target.redeemedTextView = Utils.findOptionalViewAsType(source, R.id.redeemed_text_view, "field 'redeemedTextView'", NexaLightTextView.class);
        target.redeemedTabIndicator = source.findViewById(R.id.redeemed_tab_indicator);
        view = source.findViewById(R.id.redeemed_button);
        target.redeemedButton = Utils.castView(view, R.id.redeemed_button, "field 'redeemedButton'", RelativeLayout.class);
        if (view != null) {
            redeemedButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // The buy-coins tab follows the same three-part pattern as the all and redeemed tabs: an
        // optional text view, a raw indicator lookup, and an optional clickable RelativeLayout.
        target.buyCoinsTextView = Utils.findOptionalViewAsType(source, R.id.buy_coins_text_view, "field 'buyCoinsTextView'", NexaLightTextView.class);
        target.buyCoinsTabIndicator = source.findViewById(R.id.buy_coins_tab_indicator);
        view = source.findViewById(R.id.buy_coins_button);
        target.buyCoinsButton = Utils.castView(view, R.id.buy_coins_button, "field 'buyCoinsButton'", RelativeLayout.class);
        if (view != null) {
            buyCoinsButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // These labels are optional NexaLightTextView or NexaBoldTextView lookups; a view present
        // with another type would still throw from the cast inside findOptionalViewAsType.
        target.filter_text_view = Utils.findOptionalViewAsType(source, R.id.filter_text_view, "field 'filter_text_view'", NexaLightTextView.class);
        target.view_text_view = Utils.findOptionalViewAsType(source, R.id.view_text_view, "field 'view_text_view'", NexaLightTextView.class);
        target.order_text_view = Utils.findOptionalViewAsType(source, R.id.order_text_view, "field 'order_text_view'", NexaLightTextView.class);
        target.viewTypeTextView = Utils.findOptionalViewAsType(source, R.id.viewTypeTextView, "field 'viewTypeTextView'", NexaBoldTextView.class);
        // The order and view menus' apply and clear buttons repeat the filters pattern: cast with
        // null passing through, then a listener only when the view exists.
        view = source.findViewById(R.id.order_apply_filters_button);
        target.order_apply_filters_button = Utils.castView(view, R.id.order_apply_filters_button, "field 'order_apply_filters_button'", NexaBoldTextView.class);
        if (view != null) {
            orderApplyButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.order_clear_filters_button);
        target.order_clear_filters_button = Utils.castView(view, R.id.order_clear_filters_button, "field 'order_clear_filters_button'", NexaBoldTextView.class);
        if (view != null) {
            orderClearButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.view_apply_filters_button);
        target.view_apply_filters_button = Utils.castView(view, R.id.view_apply_filters_button, "field 'view_apply_filters_button'", NexaBoldTextView.class);
        if (view != null) {
            viewApplyButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // headersBtn and headerView are optional LinearLayouts with no click wiring, so they are
        // only exposed to the fragment.
        target.headersBtn = Utils.findOptionalViewAsType(source, R.id.headersBtn, "field 'headersBtn'", LinearLayout.class);
        target.headerView = Utils.findOptionalViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
        view = source.findViewById(R.id.view_clear_filters_button);
        target.view_clear_filters_button = Utils.castView(view, R.id.view_clear_filters_button, "field 'view_clear_filters_button'", NexaBoldTextView.class);
        if (view != null) {
            viewClearButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // The menu button has no fragment field; the only reference to it is menuButtonView, so
        // wiring the listener is the sole effect of this lookup.
        view = source.findViewById(R.id.menu_button);
        if (view != null) {
            menuButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // The back button is wired the same way: click handling only, with the view kept solely
        // for unbind.
        view = source.findViewById(R.id.back_button);
        if (view != null) {
            backButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // Grid, list and map buttons are all optional and routed to onViewClicked; their icons and
        // labels were bound separately above as required views.
        view = source.findViewById(R.id.grid_view_button);
        if (view != null) {
            gridViewButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.list_view_button);
        if (view != null) {
            listViewButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.map_view_button);
        if (view != null) {
            mapViewButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        // The order-by buttons are clickable containers wired for clicks only, while their text
        // and image views were bound as required fields earlier.
        view = source.findViewById(R.id.order_by_distance_button);
        if (view != null) {
            orderByDistanceButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.order_by_alphabetical_button);
        if (view != null) {
            orderByAlphabeticalButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        DataListFragment target = this.target;
        // Reading target into a local and checking it first makes a second unbind fail with a
        // clear message rather than a NullPointerException on the already nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before doing the rest of the work means that even if a later step
        // fails, a repeated call is still reported as already cleared.
        this.target = null;

        // Every field the constructor assigned is nulled, including ones that were already null
        // from optional lookups, so the fragment stops referencing the old view tree after its
        // views are destroyed.
        target.dataRecyclerView = null;
        target.screenTitleTextView = null;
        target.searchButton = null;
        target.searchEditText = null;
        target.screenTitleImageView = null;
        target.viewMenuParentView = null;
        target.viewMenuArrow = null;
        target.filtersMenuParentView = null;
        target.filtersMenuArrow = null;
        target.orderMenuParentView = null;
        target.orderMenuArrow = null;
        target.orderByDistanceTextView = null;
        target.orderByAlphabeticalTextView = null;
        target.orderByDistanceImageView = null;
        target.orderByAlphabeticalImageView = null;
        target.listViewIconImageView = null;
        target.gridViewIconImageView = null;
        target.mapViewIconImageView = null;
        target.listViewTextView = null;
        target.gridViewTextView = null;
        target.mapViewTextView = null;
        target.selectedViewTypeImageView = null;
        target.loadingView = null;
        target.filtersHolderLayout = null;
        target.hintLayout = null;
        target.hintTextView = null;
        target.filtersButton = null;
        target.viewButton = null;
        target.orderButton = null;
        target.filtersMenuScrollView = null;
        target.filters_apply_filters_button = null;
        target.filters_clear_filters_button = null;
        target.dealDataViewPager = null;
        target.dealDataLayoutHolder = null;
        target.filterSelectedIndicator = null;
        target.orderSelectedIndicator = null;
        target.allTextView = null;
        target.allTabIndicator = null;
        target.allButton = null;
        target.redeemedTextView = null;
        target.redeemedTabIndicator = null;
        target.redeemedButton = null;
        target.buyCoinsTextView = null;
        target.buyCoinsTabIndicator = null;
        target.buyCoinsButton = null;
        target.filter_text_view = null;
        target.view_text_view = null;
        target.order_text_view = null;
        target.viewTypeTextView = null;
        target.order_apply_filters_button = null;
        target.order_clear_filters_button = null;
        target.view_apply_filters_button = null;
        target.headersBtn = null;
        target.headerView = null;
        target.view_clear_filters_button = null;

        // The four required buttons are dereferenced without a check: a constructor that returned
        // normally has always found them, so these fields are non-null on the first unbind.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        filtersButtonView.setOnClickListener(null);
        filtersButtonView = null;
        viewButtonView.setOnClickListener(null);
        viewButtonView = null;
        orderButtonView.setOnClickListener(null);
        orderButtonView = null;
        // Optional buttons are cleared only if they were stored. Each anonymous listener captures
        // the fragment, so removing it also stops the view from keeping the fragment reachable.
        if (filtersApplyButtonView != null) {
            filtersApplyButtonView.setOnClickListener(null);
            filtersApplyButtonView = null;
        }
        if (filtersClearButtonView != null) {
            filtersClearButtonView.setOnClickListener(null);
            filtersClearButtonView = null;
        }
        if (allButtonView != null) {
            allButtonView.setOnClickListener(null);
            allButtonView = null;
        }
        if (redeemedButtonView != null) {
            redeemedButtonView.setOnClickListener(null);
            redeemedButtonView = null;
        }
        if (buyCoinsButtonView != null) {
            buyCoinsButtonView.setOnClickListener(null);
            buyCoinsButtonView = null;
        }
        if (orderApplyButtonView != null) {
            orderApplyButtonView.setOnClickListener(null);
            orderApplyButtonView = null;
        }
        if (orderClearButtonView != null) {
            orderClearButtonView.setOnClickListener(null);
            orderClearButtonView = null;
        }
        if (viewApplyButtonView != null) {
            viewApplyButtonView.setOnClickListener(null);
            viewApplyButtonView = null;
        }
        if (viewClearButtonView != null) {
            viewClearButtonView.setOnClickListener(null);
            viewClearButtonView = null;
        }
        // These click-only buttons have no fragment field to clear; dropping the listener and this
        // class's reference is all the cleanup they need.
        if (menuButtonView != null) {
            menuButtonView.setOnClickListener(null);
            menuButtonView = null;
        }
        if (backButtonView != null) {
            backButtonView.setOnClickListener(null);
            backButtonView = null;
        }
        if (gridViewButtonView != null) {
            gridViewButtonView.setOnClickListener(null);
            gridViewButtonView = null;
        }
        if (listViewButtonView != null) {
            listViewButtonView.setOnClickListener(null);
            listViewButtonView = null;
        }
        if (mapViewButtonView != null) {
            mapViewButtonView.setOnClickListener(null);
            mapViewButtonView = null;
        }
        if (orderByDistanceButtonView != null) {
            orderByDistanceButtonView.setOnClickListener(null);
            orderByDistanceButtonView = null;
        }
        // This is the last optional button; after it, every listener set in the constructor has
        // been removed and no view reference remains in this object.
        if (orderByAlphabeticalButtonView != null) {
            orderByAlphabeticalButtonView.setOnClickListener(null);
            orderByAlphabeticalButtonView = null;
        }
    }
}
