/*
 * Fills one recycler row from an EventListingItem. The constructor finds the child views once, and
 * bindData sets the event name, a location line, the preformatted date text and the main image.
 * The location line prefers the hotel name over the outlet name. When neither is present it hides
 * both the text and its icon. bindData does not change the distance views, the separator or the
 * calendar icon, and the getters expose them as the layout defines them.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;

public class EventListingItemViewHolder extends RecyclerView.ViewHolder
{
    private ImageView itemMainImage;
    private NexaBoldTextView eventName;
    private ImageView locationIcon;
    private NexaLightTextView eventLocationName;
    private View verticalSeparator;
    private NexaBoldTextView locationDistanceNumber;
    private NexaLightTextView locationDistanceUnit;
    private ImageView calendarIcon;
    private NexaLightTextView eventDate;

    private Context context;

    /**
     * Plain lookups with no guards, so each id must exist in the layout. A missing one leaves its
     * field null, and bindData throws when it uses that field.
     */
    private void findViews(View v)
    {
        itemMainImage = (ImageView)v.findViewById(R.id.item_main_image);
        eventName = (NexaBoldTextView)v.findViewById(R.id.event_name);
        locationIcon = (ImageView)v.findViewById(R.id.location_icon);
        eventLocationName = (NexaLightTextView)v.findViewById(R.id.event_location_name);
        verticalSeparator = (View)v.findViewById(R.id.vertical_separator);
        locationDistanceNumber = (NexaBoldTextView)v.findViewById(R.id.location_distance_number);
        locationDistanceUnit = (NexaLightTextView)v.findViewById(R.id.location_distance_unit);
        calendarIcon = (ImageView)v.findViewById(R.id.calendar_icon);
        eventDate = (NexaLightTextView)v.findViewById(R.id.event_date);
    }

    public EventListingItemViewHolder(Context mContext, View view)
    {
        super(view);
        findViews(view);
        // Kept only for the Glide load in bindData.
        this.context = mContext;
    }

    public void bindData(EventListingItem data)
    {
        eventName.setText(data.getName());

        if(data.getHotelName()!=null||data.getOutletName()!=null)
        {
            // Views may have been hidden while bound to an item without a location.
            eventLocationName.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
        }

        // When both names are set, the hotel name wins. An empty string still counts as present,
        // because only null is checked.
        if(data.getHotelName()!=null)eventLocationName.setText(data.getHotelName());
        else if(data.getOutletName()!=null)eventLocationName.setText(data.getOutletName());
        else
        {
            eventLocationName.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }

        // The item supplies the date text already formatted, so nothing is parsed here.
        eventDate.setText(data.getFormattedDates());

        // placeholder_image shows until Glide finishes loading the image.
        Glide.with(context).load(data.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

    }

    public ImageView getItemMainImage() {
        return itemMainImage;
    }

    public NexaBoldTextView getEventName() {
        return eventName;
    }

    public ImageView getLocationIcon() {
        return locationIcon;
    }

    public NexaLightTextView getEventLocationName() {
        return eventLocationName;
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

    public NexaLightTextView getEventDate() {
        return eventDate;
    }

}
