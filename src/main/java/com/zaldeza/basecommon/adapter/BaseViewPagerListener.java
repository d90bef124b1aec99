package com.zaldeza.basecommon.adapter;

import android.support.v4.view.ViewPager;

/**
 * 只需实现 onPageSelected 的页面切换监听
 */
public abstract class BaseViewPagerListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
