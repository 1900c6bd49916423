/*
 * Shows coin packages and buys the one the user picks. onCreateView binds the views, sets the
 * texts and the action bar's visibility, wires the buy buttons through a child-attach listener,
 * then calls loadCoins. loadCoins refills the coins list, which goes to CoinsAdapter and which a
 * tapped row's position indexes into. Each network callback returns early unless the fragment is
 * added and its views are still bound, because a response can arrive after the view has been
 * destroyed.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.CoinsAdapter;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.jobs.AuthJob;
import com.alvovan.mymillenniumdining.models.coins.BuyCoinsForm;
import com.alvovan.mymillenniumdining.models.coins.Coin;
import com.alvovan.mymillenniumdining.models.coins.CoinsResponse;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the coin packages on sale (GET v3/coins) and buys the one whose buy button is tapped (POST
 * v3/member/add-coins). A successful purchase refreshes the member's balance through AuthJob.
 */
public class BuyCoinsFragment extends Fragment {

    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.action_bar)
    View actionBar;

    Unbinder unbinder;

    /**
     * Stays false when there are no arguments, because onCreate only reads it when arguments
     * exist. With arguments that lack the key it becomes true.
     */
    private boolean showActionBar;
    /**
     * This same instance goes to CoinsAdapter and is indexed by the buy handler. Because it is
     * refilled in place and never replaced, a row position and a list index always point at the
     * same list.
     */
    private final ArrayList<Coin> coins = new ArrayList<>();

    /**
     * showActionBar is true when the screen stands on its own and false when it is a page inside
     * another screen, which has its own title bar.
     */
    public static BuyCoinsFragment newInstance(boolean showActionBar) {
        BuyCoinsFragment fragment = new BuyCoinsFragment();
        Bundle args = new Bundle();
        args.putBoolean("showActionBar", showActionBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showActionBar = getArguments().getBoolean("showActionBar", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_coins, container, false);
        unbinder = ButterKnife.bind(this, view);

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("buy_coins_tab_name"));
        actionBar.setVisibility(showActionBar ? View.VISIBLE : View.GONE);
        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // CoinsAdapter leaves its buy buttons without a listener, so each row's button is wired here
        // when the row is attached, with the row's current position.
        recycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View row) {
                // setOnClickListener replaces the row's previous listener, so a recycled row that
                // attaches again ends up with one listener, not several.
                row.findViewById(R.id.buyBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not when the row attached, so it stays
                        // correct after recycling. It is NO_POSITION while the adapter is changing
                        // or the row is being removed, and then the tap does nothing.
                        int position = recycleView.getChildAdapterPosition(row);
                        if (position != RecyclerView.NO_POSITION) {
                            buyCoins(coins.get(position));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        loadCoins();
        return view;
    }

    private void loadCoins() {
        loadingView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        NetworkService.getInstance().getAPI().getCoins().enqueue(new Callback<CoinsResponse>() {
            @Override
            public void onResponse(Call<CoinsResponse> call, Response<CoinsResponse> response) {
                // Callbacks run on the main thread. After onDestroyView, unbind has nulled
                // loadingView, so this check keeps the callback away from cleared views.
                if (!isAdded() || loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // The list is cleared before the response is checked, so a failed reload leaves it
                // empty and shows the hint rather than old packages.
                coins.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    coins.addAll(response.body().getData());
                }
                // A successful response with no packages is handled like a failure: the
                // check-internet hint appears and no adapter is set.
                if (coins.size() > 0) {
                    // Each load that has packages installs a new adapter over the refilled list
                    // instead of notifying the old adapter.
                    recycleView.setAdapter(new CoinsAdapter(coins));
                } else {
                    hintLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CoinsResponse> call, Throwable t) {
                if (!isAdded() || loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void buyCoins(Coin coin) {
        BuyCoinsForm buyCoinsForm = new BuyCoinsForm();
        buyCoinsForm.setCoinId(coin.getId());
        loadingView.setVisibility(View.VISIBLE);
        // The token is read from AppRecord at the moment of the call, with an empty default when
        // none is stored.
        NetworkService.getInstance().getAPI().buyCoins(AppRecord.get("token", ""), buyCoinsForm).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (!isAdded() || loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // Success needs three things: an HTTP success, a body, and the body's own success
                // flag. Any other result shows the generic error toast, while a transport failure
                // goes to onFailure and shows the check-internet message instead.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                    // AuthJob without posting its response stores the new balance and posts
                    // PointsUpdatedEvent.
                    ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new AuthJob(OnBoardingActivity.getPriority(), false));
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("coins_added_successfully"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("something_went_wrong"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (!isAdded() || loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {
        // Back is passed to the host activity, so what happens next depends on that activity's own
        // back handling.
        getActivity().onBackPressed();
    }
}
