/*
 * Shows the signed-in user's wish list as a two-column grid and lets the user remove entries.
 * onCreateView binds the views, registers with EventBus and calls fetchData. fetchData loads the
 * list with the stored token, turns each entry into an elite, coins or gift item by its type, and
 * installs a StoreDataAdapter. A favourite click sends a delete request; on success a
 * StoreItemStateChangeEvent is posted, and onMessageEvent hands it to the adapter to drop the row.
 * onDestroyView undoes both the EventBus registration and the view binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.StoreDataAdapter;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinsStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteClubStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItem;
import com.alvovan.mymillenniumdining.models.store.wishlist.WishListResponse;
import com.alvovan.mymillenniumdining.models.store.wishlist.WishListResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListFragment extends Fragment implements StoreDataAdapter.AdapterListener {


    /**
     * Hold the id and type tag of the last item sent for deletion. They start at "-1" and keep
     * their previous values when a clicked item matches none of the three store classes.
     */
    String id = "-1", type = "-1";

    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;

    /**
     * Only stored and returned through getScreenType and setScreenType; nothing else in this class
     * reads it.
     */
    private int screenType;


    /**
     * Maps the clicked item to its id and a type tag, then asks the server to remove it from the
     * wish list. The tags match two of those the list response uses. Only a successful response
     * triggers the change event; an unsuccessful response or a network failure leaves the row on
     * screen with no message.
     */
    @Override
    public void onItemFavoriteClick(Object item) {
        if (item instanceof EliteClubStoreItem) {
            id = ((EliteClubStoreItem) item).getPackageId() + "";
            type = "ELITESTORE";
        } else if (item instanceof CoinsStoreItem) {
            id = ((CoinsStoreItem) item).getId() + "";
            type = "COINSSTORE";
        } else if (item instanceof GiftStoreItem) {
            id = ((GiftStoreItem) item).getId() + "";
            type = "GIFTCARD";
        }


        // Anonymous callbacks can only capture effectively final locals, hence the copy.
        final String itemId = id;
        NetworkService.getInstance()
                .getAPI()
                .deleteItemWishList(AppRecord.get("token", ""),
                        id,
                        type
                )
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call,
                                           Response<BaseResponse> response) {
                        // The response may arrive after the fragment is detached; isAdded skips
                        // all work then.
                        if (isAdded())
                            try {

                                if (response.isSuccessful()) {
                                    // The event uses the id captured at click time, not the
                                    // current value of the id field.
                                    EventBus.getDefault().post(new StoreItemStateChangeEvent(itemId, -1, false));

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call,
                                          Throwable t) {

                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hands navigation to the host activity, so its back handling decides what shows next.
     */
    @OnClick({R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.wish_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        screenTitleTextView.setText("WishList");

        loadingView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycleView.setLayoutManager(gridLayoutManager);
        // Registration happens on every view creation and is paired with the unregister in
        // onDestroyView. EventBus rejects registering the same subscriber twice, so the two calls
        // must stay in step.
        EventBus.getDefault().register(this);

        fetchData();
        return view;
    }

    /**
     * Requests the wish list with the stored token and, on success, installs a new adapter over a
     * fresh list, so a repeat call replaces the rows rather than appending. An unsuccessful HTTP
     * response only hides the loader; the hint is shown only when the call itself fails.
     */
    public void fetchData() {
        loadingView.setVisibility(View.VISIBLE);
        ArrayList listData = new ArrayList<>();
        NetworkService.getInstance()
                .getAPI()
                .wishList(AppRecord.get("token", "")
                )
                .enqueue(new Callback<WishListResponse>() {
                    @Override
                    public void onResponse(Call<WishListResponse> call, Response<WishListResponse> response) {
                        Gson gson = new Gson();
                        if (isAdded())
                            try {


                                loadingView.setVisibility(View.GONE);

                                if (response.isSuccessful()) {
                                    WishListResponse wishListResponse = response.body();
                                    // Each entry's item payload is turned into a JSON tree and
                                    // read back as the class named by its type. The check ignores
                                    // case, so "elitestore" also matches. Any type other than the
                                    // two checked, GIFTCARD included, becomes a GiftStoreItem.
                                    for (WishListResponseData data : wishListResponse.getData()) {
                                        if (data.getType().equalsIgnoreCase("ELITESTORE")) {
                                            EliteClubStoreItem eliteClubStoreItem = gson.fromJson(gson.toJsonTree(data.getItem()).getAsJsonObject(), EliteClubStoreItem.class);
                                            listData.add(eliteClubStoreItem);
                                        } else if (data.getType().equalsIgnoreCase("COINSSTORE")) {
                                            CoinsStoreItem coinsStoreItem = gson.fromJson(gson.toJsonTree(data.getItem()).getAsJsonObject(), CoinsStoreItem.class);
                                            listData.add(coinsStoreItem);
                                        } else {
                                            GiftStoreItem giftStoreItem = gson.fromJson(gson.toJsonTree(data.getItem()).getAsJsonObject(), GiftStoreItem.class);
                                            listData.add(giftStoreItem);
                                        }

                                    }

                                    // The adapter reports item and favourite clicks back to this
                                    // fragment.
                                    recycleView.setAdapter(new StoreDataAdapter(WishListFragment.this, listData));

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }

                    @Override
                    public void onFailure(Call<WishListResponse> call,
                                          Throwable t) {
                        if (isAdded())
                            try {
                                loadingView.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                });

    }

    /**
     * Runs on the main thread whatever thread posted the event. Before the list has loaded the
     * adapter is null; the resulting exception is caught and printed, so the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StoreItemStateChangeEvent event) {

        try {
            StoreDataAdapter storeDataAdapter = (StoreDataAdapter) recycleView.getAdapter();
            storeDataAdapter.deleteItem(event);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields; they stay null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    /**
     * Opens the details screen for the item's class through the host activity, which must be a
     * BaseActivity or the cast throws. Items of any other class are ignored.
     */
    @Override
    public void onItemClick(Object item) {
        if (item instanceof EliteClubStoreItem) {
            ((BaseActivity) getActivity()).openEliteClubItemDetailsFragment((EliteClubStoreItem) item);
        } else if (item instanceof CoinsStoreItem) {
            ((BaseActivity) getActivity()).openCoinStoreItemDetailsFragment((CoinsStoreItem) item);
        } else if (item instanceof GiftStoreItem) {
            ((BaseActivity) getActivity()).openGiftStoreItemDetailsFragment((GiftStoreItem) item);
        }
    }
}
