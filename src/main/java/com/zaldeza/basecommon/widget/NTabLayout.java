/*
 * A TabLayout that applies a fixed look in its constructor: a white ripple, black text that turns
 * pink when selected, a pink indicator only as wide as the tab content, a white background and an
 * elevation of 15 pixels.
 */
package com.zaldeza.basecommon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.zaldeza.basecommon.R;

public class NTabLayout extends TabLayout {

    public NTabLayout(Context context) {
        this(context, null);
    }

    public NTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resources.getColor(int) without a theme reads the plain colour value of R.color.white.
        setTabRippleColor(ColorStateList.valueOf(getContext().getResources().
                getColor(R.color.white)));
        //设置tab标签的选中和未选中文本颜色
        setTabTextColors(
                Color.parseColor("#000000"),
                Color.parseColor("#FF9C9C"));
        //tab指示器的宽度是否和整个tab宽度一样
        setTabIndicatorFullWidth(false);
        //背景
        setBackgroundColor(Color.WHITE);
        //阴影
        setElevation(15);
        //设置下划线(指示器的颜色)
        setSelectedTabIndicatorColor(Color.parseColor("#FF9C9C"));
    }


}
