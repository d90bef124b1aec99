/*
 * A custom title bar that inflates its layout into itself, reads a title and a back-button flag
 * from XML attributes, and by default makes its back arrow finish the hosting Activity. Callers
 * can later retitle it, hide the arrow, swap the click handler or switch to a white style.
 */
package com.zaldeza.doctor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;

public class DTitleView extends RelativeLayout {
    private TextView tv_titlename;
    private ImageView imageViewBack;
    private View view;
    private RelativeLayout relativeLayout;

    public DTitleView(Context context) {
        this(context, null);
    }

    public DTitleView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DTitleView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views to the bar, so the lookups below
        // search inside it.
        this.view = LayoutInflater.from(context).inflate(R.layout.layout_dtitleview, this);
        tv_titlename = (TextView) view.findViewById(R.id.tv_titlename);
        imageViewBack = (ImageView) view.findViewById(R.id.iv_backv);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titlebarattrs);
        // index 1: title text, index 0: back button visibility
        String titlename = typedArray.getString(1);
        // When the attribute is absent this defaults to true, so the back arrow stays visible
        // unless it is set to false.
        boolean iVisibility = typedArray.getBoolean(0, true);
        typedArray.recycle();
        if (!iVisibility) {
            imageViewBack.setVisibility(GONE);
        }
        if (titlename != null) {
            tv_titlename.setText(titlename);
        }
        imageViewBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not an Activity, the cast throws and the exception is caught,
                // so the click has no effect.
                try {
                    ((Activity) context).finish();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Applies a fixed look: a white background, black title text and the back mipmap icon.
     */
    public void setBackGround(int color) {
        relativeLayout.setBackgroundColor(Color.WHITE);
        imageViewBack.setImageResource(R.mipmap.back);
        tv_titlename.setTextColor(Color.BLACK);
    }

    public void setLeftDismiss() {
        imageViewBack.setVisibility(View.GONE);
    }

    public void setTextViewTitle(String string) {
        if (string == null) {
            // Null becomes an empty string, so the title is cleared.
            string = "";
        }
        this.tv_titlename.setText(string);
    }


    /**
     * Replaces the finish-on-click listener set in the constructor.
     */
    public void setBackListner(OnClickListener backListner) {
        imageViewBack.setOnClickListener(backListner);
    }
}
