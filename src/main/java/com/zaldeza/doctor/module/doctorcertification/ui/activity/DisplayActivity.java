/*
 * Shows two bundled images in a full-screen pager that can be swiped and zoomed. The position
 * extra picks the first page shown, and defaults to 0. Each page is inflated from item_big_img,
 * given a black background and filled by Glide from the resource id. The page view itself serves
 * as the pager's key object.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DisplayActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The pager's page count comes from this array, so adding a resource here adds a page.
     */
    private int[] images = {R.mipmap.doctor1, R.mipmap.doctor2};

    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(DisplayActivity.this).inflate(R.layout.item_big_img, null);
                PhotoView photoView = (PhotoView) view.findViewById(R.id.flaw_img);
                photoView.setBackgroundColor(getResources().getColor(R.color.black));
                Glide.with(DisplayActivity.this).load(images[position]).into(photoView);
                // The view is added to the container by hand because it was inflated with no
                // parent; isViewFromObject then matches the returned view.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // ViewPager clamps the index, so a position of 5 shows the last page, which is index 1.
        viewpager.setCurrentItem(position);
    }
}
