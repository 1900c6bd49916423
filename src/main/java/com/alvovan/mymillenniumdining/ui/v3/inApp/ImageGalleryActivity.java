/*
 * Shows a swipeable gallery of the images passed in the launching intent under "images", with a
 * circle indicator following the current page of the pager.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.general.Image;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.ImageGalleryPagerAdapter;
import com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class ImageGalleryActivity extends AppCompatActivity {
    @BindView(R.id.images_view_pager)
    ViewPager imagesViewPager;

    @BindView(R.id.view_pager_indicator)
    CirclePageIndicator viewPagerIndicator;

    ArrayList<Image> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        ButterKnife.bind(this);
        // The cast checks only that the extra is an ArrayList, not its element type; if the extra
        // is absent, null is handed to the adapter.
        data = (ArrayList<Image>) getIntent().getSerializableExtra("images");
        ImageGalleryPagerAdapter adapter = new ImageGalleryPagerAdapter(this, data);
        imagesViewPager.setAdapter(adapter);
        // Looks up the same id that ButterKnife already bound to viewPagerIndicator; the pager has
        // its adapter by this point.
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.view_pager_indicator);
        indicator.setViewPager(imagesViewPager);
    }
}
