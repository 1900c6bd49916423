/*
 * Feeds a RecyclerView with a mixed list of store entries (elite club packages, coin packs and
 * gifts), choosing a layout and view holder by each entry's runtime class and filling titles,
 * prices, card images and a wishlist heart from that entry. Glide loads images asynchronously into
 * simple targets that hide a loading overlay once a drawable arrives. Row taps and heart taps hand
 * the entry object to a listener that may be null, and the host reports wishlist changes or
 * removals back through updateItem and deleteItem, which find the entry by a case-insensitive id
 * match. Binding uses the Context captured in onCreateViewHolder, so a holder must have been
 * created before any row is bound.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.models.store.data.BestCoinsStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinsStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteClubStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponseDataImages;

import java.util.ArrayList;

public class StoreDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; an entry of
     * any other class gets 0, which falls through to the gifts holder.
     */
    static final int COINS_TYPE = 1;
    static final int BEST_COINS_TYPE = 2;
    static final int ELITE_CLUB_TYPE = 3;
    static final int GIFTS_TYPE = 4;

    /**
     * Taken from the parent in onCreateViewHolder and reused during binding to build flipper
     * ImageViews and to start Glide requests, so it is null until the first holder is created.
     */
    Context context;
    /**
     * Callbacks receive the raw entry object from the data list, so receivers must check its class
     * themselves.
     */
    public interface AdapterListener {
        void onItemClick(Object item);
        void onItemFavoriteClick(Object item);
    }

    /**
     * May be null; each click handler reads it at click time, so a listener set later through
     * setListener still receives clicks on rows bound earlier.
     */
    AdapterListener listener;
    /**
     * The adapter keeps and mutates the list passed to the constructor, so additions and removals
     * here change the caller's list as well.
     */
    private ArrayList<Object> data;

    public StoreDataAdapter(AdapterListener listener, ArrayList<Object> list) {
        this.listener = listener;
        this.data = list;
    }

    /**
     * Removes the first entry whose id matches the event id, ignoring case. Elite entries are
     * matched on their package id and coin and gift entries on their id, each turned into a string
     * by concatenating it with an empty string. For example, event id "12" matches a gift whose
     * getId() is 12. Entries of any other class are never matched.
     */
    public void deleteItem(StoreItemStateChangeEvent item)
    {
        int i = 0;
        boolean removed = false;
        for (i = 0; i < data.size(); i++)
        {

            if(data.get(i) instanceof EliteClubStoreItem)
            {
                if(item.getId().equalsIgnoreCase(((EliteClubStoreItem) data.get(i)).getPackageId()+""))
                {
                    data.remove(i);
                    removed = true;
                    // The break leaves i at the removed index, and the notify calls below rely on
                    // that; without the break the loop would carry on scanning past the removal.
                    break;
                }
            }
            else if(data.get(i) instanceof CoinsStoreItem)
            {
                if(item.getId().equalsIgnoreCase(((CoinsStoreItem) data.get(i)).getId()+""))
                {
                    data.remove(i);
                    removed = true;
                    break;
                }
            }
            else if(data.get(i) instanceof GiftStoreItem)
            {
                if(item.getId().equalsIgnoreCase(((GiftStoreItem) data.get(i)).getId()+""))
                {
                    data.remove(i);
                    removed = true;
                    break;
                }
            }

        }
        // Only notify when an item was actually removed
        if (removed) {
            // The removed row animates out, and the rows from i onward are then rebound so their
            // positions stay correct.
            notifyItemRemoved(i);
            notifyItemRangeChanged(i, data.size());
        }
    }
    /**
     * Sets the wishlist flag on the first entry whose id matches, using the same per-class id
     * rules as deleteItem, so the heart icon reflects the new state on the next bind.
     */
    public void updateItem(StoreItemStateChangeEvent item)
    {
        int i = 0;
        for (i = 0; i < data.size(); i++)
        {
            if(data.get(i) instanceof EliteClubStoreItem)
            {
                if(item.getId().equalsIgnoreCase(((EliteClubStoreItem) data.get(i)).getPackageId()+""))
                {
                    ((EliteClubStoreItem) data.get(i)).setWishlist(item.isNewWishListState());
                    break;
                }
            }
            else if(data.get(i) instanceof CoinsStoreItem)
            {
                if(item.getId().equalsIgnoreCase(((CoinsStoreItem) data.get(i)).getId()+""))
                {
                    ((CoinsStoreItem) data.get(i)).setWishlist(item.isNewWishListState());
                    break;
                }
            }
            else if(data.get(i) instanceof GiftStoreItem) {
                if (item.getId().equalsIgnoreCase(((GiftStoreItem) data.get(i)).getId() + "")) {
                    ((GiftStoreItem) data.get(i)).setWishlist(item.isNewWishListState());
                    break;
                }
            }


        }
        // Runs even when no entry matched, rebinding every visible row rather than only the
        // changed one.
        notifyDataSetChanged();
    }


    /**
     * The order of the checks matters: elite is tested first and best-coins before plain coins, so
     * an object passing more than one instanceof test gets the earlier type. Unmatched classes
     * return 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof EliteClubStoreItem)
            return ELITE_CLUB_TYPE;
        else if (data.get(position) instanceof BestCoinsStoreItem)
            return BEST_COINS_TYPE;
        if (data.get(position) instanceof CoinsStoreItem)
            return COINS_TYPE;
        else if (data.get(position) instanceof GiftStoreItem)
            return GIFTS_TYPE;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder has no parent and needs a Context for Glide and for
        // new ImageViews.
        context = parent.getContext();

        if (viewType == ELITE_CLUB_TYPE) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_eliteclub_item, parent, false);
            return new EliteStoreDataItemViewHolder(root);
        }
         // Best-coins rows use their own layout but the plain coins holder, so that layout must
         // provide every view id the coins holder binds.
         if (viewType == BEST_COINS_TYPE) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_coins_best_item, parent, false);
            return new CoinsStoreDataItemViewHolder(root);
        }
        if (viewType == COINS_TYPE) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_coins_item, parent, false);
            return new CoinsStoreDataItemViewHolder(root);
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_eliteclub_item, parent, false);
            return new GiftsStoreDataItemViewHolder(root);
        }

    }


    /**
     * Binds only an icon view.
     */
    class StoreDataItemViewHolder extends RecyclerView.ViewHolder {

        StoreDataItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @BindView(R.id.icon)
        ImageView icon;

    }

    /**
     * Holds the views for one elite club row. The card either appears as a single image or as a
     * flipper of several images, and the loading overlay stays visible until Glide delivers a
     * drawable.
     */
    class EliteStoreDataItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.memberShipNameNexaBoldTextView)
        NexaBoldTextView memberShipNameNexaBoldTextView;
        @BindView(R.id.headerPriceNexaBoldTextView)
        NexaBoldTextView headerPriceNexaBoldTextView;
        @BindView(R.id.subHeaderPriceNexaBoldTextView)
        NexaLightTextView subHeaderPriceNexaBoldTextView;
        @BindView(R.id.cardImageView)
        ImageView cardImageView;
        @BindView(R.id.loadingView)
        RelativeLayout loadingView;
        @BindView(R.id.viewFlipper)
        ViewFlipper viewFlipper;
        @BindView(R.id.favoriteBtn)
        ImageView favoriteBtn;

        EliteStoreDataItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(Object item) {
        }
    }

    /**
     * Holds the views for a coin pack row, used for both the plain and the best-coins layouts.
     * Image loads here skip the tag check that the elite single-card path does.
     */
    class CoinsStoreDataItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coinsTextView)
        NexaBoldTextView coinsTextView;
        @BindView(R.id.priceNexaBoldTextView)
        NexaBoldTextView priceNexaBoldTextView;
        @BindView(R.id.footerNexaBoldTextView)
        NexaLightTextView footerNexaBoldTextView;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.loadingView)
        RelativeLayout loadingView;
        @BindView(R.id.favoriteBtn)
        ImageView favoriteBtn;

        CoinsStoreDataItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(Object item) {
        }
    }

    /**
     * Holds the views for a gift row on the elite club layout. Gift images always go into the
     * flipper, and the single card view is hidden.
     */
    class GiftsStoreDataItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardImageView)
        ImageView cardImageView;
        @BindView(R.id.memberShipNameNexaBoldTextView)
        NexaBoldTextView memberShipNameNexaBoldTextView;
        @BindView(R.id.headerPriceNexaBoldTextView)
        NexaBoldTextView headerPriceNexaBoldTextView;
        @BindView(R.id.subHeaderPriceNexaBoldTextView)
        NexaLightTextView subHeaderPriceNexaBoldTextView;
        @BindView(R.id.loadingView)
        RelativeLayout loadingView;
        @BindView(R.id.viewFlipper)
        ViewFlipper viewFlipper;
        @BindView(R.id.favoriteBtn)
        ImageView favoriteBtn;

        GiftsStoreDataItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(Object item) {
        }
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }


    /**
     * Counts every entry in the list, including any of a class that onBindViewHolder does not
     * handle.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Binding dispatches on the entry's class, checking elite, then gift, then coins. Each field
     * sits in its own try block, so one failing lookup only leaves that field unset and does not
     * stop the rest of the row. An entry matching none of these classes leaves the recycled holder
     * showing its previous content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (data.get(position) instanceof EliteClubStoreItem) {

            EliteStoreDataItemViewHolder holder = (EliteStoreDataItemViewHolder) viewHolder;
            final EliteClubStoreItem item = (EliteClubStoreItem) data.get(position);
            try {
                holder.memberShipNameNexaBoldTextView.setText(item.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses only the first price in the list. An empty or null list throws and is caught,
            // and the text is cleared so a recycled row doesn't keep another item's price. For
            // example, currency "USD" and price 100 give "USD 100".
            try {
                holder.headerPriceNexaBoldTextView.setText(item.getPriceWithoutVat().get(0).getCurrency() + " " + item.getPriceWithoutVat().get(0).getPrice());
            } catch (Exception e) {
                holder.headerPriceNexaBoldTextView.setText("");
                e.printStackTrace();
            }
            try {
                // For price 100, currency "USD", duration period 3, duration type "monthly" and
                // 500 points, this shows "100 USD/3 Month OR 500 Points". A period of 1 or less
                // drops the number, giving "100 USD/Month OR 500 Points", and any duration type
                // other than "monthly" shows "Year".
                holder.subHeaderPriceNexaBoldTextView.setText(item.getPriceWithoutVat().get(0).getPrice() + " " + item.getPriceWithoutVat().get(0).getCurrency() + "/" + (item.getPriceWithoutVat().get(0).getDurationPeriod() > 1 ? (item.getPriceWithoutVat().get(0).getDurationPeriod() + " ") : "") + (item.getPriceWithoutVat().get(0).getDurationType().equalsIgnoreCase("monthly") ? "Month" : "Year") + " OR " + item.getPriceWithoutVat().get(0).getPriceInPoints() + " Points");
            } catch (Exception e) {
                holder.subHeaderPriceNexaBoldTextView.setText("");
                e.printStackTrace();
            }

            try {
                // The icon is set in both branches because holders are recycled and would
                // otherwise keep the previous item's heart state.
                if(item.isWishlist())
                {
                    holder.favoriteBtn.setImageResource(R.drawable.ic_fill_heart);
                }
                else
                {
                    holder.favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
                }
                holder.favoriteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemFavoriteClick(item);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // The flipper is used only for more than one card image; one image, or a null
                // list, falls through to the single card view using getMembershipCardImage.
                if(item.getMembership().getCardImages() != null && item.getMembership().getCardImages().size() > 1)
                {
                    try {

                        holder.viewFlipper.setVisibility(View.VISIBLE);
                        holder.cardImageView.setVisibility(View.GONE);

                        // A recycled holder still has the previous item's images as flipper
                        // children, so they are cleared before adding this item's images.
                        holder.viewFlipper.removeAllViews();
                        for (String url_string : item.getMembership().getCardImages())
                        {
                            ImageView imageView = new ImageView(context);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                            try {
                                DrawableTypeRequest<String> request = Glide.with(context).load(url_string);
                                // Each image is fetched at 500 by 500 pixels. The first image to
                                // arrive hides the loading overlay. The callback writes to an
                                // ImageView created for this bind, so a late result lands in a
                                // view that may already have been removed from the flipper.
                                request.override(500, 500).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        try {
                                            holder.loadingView.setVisibility(View.GONE);
                                            imageView.setImageDrawable(resource);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            holder.viewFlipper.addView(imageView);
                        }
                        // Starts automatic cycling through the added images using the flipper's
                        // own interval.
                        holder.viewFlipper.startFlipping();

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else
                {
                    try {
                        holder.viewFlipper.setVisibility(View.GONE);
                        holder.cardImageView.setVisibility(View.VISIBLE);
                        // Tagging the card view with this item lets the Glide callback find out
                        // whether the holder has since been rebound to another entry.
                        holder.cardImageView.setTag(R.id.cardImageView, item);
                        DrawableTypeRequest<String> request = Glide.with(context).load(item.getMembership().getMembershipCardImage());
                        request.override(500, 500).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                // Compares identity, not equality, so a drawable arriving after
                                // the row was recycled for a different entry is discarded rather
                                // than shown on the wrong card.
                                if (holder.cardImageView.getTag(R.id.cardImageView) != item) {
                                    return;
                                }
                                holder.loadingView.setVisibility(View.GONE);
                                holder.cardImageView.setImageDrawable(resource);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        } else if (data.get(position) instanceof GiftStoreItem) {


            GiftsStoreDataItemViewHolder holder = (GiftsStoreDataItemViewHolder) viewHolder;
            final GiftStoreItem item = (GiftStoreItem) data.get(position);

            // Falls back to the brand name when the name is null or empty. If both are empty the
            // text is left unchanged, so a recycled row can still show an earlier title.
            if (item.getName() != null && item.getName().length() > 0) {
                holder.memberShipNameNexaBoldTextView.setText(item.getName());
            } else if (item.getBrandName() != null && item.getBrandName().length() > 0) {
                holder.memberShipNameNexaBoldTextView.setText(item.getBrandName());
            }

            try {


                // Unlike the elite path, gift rows always use the flipper, even for a single
                // image.
                holder.viewFlipper.setVisibility(View.VISIBLE);
                holder.cardImageView.setVisibility(View.GONE);
            }
            catch (Exception e) {

            }

            try {

                holder.viewFlipper.removeAllViews();
                // A null image list throws here and is caught below, leaving the flipper empty and
                // the loading overlay visible.
                for (GiftStoreItemResponseDataImages url_string : item.getImages())
                {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    try {
                        DrawableTypeRequest<String> request = Glide.with(context).load(url_string.getImageUrl());
                        // As on the elite path, each image is requested at 500 by 500 pixels, and
                        // the first one ready hides the loading overlay.
                        request.override(500, 500).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                try {


                                    holder.loadingView.setVisibility(View.GONE);
                                    imageView.setImageDrawable(resource);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.viewFlipper.addView(imageView);
                }


                // Cycling starts only with two or more images; a single image simply stays shown.
                if(item.getImages().size()>1)
                {
                    holder.viewFlipper.startFlipping();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }



            try {

                // Price type chooses the source: "Multiple" uses the first entry of the multiple
                // price list, "Fixed" uses the fixed price, and anything else uses the range
                // price's minimum. All three comparisons ignore case. A null price type throws and
                // is caught by the outer block, so no price text is set.
                if (item.getPriceType().equalsIgnoreCase("Multiple")) {

                    try {
                        holder.headerPriceNexaBoldTextView.setText(item.getMultiplePriceWithoutVat().get(0).getCurrency() + " " + item.getMultiplePriceWithoutVat().get(0).getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        holder.subHeaderPriceNexaBoldTextView.setText(item.getMultiplePriceWithoutVat().get(0).getPrice() + " " + item.getMultiplePriceWithoutVat().get(0).getCurrency() + " OR " + item.getMultiplePriceWithoutVat().get(0).getPriceInPoints() + " Points");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (item.getPriceType().equalsIgnoreCase("Fixed")) {

                    try {
                        holder.headerPriceNexaBoldTextView.setText(item.getFixedPriceWithoutVat().getCurrency() + " " + item.getFixedPriceWithoutVat().getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        holder.subHeaderPriceNexaBoldTextView.setText(item.getFixedPriceWithoutVat().getPrice() + " " + item.getFixedPriceWithoutVat().getCurrency() + " OR " + item.getFixedPriceWithoutVat().getPriceInPoints() + " Points");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        holder.headerPriceNexaBoldTextView.setText(item.getRangePrice().getCurrency() + " " + item.getRangePrice().getMinValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Points come from rounding the minimum value times the points rate
                        // upward. With minimum "25", currency "USD" and rate 10 this gives "25 USD
                        // OR 250.0 Points"; the ".0" appears because Math.ceil returns a double.
                        holder.subHeaderPriceNexaBoldTextView.setText(item.getRangePrice().getMinValue() + " " + item.getRangePrice().getCurrency() + " OR " + Math.ceil(Float.valueOf(item.getRangePrice().getMinValue()) * item.getCurrencyPointsRate()) + " Points");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Reset on every bind for the same reason as the elite heart icon, so recycled
                // gift rows never show a stale wishlist state.
                if(item.isWishlist())
                {
                    holder.favoriteBtn.setImageResource(R.drawable.ic_fill_heart);
                }
                else
                {
                    holder.favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
                }
                holder.favoriteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemFavoriteClick(item);
                            }
                        }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
            });
        } else if (data.get(position) instanceof CoinsStoreItem) {
            CoinsStoreDataItemViewHolder holder = (CoinsStoreDataItemViewHolder) viewHolder;
            final CoinsStoreItem item = (CoinsStoreItem) data.get(position);

            try {
                // Shows the coin amount as returned; any exception from the setText call is
                // printed and the field keeps its previous text.
                holder.coinsTextView.setText(item.getCoins());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                holder.priceNexaBoldTextView.setText(item.getPriceWithoutVat().getCurrency() + " " + item.getPriceWithoutVat().getPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Combines currency, price and points into a footer; for example "USD", 10 and 100
                // give "USD 10 | OR 100 Points".
                holder.footerNexaBoldTextView.setText(item.getPriceWithoutVat().getCurrency() + " " + item.getPriceWithoutVat().getPrice() + " | OR " + item.getPriceWithoutVat().getPriceInPoints() + " Points");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if(item.isWishlist())
                {
                    holder.favoriteBtn.setImageResource(R.drawable.ic_fill_heart);
                }
                else
                {
                    holder.favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
                }
               holder.favoriteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemFavoriteClick(item);
                            }
                        }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try {
                DrawableTypeRequest<String> request = Glide.with(context).load(item.getImageUrl());
                // Coin images are requested at 200 by 100 pixels. With no tag check, a late result
                // can show on a holder already rebound to another entry.
                request.override(200, 100).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.loadingView.setVisibility(View.GONE);
                        holder.imageView.setImageDrawable(resource);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }

    }


    /**
     * Appends to the end and rebinds every row rather than notifying a single insertion.
     */
    public void addItem(Object item) {

        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole contents instead of appending. Passing the adapter's own list leaves it
     * empty, because clear runs before addAll copies anything.
     */
    public void addItems(ArrayList<Object> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }


}
