/*
 * Onboarding pager that shows five full-screen images. The enter button appears only while the
 * last page is settled in view; it opens the login screen and finishes the guide. initData calls
 * ScreenUtils.setupScreen, and BaseActivity releases the screen on pause.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.utils.ScreenUtils;

public class GuideActivity extends BaseActivity {

    /**
     * The page count and the last-page test both come from this array's length.
     */
    private int[] guideImages = new int[]{R.mipmap.guide_11,
            R.mipmap.guide_22, R.mipmap.guide_33, R.mipmap.guide_44, R.mipmap.guide_55};

    private ImageView enterButton;

    @Override
    protected void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        enterButton = (ImageView) findViewById(R.id.button);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(guidePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge, so with five pages the button shows only
                // once page 4 is fully in place; swiping back from it turns position into 3 at
                // once and hides the button.
                if (position == guideImages.length - 1) {
                    enterButton.setVisibility(ImageView.VISIBLE);
                    // A fresh listener is set on each scroll callback at the last page, and each
                    // one does the same thing.
                    enterButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(GuideActivity.this, MineLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    enterButton.setVisibility(ImageView.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        ScreenUtils.setupScreen(this);
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView; destroyItem removes it when the pager drops that
            // page.
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setBackgroundResource(guideImages[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
