/*
 * Shows a full-screen pager of the five guide images, one per page. Tapping any image closes the
 * activity with the back transition.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.utils.ScreenUtils;

public class MineGuideActivity extends BaseActivity {

    /**
     * Page order follows this array, and getCount uses its length.
     */
    private int[] guideImages = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4, R.mipmap.guide_5};

    @Override
    protected void initView() {
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        ScreenUtils.setFullScreen(this);
        pager.setAdapter(new GuideAdapter());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }


    /**
     * Builds each page's ImageView when it is needed and removes it in destroyItem.
     * isViewFromObject compares identity, which works because instantiateItem returns the view
     * itself.
     */
    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(MineGuideActivity.this);
            iv.setBackgroundResource(guideImages[position]);
            container.addView(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Any page closes the guide, not only the last one.
                    finish();
                    overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                }
            });
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
