/*
 * A LinearLayout whose constructors all lead to the three-argument one, which inflates the emoji
 * layout into it; it binds no views and adds no behavior of its own.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;

public class EmojiViewPager extends LinearLayout {
    private View view;

    public EmojiViewPager(Context context) {
        this(context, null);
    }

    public EmojiViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_emoji, this);
    }
}
