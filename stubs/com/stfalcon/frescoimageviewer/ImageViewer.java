// Stand-in for the Fresco image viewer (no registry serves it): a full-screen dialog that pages
// through the images one by one, loaded with Picasso from the URL the formatter gives each, with
// the hierarchy's progress and failure images while loading and on failure.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Unlike the library, which shows each image in a zoomable Fresco view built from the whole
 * hierarchy, this stub loads the images into plain ImageViews with Picasso and takes only the
 * hierarchy's progress-bar and failure images.
 */
public class ImageViewer {

    public interface Formatter<T> {
        String format(T t);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private Formatter<T> formatter;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setFormatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            this.hierarchyBuilder = hierarchyBuilder;
            return this;
        }

        public void show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewPager pager = new ViewPager(context);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    T image = images.get(position);
                    String url = formatter != null ? formatter.format(image) : String.valueOf(image);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    RequestCreator request = Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url);
                    if (hierarchyBuilder != null && hierarchyBuilder.getProgressBarImage() != null) {
                        request.placeholder(hierarchyBuilder.getProgressBarImage());
                    }
                    if (hierarchyBuilder != null && hierarchyBuilder.getFailureImage() != null) {
                        request.error(hierarchyBuilder.getFailureImage());
                    }
                    request.into(imageView);
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            dialog.setContentView(pager);
            dialog.show();
        }
    }
}
