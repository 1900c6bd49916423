/*
 * Lists purchasable point packages in a RecyclerView, one points_item row per Coin.
 * onCreateViewHolder records the parent's context, and each CoinViewHolder then fills its button
 * and labels from that context, LanguageDictionary text and the coin's fields.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.coins.Coin;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

public class CoinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set on every onCreateViewHolder. bindData reads it for the button typeface, which works
     * because RecyclerView creates a holder before binding it.
     */
    Context context;
    /**
     * The empty list is replaced by the constructor's list, which is used by reference.
     */
    private List<Coin> data = new ArrayList<>();


    public CoinsAdapter(ArrayList<Coin> data) {
        this.data = data;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is a CoinViewHolder, so the cast always holds.
        final Coin coin = data.get(position);
        ((CoinViewHolder) holder).bindData(coin);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new CoinViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.points_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CoinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.pointsTextView)
        NexaBoldTextView coinsTextView;
        @BindView(R.id.priceTextView)
        NexaLightTextView priceTextView;
        @BindView(R.id.checkedIcon)
        ImageView checkedIcon;
        @BindView(R.id.x)
        RelativeLayout x;
        @BindView(R.id.buyBtn)
        Button buyBtn;
        @BindView(R.id.loading_view)
        RelativeLayout loadingView;
        Coin coin;

        CoinViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Keeps the coin and writes translated labels. For getCoins 100, getPrice 9.99 and
         * currency USD, the labels read 100 plus a space and the POINT translation, and 9.99 USD.
         * The icon, checkmark and loading views are left as inflated.
         */
        public void bindData(Coin coin) {
            this.coin = coin;
            buyBtn.setText(LanguageDictionary.getInstance().getText("buy"));
            buyBtn.setTypeface(Fonts.getTypeFace(context, "nexa_bold"));
            coinsTextView.setText(coin.getCoins() + " " + LanguageDictionary.getInstance().getText("POINT"));
            priceTextView.setText(coin.getPrice() + " " + coin.getCurrency());
        }
    }
}
