package com.zaldeza.doctor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldeza.doctor.emoji.ScrollGridView;

/**
 * 不滚动的网格：同 ScrollGridView，高度撑开显示全部条目，用于嵌在可滚动的页面里。
 */
public class HomeGridView extends ScrollGridView {

    public HomeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
