/*
 * Shows a titled grid of related outlet listings and broadcasts the tapped listing on the default
 * EventBus. The data constructor stores the pair and runs init, which inflates the layout, binds
 * the title and RecyclerView, and wires an adapter and click listener that both index the pair's
 * second list.
 */
package com.alvovan.mymillenniumdining.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.RelatedItemsAdapter;
import com.alvovan.mymillenniumdining.utilities.GridItemDecoration;
import com.alvovan.mymillenniumdining.utilities.ItemClickSupport;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.ScreenUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RelatedItemsCustomView extends RelativeLayout {

    View inflatedView;
    @BindView(R.id.item_title)
    NexaBoldTextView itemTitle;
    @BindView(R.id.item_data_recycler_view)
    RecyclerView itemDataRecyclerView;
    LayoutInflater mInflater;
    /**
     * Only the second element, the list, is read here; it feeds both the adapter and the click
     * lookup.
     */
    Pair<String, ArrayList<OutletListingItem>> data;

    public RelatedItemsCustomView(Context context, Pair<String, ArrayList<OutletListingItem>> data) {
        super(context);
        mInflater = LayoutInflater.from(context);
        this.data = data;
        // init runs only from this constructor, because it needs mInflater and data; the
        // attribute-based constructors leave both unset.
        init();
    }

    public RelatedItemsCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedItemsCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        // With attachToRoot true the layout's children are added to this view, so ButterKnife.bind
        // below can find item_title and item_data_recycler_view among them.
        inflatedView = mInflater.inflate(R.layout.related_items_custom_view, this, true);
        ButterKnife.bind(this);

        // The heading comes from a dictionary key, not from data.first.
        itemTitle.setText(LanguageDictionary.getInstance().getText("restaurants-bars-and-outlets-at-hotel"));

        // Turns off the list's own nested scrolling so scrolling is handled by the enclosing
        // container.
        itemDataRecyclerView.setNestedScrollingEnabled(false);

        // Each item gets 3.5 dp of spacing, converted to pixels for the current screen density.
        itemDataRecyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.pxFromDp(getContext(), 3.5f)));

        itemDataRecyclerView.setAdapter(new RelatedItemsAdapter(getContext(), data.second));

        ItemClickSupport.addTo(itemDataRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The position indexes the same list given to the adapter, so the posted item is
                // the one that was tapped.
                EventBus.getDefault().post(data.second.get(position));
            }
        });
    }
}
