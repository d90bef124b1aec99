/*
 * Inflates a fixed layout as its only content and adds no behaviour of its own. Every constructor
 * ends up in the three-argument one.
 */
package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;

public class RefreshListVIew extends LinearLayout {


    public RefreshListVIew(Context context) {
        this(context, null);

    }

    public RefreshListVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshListVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated views under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_refreshlist, this);

    }


}
