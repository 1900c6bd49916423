/*
 * Fills one recycler row from a HotDealListingItem. The constructor looks up the child views once
 * and strikes through the original-price text. bindData then sets the title, address, distance,
 * prices, stock count, images and badges. The price, date, supplier-image and best-seller views
 * are looked up and used inside try blocks, so a layout without them still binds everything else.
 * bindData sets both the shown and hidden state of each view it toggles, so a reused row does not
 * keep the previous item's state for those views.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DealListingItemViewHolder extends RecyclerView.ViewHolder {
    private ImageView itemMainImage;
    private ImageView coinIcon;
    private NexaBoldTextView dealCoinPrice;
    private NexaBoldTextView dealName;
    private ImageView locationIcon;
    private NexaLightTextView dealLocationName;
    private View verticalSeparator;
    private NexaBoldTextView locationDistanceNumber;
    private NexaLightTextView locationDistanceUnit;
    private ImageView calendarIcon;
    private NexaLightTextView dealDate;
    private NexaLightTextView dealOriginalPrice;
    private View dealPriceVerticalSeparator;
    private NexaBoldTextView dealCurrentPrice;

    private NexaBoldTextView numberOfItemsInDeals;
    private ImageView ticketIcon;

    /**
     * Shown only when the item's type equals "instant", ignoring case.
     */
    private ImageView instantIcon;

    /**
     * Used as the Glide context in bindData.
     */
    private Context context;

    /**
     * Looks up every child view by id. The first four lookups sit in try blocks. findViewById
     * returns null for an id that is not in the layout, so priceView.setVisibility would throw,
     * and a view of another type fails its cast. The empty catches let the remaining lookups run.
     * The later lookups have no guard, so those ids must exist in the layout.
     */
    private void findViews(View v) {

        try {
            priceView = (RelativeLayout) v.findViewById(R.id.priceView);
            // The price block is hidden once, at construction, and nothing in this class shows it
            // again.
            priceView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        try {
            dateView = (RelativeLayout) v.findViewById(R.id.dateView);
        } catch (Exception e) {
        }
        try {
            selectableRoundedImageView = (SelectableRoundedImageView) v.findViewById(R.id.selectableRoundedImageView);
        }
        catch (Exception e){
        }
        try {
            bestSellerContainer = (RelativeLayout)v.findViewById(R.id.bestSellerContainer);
        }catch (Exception e){
        }
        itemMainImage = (ImageView) v.findViewById(R.id.item_main_image);
        dealCoinPrice = (NexaBoldTextView) v.findViewById(R.id.deal_coin_price);
        coinIcon = (ImageView) v.findViewById(R.id.coin_icon);
        dealOriginalPrice = (NexaLightTextView) v.findViewById(R.id.deal_original_price);
        dealPriceVerticalSeparator = v.findViewById(R.id.deal_price_vertical_separator);
        dealCurrentPrice = (NexaBoldTextView) v.findViewById(R.id.deal_current_price);
        numberOfItemsInDeals = (NexaBoldTextView) v.findViewById(R.id.number_of_items_in_deals);
        ticketIcon = (ImageView) v.findViewById(R.id.ticket_icon);
        dealName = (NexaBoldTextView) v.findViewById(R.id.deal_name);
        locationIcon = (ImageView) v.findViewById(R.id.location_icon);
        dealLocationName = (NexaLightTextView) v.findViewById(R.id.deal_location_name);
        verticalSeparator = v.findViewById(R.id.vertical_separator);
        locationDistanceNumber = (NexaBoldTextView) v.findViewById(R.id.location_distance_number);
        locationDistanceUnit = (NexaLightTextView) v.findViewById(R.id.location_distance_unit);
        calendarIcon = (ImageView) v.findViewById(R.id.calendar_icon);
        dealDate = (NexaLightTextView) v.findViewById(R.id.deal_date);
        instantIcon = (ImageView)v.findViewById(R.id.instant_icon);
    }

    /**
     * Assigned in findViews inside try blocks, so each field may stay null when the layout lacks
     * that view.
     */
    private RelativeLayout priceView;
    private RelativeLayout dateView;
    private SelectableRoundedImageView selectableRoundedImageView;
    private RelativeLayout bestSellerContainer;

    public DealListingItemViewHolder(Context mContext, View view) {
        super(view);
        findViews(view);
        // OR-ing in STRIKE_THRU_TEXT_FLAG adds the strike-through and keeps the view's other paint
        // flags. dealOriginalPrice must already be found, so findViews has to run first.
        this.dealOriginalPrice.setPaintFlags(this.dealOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.context = mContext;
    }

    public void bindData(HotDealListingItem data) {

        dealName.setText(data.getTitle());

        // The outlet address is applied after the hotel address, so it wins when both are
        // non-empty. If neither is non-empty, the text stays empty.
        dealLocationName.setText("");
        if(data.getHotelAddress()!=null&&data.getHotelAddress().length()>0)
            dealLocationName.setText(data.getHotelAddress());
        if(data.getOutletAddress()!=null&&data.getOutletAddress().length()>0)
            dealLocationName.setText(data.getOutletAddress());

        // A distance of 0 or less hides the unit and the separator. It only blanks the number,
        // which stays in the layout but shows nothing.
        if (data.getDistance() > 0) {
            locationDistanceNumber.setText("" + data.getDistance());
            verticalSeparator.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
        } else {
            locationDistanceNumber.setText("");
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        dealCoinPrice.setText("" + data.getCoins());
        // Prices are built by concatenation, so currency "S$" with price "40" shows "S$40", struck
        // through.
        this.dealOriginalPrice.setText(data.getCurrency() + data.getPrice());
        this.dealCurrentPrice.setText(data.getCurrency() + data.getDiscountPrice());
        // Joins the available and total quantities, so 3 and 10 give "3/10".
        this.numberOfItemsInDeals.setText(data.getAvailableQuantity() + "/" + data.getQuantity());

        // Glide shows placeholder_image until the main image loads. The supplier load is wrapped
        // because selectableRoundedImageView may be null, and any exception from it is swallowed
        // so binding continues.
        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);
        try {
            Glide.with(context).load(data.getSupplier_image()).asBitmap().into(selectableRoundedImageView);
        }catch (Exception e){
        }
        try {
            if (data.isBest_seller()) {
                bestSellerContainer.setVisibility(View.VISIBLE);
            } else {
                bestSellerContainer.setVisibility(View.GONE);
            }
        }catch (Exception e){
        }
        try {
            // Only the "range" duration type shows an end date. A null type, or a date that does
            // not parse, throws inside the try. dateView is then hidden.
            if (data.getDuration_type().equals("range")) {
                // Parses toDate as day-month-year separated by dashes and formats it as
                // abbreviated month, day, comma and year, after "till : ". The month name follows
                // the device's default locale.
                SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = inFormat.parse(data.getToDate());
                SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd, yyyy");
                String time = outFormat.format(date);
                dealDate.setText("till : " + time);
                dateView.setVisibility(View.VISIBLE);
            } else {
                dateView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // dateView may itself be null, so it is checked before it is hidden.
            if (dateView != null)
                dateView.setVisibility(View.GONE);
        }

        // This check has no try around it, so getType must not return null.
        if(data.getType().equalsIgnoreCase("instant"))
            instantIcon.setVisibility(View.VISIBLE);
        else
            instantIcon.setVisibility(View.GONE);

    }


    public ImageView getItemMainImage() {
        return itemMainImage;
    }

    public ImageView getCoinIcon() {
        return coinIcon;
    }

    public NexaBoldTextView getDealCoinPrice() {
        return dealCoinPrice;
    }

    public NexaBoldTextView getDealName() {
        return dealName;
    }

    public ImageView getLocationIcon() {
        return locationIcon;
    }

    public NexaLightTextView getDealLocationName() {
        return dealLocationName;
    }

    public View getVerticalSeparator() {
        return verticalSeparator;
    }

    public NexaBoldTextView getLocationDistanceNumber() {
        return locationDistanceNumber;
    }

    public NexaLightTextView getLocationDistanceUnit() {
        return locationDistanceUnit;
    }

    public ImageView getCalendarIcon() {
        return calendarIcon;
    }

    public NexaLightTextView getDealDate() {
        return dealDate;
    }

    public NexaLightTextView getDealOriginalPrice() {
        return dealOriginalPrice;
    }

    public View getDealPriceVerticalSeparator() {
        return dealPriceVerticalSeparator;
    }

    public NexaBoldTextView getDealCurrentPrice() {
        return dealCurrentPrice;
    }

    public NexaBoldTextView getNumberOfItemsInDeals() {
        return numberOfItemsInDeals;
    }
}
