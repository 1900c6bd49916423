/*
 * Pages through a list of images for a gallery. Each page inflates gallery_image_item, loads the
 * image's URL into its ImageView with Glide, and is removed when the pager destroys it. The
 * inflated page view is itself the key object that the pager tracks.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.general.Image;

import java.util.ArrayList;

public class ImageGalleryPagerAdapter extends PagerAdapter {
    ArrayList<Image> data;
    Context mContext;
    LayoutInflater mLayoutInflater;

    public ImageGalleryPagerAdapter(Context context, ArrayList<Image> data) {
        super();
        this.data = data;
        mContext = context;
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check against the key that instantiateItem returned; the cast requires the
        // layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.gallery_image_item, container, false);


        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        // The placeholder shows until loading finishes, and dontAnimate swaps in the image without
        // a fade.
        Glide.with(mContext)
                .load(data.get(position).getUrl())
                .placeholder(R.drawable.placeholder_image)
                .dontAnimate()
                .into(imageView);
        // The adapter itself must add the page to the container before it returns the page's key.
        container.addView(itemView);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
