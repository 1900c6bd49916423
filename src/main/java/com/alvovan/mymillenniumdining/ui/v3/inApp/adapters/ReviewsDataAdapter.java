/*
 * Feeds a RecyclerView from one list of Reviews, where row 0 is drawn as a chart and every later
 * row as a review card. getItemViewType gives type 0 to position 0, and onCreateViewHolder maps
 * that type to the chart layout and holder. onBindViewHolder then dispatches on the holder class
 * and passes the chart holder the shared ReviewsStatics along with its Reviews element.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.ChartViewHolder;
import com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders.ReviewsViewHolder;

import java.util.ArrayList;

public class ReviewsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * The item count equals data.size(), so the chart takes the slot of element 0. A list of 5
     * shows the chart plus reviews 1 to 4, and an empty list shows neither the chart nor any
     * review.
     */
    ArrayList<Reviews> data;
    ReviewsStatics reviewsStatics;

    public ReviewsDataAdapter(Context context, ArrayList<Reviews> data, ReviewsStatics reviewsStatics) {
        this.context=context;
        this.data=data;
        this.reviewsStatics=reviewsStatics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // Any non-zero type gets a review card; only type 0, produced for position 0, gets the
        // chart layout.
        if (viewType!=0) {
            View v = inflater.inflate(R.layout.reviews_item, parent, false);
            RecyclerView.ViewHolder holder = new ReviewsViewHolder(v);
            return holder;
        }else {
            View v = inflater.inflate(R.layout.chart_item, parent, false);
            RecyclerView.ViewHolder holder = new ChartViewHolder(v);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Choosing by holder class rather than by position keeps binding in step with the layout
        // inflated in onCreateViewHolder. The chart holder receives data.get(0) together with
        // reviewsStatics.
        if(holder instanceof ReviewsViewHolder){
            ((ReviewsViewHolder)holder).bindData(data.get(position),context);
        }else {
            ((ChartViewHolder)holder).bindData(data.get(position),reviewsStatics,context);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is the chart, the rest are reviews.
        if(position==0){
            return 0;
        }else {
            return 1;
        }
    }



}
