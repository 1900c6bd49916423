/*
 * Fills one shared recycler row from several kinds of listing item: hotels, restaurants, outlets,
 * airports, beauty and fitness, and attractions. The constructor finds the views once. The caller
 * then calls the bind method that matches the item's type. Each bind method sets the name,
 * address, distance, main image and discount/points badge by the same rules. Only the hotel method
 * fills the rating bar, and the others hide it. Every bind method sets the distance views and the
 * badge both ways, so for those views a reused row shows the latest item's state.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.airports.AirportListingItem;
import com.alvovan.mymillenniumdining.models.attractions.AttractionListingItem;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessListingItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantListingItem;

public class GeneralListingItemViewHolder extends RecyclerView.ViewHolder
{
    private ImageView itemMainImage;
    private NexaBoldTextView itemName;
    private NexaLightTextView itemLocationName;
    private NexaBoldTextView locationDistanceNumber;
    private NexaLightTextView locationDistanceUnit;
    /**
     * The hotel bind parses a value into this bar, and the other bind methods hide it.
     */
    private RatingBar itemRatingBar;
    /**
     * Container for the badge; bind methods switch discountIcon and pointsIcon inside it according
     * to the item's discount points value.
     */
    private RelativeLayout discountPointsLayout;
    private ImageView discountIcon;
    private ImageView pointsIcon;
    private View verticalSeparator;
    /**
     * Used only as the Glide context for the main image.
     */
    private Context context;

    /**
     * findViews runs before the context is stored; it does not read the context, so the order does
     * not matter.
     */
    public GeneralListingItemViewHolder(Context mContext, View view)
    {
        super(view);
        findViews(view);
        this.context = mContext;
    }

    /**
     * getRate must hold text that Float.parseFloat accepts; for example, "4.5" sets 4.5 on the
     * bar. Non-numeric text throws NumberFormatException and null throws NullPointerException, and
     * neither is caught here.
     */
    public void bindHotelData(HotelListingItem data)
    {
        itemName.setText(data.getName());
        itemLocationName.setText(data.getAddress());
        itemRatingBar.setRating(Float.parseFloat(data.getRate()));

        // Exactly 0 hides the number, unit and separator. Any other value, negative included, is
        // shown and all three views are made visible again. This undoes an earlier hide on a
        // reused row.
        if(data.getDistance()==0)
        {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        else
        {
            // The distance becomes text by concatenation, so 2.5 shows "2.5". The unit view keeps
            // whatever text the layout gives it.
            locationDistanceNumber.setText(""+data.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        // placeholder_image shows until the main image loads.
        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Discount points layout.
        if(Integer.parseInt(data.getDiscountPoints())==0)
        {
            // The discount points string is parsed again for each test. 0 hides the badge, 1 shows
            // only discountIcon, 2 shows only pointsIcon, and any other number, such as 3 or -1,
            // shows both icons. Text that is not an integer throws NumberFormatException on the
            // first parse.
            discountPointsLayout.setVisibility(View.GONE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==1)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==2)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            // Reached for every value other than 0, 1 and 2.
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as bindHotelData, except that the rating bar is hidden and no rate is parsed.
     */
    public void bindRestaurantData(RestaurantListingItem data)
    {
        itemName.setText(data.getName());
        itemLocationName.setText(data.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if(data.getDistance()==0)
        {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        else
        {
            locationDistanceNumber.setText(""+data.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Discount points layout.
        if(Integer.parseInt(data.getDiscountPoints())==0)
        {
            // Integer.parseInt throws NumberFormatException on text such as "" or " 1", and
            // nothing here catches it.
            discountPointsLayout.setVisibility(View.GONE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==1)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==2)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as bindRestaurantData, reading from an OutletListingItem.
     */
    public void bindOutletData(OutletListingItem data)
    {
        itemName.setText(data.getName());
        itemLocationName.setText(data.getAddress());
        // The bar is hidden on each outlet bind, and no rate is read.
        itemRatingBar.setVisibility(View.GONE);

        if(data.getDistance()==0)
        {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        else
        {
            locationDistanceNumber.setText(""+data.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Discount points layout.
        if(Integer.parseInt(data.getDiscountPoints())==0)
        {
            discountPointsLayout.setVisibility(View.GONE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==1)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==2)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Overload of bindOutletData that takes an AirportListingItem. Java chooses between the two
     * overloads by the argument's compile-time type, so a caller holding an airport item reaches
     * this body.
     */
    public void bindOutletData(AirportListingItem data)
    {
        itemName.setText(data.getName());
        itemLocationName.setText(data.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if(data.getDistance()==0)
        {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        else
        {
            locationDistanceNumber.setText(""+data.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Discount points layout.
        if(Integer.parseInt(data.getDiscountPoints())==0)
        {
            discountPointsLayout.setVisibility(View.GONE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==1)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==2)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Beauty and fitness variant with the same distance and badge rules; the rating bar is hidden.
     */
    public void bindBeautyData(BeautyFitnessListingItem data)
    {
        itemName.setText(data.getName());
        itemLocationName.setText(data.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if(data.getDistance()==0)
        {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        else
        {
            locationDistanceNumber.setText(""+data.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Discount points layout.
        if(Integer.parseInt(data.getDiscountPoints())==0)
        {
            discountPointsLayout.setVisibility(View.GONE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==1)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==2)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Attraction variant, with the same steps as the other bind methods that hide the rating bar.
     */
    public void bindAttractionData(AttractionListingItem data)
    {
        itemName.setText(data.getName());
        itemLocationName.setText(data.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if(data.getDistance()==0)
        {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        }
        else
        {
            locationDistanceNumber.setText(""+data.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Discount points layout.
        if(Integer.parseInt(data.getDiscountPoints())==0)
        {
            discountPointsLayout.setVisibility(View.GONE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==1)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        }
        else if(Integer.parseInt(data.getDiscountPoints())==2)
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Every bind method uses these same ids, some with a hotel_ prefix, so each kind of item is
     * shown through the same views. The casts assume the layout's widget types, and a view of
     * another type throws ClassCastException during construction.
     */
    private void findViews(View v)
    {
        itemMainImage = (ImageView)v.findViewById(R.id.item_main_image);
        itemName = (NexaBoldTextView)v.findViewById(R.id.hotel_name);
        itemLocationName = (NexaLightTextView)v.findViewById(R.id.hotel_location_name);
        locationDistanceNumber = (NexaBoldTextView)v.findViewById(R.id.location_distance_number);
        locationDistanceUnit = (NexaLightTextView)v.findViewById(R.id.location_distance_unit);
        itemRatingBar = (RatingBar)v.findViewById(R.id.hotel_rating_bar);
        discountPointsLayout = (RelativeLayout)v.findViewById(R.id.discount_points_layout);
        discountIcon = (ImageView) v.findViewById(R.id.discount_icon);
        pointsIcon = (ImageView)v.findViewById(R.id.points_icon);
        verticalSeparator = (View)v.findViewById(R.id.vertical_separator);
    }

    /**
     * The getters return the views themselves, so callers can change them after binding.
     */
    public ImageView getItemMainImage() {
        return itemMainImage;
    }

    public NexaBoldTextView getItemName() {
        return itemName;
    }

    public NexaLightTextView getItemLocationName() {
        return itemLocationName;
    }

    public NexaBoldTextView getLocationDistanceNumber() {
        return locationDistanceNumber;
    }

    public NexaLightTextView getLocationDistanceUnit() {
        return locationDistanceUnit;
    }

    public RatingBar getItemRatingBar() {
        return itemRatingBar;
    }
}
