/*
 * A horizontal or vertical icon-plus-title pair whose title, title size and icon come from the
 * imagetxtattrs XML attributes. The layout is inflated into this view and its two children are set
 * once in the constructor, with no setters afterwards.
 */
package com.zaldeza.basecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

public class ImageTxtView extends LinearLayout {
    private View view;
    private TextView tvTitles;
    private ImageView ivIcon;
    private final float mTextSize;


    public ImageTxtView(Context context) {
        this(context, null);
    }

    public ImageTxtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_imagetxt, this);
        tvTitles = (TextView) view.findViewById(R.id.tv_titles);
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        // A null attrs from the shorter constructors gives an empty TypedArray, so each attribute
        // below falls back to its default.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.imagetxtattrs);
        // getDimension returns pixels, or 12sp in pixels if the attribute is unset. setTextSize below
        // is told the value is in pixels.
        mTextSize = t.getDimension(R.styleable.imagetxtattrs_G_titlesize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        String title = t.getString(R.styleable.imagetxtattrs_G_title);
        // When no image attribute is given, the default of -1 fails the resid > 0 check, so the
        // icon keeps the layout's own image.
        Integer resid = t.getResourceId(R.styleable.imagetxtattrs_G_image, -1);
        t.recycle();
        // Without a title attribute the text size is not applied either, so the layout's own size
        // stays.
        if (title != null) {
            tvTitles.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tvTitles.setText(title);
        }
        if (resid > 0) {
            ivIcon.setImageResource(resid);
        }
    }
}
