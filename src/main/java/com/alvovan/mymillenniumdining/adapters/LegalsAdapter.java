/*
 * Lists LegalsData entries by name in a RecyclerView and hands a tapped entry to the
 * AdapterListener, which decides what happens next. The list is fixed at construction: either a
 * new empty list or the caller's own list reference, so the caller's later edits appear only after
 * the adapter is notified. A separate helper opens a video by id, trying the app scheme first and
 * falling back to the web page.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.legels.LegalsData;

import java.util.ArrayList;
import java.util.List;

public class LegalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    AdapterListener listener;
    private List<LegalsData> items;

    public LegalsAdapter(AdapterListener listener) {
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    public LegalsAdapter(List<LegalsData> items, AdapterListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final int adapterPos = holder.getAdapterPosition();
        final LegalsData item = items.get(adapterPos);

        viewHolder.nameTextView.setText(item.getName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void watchYoutubeVideo(String id) {

        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // scheme; only in that case is the web intent started.
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.legals_item, parent, false));
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AdapterListener {
        void onItemClick(LegalsData program);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
