/*
 * Puts one shared click listener on every row view: the rows present when addTo runs, and each row
 * attached later as rows are recycled or scrolled in. A click is passed on to the single listener
 * set through setOnItemClickListener.
 */
package com.alvovan.mymillenniumdining.utilities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports clicks on a RecyclerView's rows with the row's adapter position.
 */
public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position is looked up when the click happens, so it matches the row's current
            // place in the adapter.
            int position = recyclerView.getChildAdapterPosition(v);
            // A row whose position is unknown, such as one being removed, is ignored; clicks that
            // come before any listener is set are dropped.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // A recycled view gets the listener again here, which replaces any click listener
                // the adapter may have set on it.
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
