/*
 * Shows one store's items in a two-column grid and reloads them when the category filter or the
 * parent StoreListFragment's search text changes. onCreateView restores the screen type and store,
 * registers with EventBus and calls updateUi. updateUi picks one of three list requests by store
 * type and installs a new StoreDataAdapter from the reply, using a generation counter so only the
 * newest load touches the views. A favorite click sends an add or delete wishlist request, and on
 * success posts a StoreItemStateChangeEvent. That event comes back through onMessageEvent to the
 * adapter.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.StoreDataAdapter;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.events.SearchEvent;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinStoreItemsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinsStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteClubStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteStoreItemsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponse;
import com.alvovan.mymillenniumdining.models.store.list.StoreResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's listener, so item and favorite clicks from the grid arrive here and are
 * routed by screenType.
 */
public class StoreDataFragment extends Fragment implements StoreDataAdapter.AdapterListener {

    /**
     * Builder for the category dialog, rebuilt on every filter click and dropped in onDestroyView.
     */
    MaterialDialog.Builder dialog;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.filterByCategoryBtn)
    PercentLinearLayout filterByCategoryBtn;
    Unbinder unbinder;
    /**
     * Query parameters shared by every list request; updateUi clears and refills it each time, so
     * keys from an earlier, longer category selection do not linger.
     */
    Map<String, String> hashData = new HashMap<>();
    private int screenType;
    private StoreResponseData store;
    /**
     * Category ids as strings, in the order the request sends them; always rebuilt together with
     * selectedCategories by the dialog callback.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Dialog row indices of the current selection, used to pre-check those rows when the dialog
     * opens again.
     */
    private List<Integer> selectedCategories = new ArrayList<>();
    /**
     * Bumped by every updateUi; each request callback compares its own captured value with this
     * one and ignores itself when a newer load has started.
     */
    private int loadGeneration;

    /**
     * Values are set through setters and put in the arguments, from which onCreateView reads them
     * back when the system rebuilds the page; the store must be set before onCreateView, which
     * reads its categories.
     */
    public static StoreDataFragment newCardsInstance(int screenType, StoreResponseData store) {
        StoreDataFragment fragment = new StoreDataFragment();
        fragment.setScreenType(screenType);
        fragment.setStore(store);
        Bundle args = new Bundle();
        args.putInt("screenType", screenType);
        args.putSerializable("store", store);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a multi-choice dialog over the store's categories with the current choice pre-checked;
     * confirming replaces the filter and reloads the grid.
     */
    public void filterByCategoryBtn() {
        try {
            // The dialog takes the pre-selection as an Integer array, so the index list is copied
            // into one of matching size.
            Integer[] ints = new Integer[selectedCategories.size()];
            selectedCategories.toArray(ints);
            dialog = new MaterialDialog.Builder(getContext())
                    .title("Select Category")
                    .itemsColor(Color.parseColor("#333333"))
                    .backgroundColor(Color.WHITE)
                    .titleColor(Color.parseColor("#333333"))
                    .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                    .items(this.store.getCategories())
                    .itemsCallbackMultiChoice(ints,
                            new MaterialDialog.ListCallbackMultiChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                    // Both lists are cleared and refilled from the dialog's
                                    // indices so they stay the same length and order.
                                    categories.clear();
                                    selectedCategories.clear();
                                    selectedCategories.addAll(Arrays.asList(which));
                                    for (int i = 0; i < which.length; i++) {
                                        // Turns a row index into that category's id. For example,
                                        // picking rows 0 and 2 whose categories have ids 5 and 9
                                        // gives selectedCategories [0, 2] and categories ["5",
                                        // "9"].
                                        categories.add("" + store.getCategories().get(which[i]).getId());
                                    }
                                    // Reload at once with the new filter; an empty selection sends
                                    // no category keys.
                                    updateUi();
                                    return true;
                                }
                            })
                    .positiveText(LanguageDictionary.getInstance().getText("SELECT"));
            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Item id of the latest favorite click. Each wishlist request copies it into requestedId when
     * it is sent, and its callback posts that copy.
     */
    String id = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread for every StoreItemStateChangeEvent posted on the default bus,
     * including the ones this fragment's wishlist callbacks post, and lets the adapter apply the
     * change to the matching item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final StoreItemStateChangeEvent event) {
        try {
            ((StoreDataAdapter) recycleView.getAdapter()).updateItem(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemFavoriteClick(Object item) {
        boolean isWishlist = false;
        String type = "";
        if (screenType == 65) {
            EliteClubStoreItem elementItem = (EliteClubStoreItem) item;
            id = String.valueOf(elementItem.getPackageId());
            isWishlist = elementItem.isWishlist();
            type = elementItem.getType();
        } else if (screenType == 66) {
            CoinsStoreItem elementItem = (CoinsStoreItem) item;
            id = String.valueOf(elementItem.getId());
            isWishlist = elementItem.isWishlist();
            type = elementItem.getType();
        } else if (screenType == 67) {
            GiftStoreItem elementItem = (GiftStoreItem) item;
            id = String.valueOf(elementItem.getId());
            isWishlist = elementItem.isWishlist();
            type = elementItem.getType();
        }
        // A local copy is kept so that another favorite click before this reply arrives cannot
        // change which item the reply updates.
        final String requestedId = id;
        if (!isWishlist) {
            // Adding sends the store's type, while deleting below sends the item's own type.
            NetworkService.getInstance().getAPI().addItemWishList(AppRecord.get("token", ""), id, store.getType())
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // A reply that arrives after the fragment is detached is dropped, so
                            // nothing is posted for a page that is gone.
                            if (!StoreDataFragment.this.isAdded()) {
                                return;
                            }
                            try {
                                if (response.isSuccessful()) {
                                    // Only a successful HTTP status posts the change, with true
                                    // meaning the item is now on the wishlist; failures leave the
                                    // item as it was.
                                    EventBus.getDefault().post(new StoreItemStateChangeEvent(requestedId, -1, true));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    });
        } else {
            NetworkService.getInstance().getAPI().deleteItemWishList(AppRecord.get("token", ""), id, type)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if (!StoreDataFragment.this.isAdded()) {
                                return;
                            }
                            try {
                                if (response.isSuccessful()) {
                                    // Same as the add path, but posts false so the item is shown
                                    // as removed from the wishlist.
                                    EventBus.getDefault().post(new StoreItemStateChangeEvent(requestedId, -1, false));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle_view_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments win over the setter values, so a page rebuilt by the system gets back the
        // screen type and store it was created with.
        if (getArguments() != null) {
            screenType = getArguments().getInt("screenType");
            store = (StoreResponseData) getArguments().getSerializable("store");
        }
        // Registration is paired with the unregister in onDestroyView, so a recreated view can
        // register again.
        EventBus.getDefault().register(this);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycleView.setLayoutManager(gridLayoutManager);
        updateUi();
        // The filter button is made visible and wired only when the store has at least one
        // category; this needs store and its category list to be non-null.
        if (store.getCategories().size() > 0) {
            filterByCategoryBtn.setVisibility(View.VISIBLE);
            filterByCategoryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterByCategoryBtn();
                }
            });
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final SearchEvent event) {
        try {
            updateUi();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call starts a new load: it clears the grid, shows the loading view, rebuilds the query
     * and sends one request chosen by store type. A fresh data list is captured per call, so
     * replies never add to an earlier load's list.
     */
    public void updateUi() {
        recycleView.setAdapter(null);
        // Captured by every callback below. For example, two quick searches give generations 1 and
        // 2, and a reply for 1 that arrives after 2 has started is ignored.
        final int generation = ++loadGeneration;
        hintLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        final ArrayList<Object> data = new ArrayList<>();
        hashData.clear();
        hashData.put("country", AppRecord.get("country.store.id", ""));

        try {
            int index = 0;
            for (String id : categories) {
                // Categories are sent as indexed keys, for example category[0]=5 and
                // category[1]=9.
                hashData.put("category[" + index + "]", id);
                index++;
            }
        } catch (Exception ee) {

        }
        hashData.put("api_token", AppRecord.get("token", ""));
        hashData.put("lang", AppRecord.get("language.code", ""));
        hashData.put("membership", AppRecord.get("member.ship.id", ""));
        // Only the first page is requested, so the page size must cover the whole list.
        hashData.put("page", "1");
        hashData.put("page_size", "99999");
        // The parent fragment must be a StoreListFragment. This cast runs outside the try below,
        // and search is sent only when it is non-empty.
        if (((StoreListFragment) getParentFragment()).getSearch() != null && ((StoreListFragment) getParentFragment()).getSearch().length() > 0) {
            hashData.put("search", ((StoreListFragment) getParentFragment()).getSearch());
        }
        try {
            // ELITESTORE and COINSSTORE get their own requests; any other type falls through to
            // the gifts request.
            if (this.store.getType().equals("ELITESTORE")) {
                NetworkService.getInstance().getAPI().eliteStoreListItems(String.valueOf(this.store.getId()), hashData)
                        .enqueue(new Callback<EliteStoreItemsResponse>() {
                            @Override
                            public void onResponse(Call<EliteStoreItemsResponse> call, Response<EliteStoreItemsResponse> response) {
                                if (!StoreDataFragment.this.isAdded() || generation != loadGeneration) {
                                    return;
                                }
                                try {
                                    // The loading view is hidden for any reply. The adapter is set
                                    // only for a successful status, and the hint is shown only
                                    // from onFailure.
                                    StoreDataFragment.this.loadingView.setVisibility(View.GONE);
                                    if (response.isSuccessful()) {
                                        data.addAll(response.body().getData());
                                        StoreDataFragment.this.recycleView.setAdapter(new StoreDataAdapter(StoreDataFragment.this, data));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(Call<EliteStoreItemsResponse> call, Throwable t) {
                                // A network failure shows the hint layout in place of the list.
                                if (!StoreDataFragment.this.isAdded() || generation != loadGeneration) {
                                    return;
                                }
                                try {
                                    StoreDataFragment.this.loadingView.setVisibility(View.GONE);
                                    StoreDataFragment.this.hintLayout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else if (this.store.getType().equals("COINSSTORE")) {
                NetworkService.getInstance().getAPI().coinsStoreListItems(String.valueOf(this.store.getId()), hashData)
                        .enqueue(new Callback<CoinStoreItemsResponse>() {
                            @Override
                            public void onResponse(Call<CoinStoreItemsResponse> call, Response<CoinStoreItemsResponse> response) {
                                if (!StoreDataFragment.this.isAdded() || generation != loadGeneration) {
                                    return;
                                }
                                try {
                                    StoreDataFragment.this.loadingView.setVisibility(View.GONE);
                                    if (response.isSuccessful()) {
                                        data.addAll(response.body().getData());
                                        StoreDataFragment.this.recycleView.setAdapter(new StoreDataAdapter(StoreDataFragment.this, data));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(Call<CoinStoreItemsResponse> call, Throwable t) {
                                if (!StoreDataFragment.this.isAdded() || generation != loadGeneration) {
                                    return;
                                }
                                try {
                                    StoreDataFragment.this.loadingView.setVisibility(View.GONE);
                                    StoreDataFragment.this.hintLayout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            } else {
                // The gifts branch follows the same reply and failure handling as the two branches
                // above.
                NetworkService.getInstance().getAPI().giftsStoreListItems(String.valueOf(this.store.getId()), hashData)
                        .enqueue(new Callback<GiftStoreItemResponse>() {
                            @Override
                            public void onResponse(Call<GiftStoreItemResponse> call, Response<GiftStoreItemResponse> response) {
                                if (!StoreDataFragment.this.isAdded() || generation != loadGeneration) {
                                    return;
                                }
                                try {
                                    StoreDataFragment.this.loadingView.setVisibility(View.GONE);
                                    if (response.isSuccessful()) {
                                        data.addAll(response.body().getData());
                                        StoreDataFragment.this.recycleView.setAdapter(new StoreDataAdapter(StoreDataFragment.this, data));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(Call<GiftStoreItemResponse> call, Throwable t) {
                                if (!StoreDataFragment.this.isAdded() || generation != loadGeneration) {
                                    return;
                                }
                                try {
                                    StoreDataFragment.this.loadingView.setVisibility(View.GONE);
                                    StoreDataFragment.this.hintLayout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception raised while building or sending the request closes the host activity,
            // for example a null store type.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no bus event reaches the adapter through view fields
        // that are about to be cleared.
        EventBus.getDefault().unregister(this);
        try {
            dialog = null;
        } catch (Exception e) {

        }
        // Clears the bound view fields; the binding allows this only once per bind.
        unbinder.unbind();
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    @Override
    public void onItemClick(Object object) {
        // Opens the detail page that matches the item's class; the host activity must be a
        // BaseActivity. Other screen types do nothing.
        if (screenType == 65) {
            ((BaseActivity) getActivity()).openEliteClubItemDetailsFragment(((EliteClubStoreItem) object));
        } else if (screenType == 66) {
            ((BaseActivity) getActivity()).openCoinStoreItemDetailsFragment(((CoinsStoreItem) object));
        } else if (screenType == 67) {
            ((BaseActivity) getActivity()).openGiftStoreItemDetailsFragment(((GiftStoreItem) object));
        }
    }

    public StoreResponseData getStore() {
        return store;
    }

    public void setStore(StoreResponseData store) {
        this.store = store;
    }
}
