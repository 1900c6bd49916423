/*
 * Shows a mixed set of listing items (hotels, outlets, airports, restaurants, beauty and fitness,
 * attractions, events and deals) in a RecyclerView, in grid or list form. getItemViewType turns
 * the screenType code and the isList flag into a view type. onCreateViewHolder turns that view
 * type into a layout and one of three holder classes, and onBindViewHolder picks the bind method
 * from the runtime class of each item. The context must be a BaseActivity, because taps cast it to
 * hide the keyboard and open the detail screen. The data list is held by reference and grown in
 * place by add.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.airports.AirportListingItem;
import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessListingItem;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.DealListingItemViewHolder;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.EventListingItemViewHolder;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.GeneralListingItemViewHolder;
import com.alvovan.mymillenniumdining.utilities.Helpers;

import java.util.ArrayList;

public class DataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and never copied: add appends to this same list, so the caller's list
     * grows too. It must be non-null whenever getItemCount or add runs.
     */
    private ArrayList<Object> data;
    private Context context;
    /**
     * Screen code chosen by the caller; it decides both the view type and whether a tap opens
     * details (340000, 340001 and 340002 do not).
     */
    private int screenType;
    /**
     * True selects the list layouts and false the grid layouts; it is read again on every
     * getItemViewType call.
     */
    private boolean isList;

    public DataListAdapter(Context context, int screenType, boolean isList, ArrayList<Object> data) {
        this.context = context;
        this.screenType = screenType;
        this.isList = isList;
        setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = null;
        RecyclerView.ViewHolder itemView = null;
        // Grid view types share the hotel grid layout and the general holder; 0 is also the
        // fallback type for screen codes that getItemViewType does not match.
        if (viewType == 0 || viewType == 1 || viewType == 2||
                viewType == 18 ||viewType == 14 ||viewType == 15) {

            view = layoutInflater.inflate(R.layout.hotel_grid_listing_item, parent, false);
            itemView = new GeneralListingItemViewHolder(this.context, view);
        } else if (viewType == 5 || viewType == 6 || viewType == 7 || viewType==20
                || viewType ==16  || viewType ==17) {
            // List view types 5, 6, 7, 16, 17 and 20 share the hotel list layout; for example,
            // list mode with screenType 15 gives type 17 and lands here.
            view = layoutInflater.inflate(R.layout.hotel_list_listing_item, parent, false);
            itemView = new GeneralListingItemViewHolder(this.context, view);
        }else if(viewType==3){
             // Events get their own holder: type 3 is the grid form and type 8 the list form.
             view = layoutInflater.inflate(R.layout.event_grid_listing_item, parent, false);
            itemView = new EventListingItemViewHolder(this.context, view);
        } else if(viewType==8){
            view = layoutInflater.inflate(R.layout.event_list_listing_item, parent, false);
            itemView = new EventListingItemViewHolder(this.context, view);
        }else if(viewType==4){
            // Deals: type 4 is the grid form and type 9 the list form, both bound by the deal
            // holder.
            view = layoutInflater.inflate(R.layout.deal_grid_listing_item, parent, false);
            itemView=new DealListingItemViewHolder(this.context,view);
        }else if(viewType==9){
            view = layoutInflater.inflate(R.layout.deal_list_listing_item, parent, false);
            itemView=new DealListingItemViewHolder(this.context,view);
        }
        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int finalPosition) {

        // Each holder accepts only certain item classes; an item whose class matches no branch for
        // its holder is not bound at all.
        if (holder instanceof GeneralListingItemViewHolder) {
            // Airport items go through bindOutletData, the same bind method that outlets use.
            if (getData().get(finalPosition) instanceof HotelListingItem) {
                ((GeneralListingItemViewHolder) holder).bindHotelData((HotelListingItem) getData().get(holder.getAdapterPosition()));
            } else if (getData().get(finalPosition) instanceof OutletListingItem) {
                ((GeneralListingItemViewHolder) holder).bindOutletData((OutletListingItem) getData().get(holder.getAdapterPosition()));
            } else if (getData().get(finalPosition) instanceof AirportListingItem) {
                ((GeneralListingItemViewHolder) holder).bindOutletData((AirportListingItem) getData().get(holder.getAdapterPosition()));
            } else if (getData().get(finalPosition) instanceof RestaurantListingItem) {
                ((GeneralListingItemViewHolder) holder).bindRestaurantData((RestaurantListingItem) getData().get(holder.getAdapterPosition()));
            } else if (getData().get(finalPosition) instanceof BeautyFitnessListingItem) {
                ((GeneralListingItemViewHolder) holder).bindBeautyData((BeautyFitnessListingItem) getData().get(holder.getAdapterPosition()));
            } else if (getData().get(finalPosition) instanceof AttractionListingItem) {
                ((GeneralListingItemViewHolder) holder).bindAttractionData((AttractionListingItem) getData().get(holder.getAdapterPosition()));
            }
        }else if(holder instanceof EventListingItemViewHolder){
            // An event holder binds only EventListingItem rows.
            if(getData().get(finalPosition) instanceof EventListingItem){
                ((EventListingItemViewHolder)holder).bindData((EventListingItem) getData().get(holder.getAdapterPosition()));
            }
        }else if(holder instanceof DealListingItemViewHolder){
            if(getData().get(finalPosition) instanceof HotDealListingItem){
                ((DealListingItemViewHolder)holder).bindData((HotDealListingItem) getData().get(holder.getAdapterPosition()));
            }
        }

        // A new listener is set on every bind, so it captures the position of the row just bound;
        // the item at that position is read from data only when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is hidden on every tap, even for screen codes whose taps open
                // nothing.
                Helpers.hideSoftKeyboard((BaseActivity)context);
                // Screen codes 340000, 340001 and 340002 still render rows, but tapping those rows
                // does not open a detail fragment.
                if((screenType != 340000) && (screenType != 340001) && (screenType != 340002))
                ((BaseActivity) context).openItemDetailsFragment(data.get(finalPosition), screenType);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Grid mode passes the screen code through unchanged for 0 to 4, 14, 15 and 18.
        if(!isList){
            if (screenType == 0) {
                return 0;
            }else if (screenType == 1) {
                return 1;
            }else if (screenType == 2) {
                return 2;
            }else if (screenType == 3) {
                return 3;
            }else if (screenType == 4) {
                return 4;
            }else if (screenType == 14) {
                return 14;
            }else if (screenType == 15) {
                return 15;
            }else if (screenType == 18) {
                return 18;
            }
        }else{
            // List mode maps each screen code to its own list type: 0 to 5, 1 to 6, 2 to 7, 3 to
            // 8, 4 to 9, 14 to 16, 15 to 17 and 18 to 20. The 3400xx codes reuse existing list
            // types: 340000 to 5, 340002 to 6 and 340001 to 16.
            if (screenType == 0) {
                return 5;
            }else if (screenType == 1) {
                return 6;
            }else if (screenType == 2) {
                return 7;
            }else if (screenType == 3) {
                return 8;
            }else if (screenType == 4) {
                return 9;
            }else if (screenType == 14) {
                return 16;
            }else if (screenType == 15) {
                return 17;
            }else if (screenType == 18) {
                return 20;
            }else if (screenType == 340000) {
                return 5;
            }else if (screenType == 340002) {
                return 6;
            }else if (screenType == 340001) {
                return 16;
            }

        }
        // Any other combination, such as a 3400xx code in grid mode, falls back to the default
        // type 0, which is the hotel grid layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    public boolean isList() {
        return isList;
    }

    /**
     * Only stores the flag; rows already laid out keep their form until the adapter is notified of
     * a change.
     */
    public void setIsList(boolean list) {
        isList = list;
    }

    public ArrayList<Object> getData() {
        return data;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setData(ArrayList<Object> data) {
        this.data = data;
    }

    public void add(ArrayList<Object> data){
        // The old size is the index of the first new row: with 10 rows and 4 added, rows 10 to 13
        // are announced as inserted.
        int startIndex = getData().size();
        getData().addAll(data);
        notifyItemRangeInserted(startIndex, data.size());

    }
}
