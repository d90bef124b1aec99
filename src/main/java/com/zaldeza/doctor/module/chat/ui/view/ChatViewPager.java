package com.zaldeza.doctor.module.chat.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager holding one chat page per question of a consult order.
 */
public class ChatViewPager extends ViewPager {

    public ChatViewPager(Context context) {
        super(context);
    }

    public ChatViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
