/*
 * Builds the same three kinds of vertical progress node columns as ProgressViewUtils: a 20x20dp
 * icon and 1dp lines, with color resource IDs resolved by getColor. The difference is where the
 * stretching segment sits. Here the first column's white top segment is MATCH_PARENT and its lower
 * segment is fixed at 15dp. The middle and last columns use only fixed 15dp segments, so their
 * content adds up to 15 + 20 + 15 = 50dp and 15 + 20 = 35dp.
 */
package com.zaldeza.doctor.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;

public class ProgressViewUtilsV2 {
    public static LinearLayout getFirstView(Context context, int resId, int lineCol) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams;

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        //第一条线
        View v = new View(context);
        // The white top segment stretches to the parent's height, whereas in ProgressViewUtils it
        // is fixed at 15dp and the lower segment stretches.
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), LinearLayout.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(layoutParams);
        v.setBackgroundColor(context.getResources().getColor(R.color.white));
        linearLayout.addView(v);

        //图标
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 20), ScreenUtils.dp2px(context, 20));
        linearLayout.addView(imageView, layoutParams);

        //第一条线下面的线
        View v2 = new View(context);
        // The lower segment uses lineCol and is fixed at 15dp.
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), ScreenUtils.dp2px(context, 15));
        v2.setLayoutParams(layoutParams);
        v2.setBackgroundColor(context.getResources().getColor(lineCol));
        linearLayout.addView(v2);

        return linearLayout;
    }

    /**
     * 中间的View
     */
    public static LinearLayout getMiddleView(Context context, int resId, int topLine, int downLine) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams;

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        //第一条线
        View v = new View(context);
        // Both segments here are fixed at 15dp: topLine colors the upper one and downLine the
        // lower one.
        layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 1),
                ScreenUtils.dp2px(context, 15));
        v.setLayoutParams(layoutParams);
        v.setBackgroundColor(context.getResources().getColor(topLine));
        linearLayout.addView(v);

        //图标
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 20), ScreenUtils.dp2px(context, 20));
        linearLayout.addView(imageView, layoutParams);

        //第二条线
        View v2 = new View(context);
        // Unlike ProgressViewUtils, this lower segment does not stretch, so the column keeps a
        // 50dp content height.
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), ScreenUtils.dp2px(context, 15));
        v2.setLayoutParams(layoutParams);
        v2.setBackgroundColor(context.getResources().getColor(downLine));
        linearLayout.addView(v2);

        return linearLayout;
    }


    /**
     * 最后一个View
     */
    public static LinearLayout getFinalView(Context context, int resId, int lineCol) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams;
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        //上方的线
        View v2 = new View(context);
        // A single fixed 15dp segment in lineCol above the icon; nothing is drawn below the icon.
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), ScreenUtils.dp2px(context, 15));
        v2.setLayoutParams(layoutParams);
        v2.setBackgroundColor(context.getResources().getColor(lineCol));
        linearLayout.addView(v2);

        //图标
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 20), ScreenUtils.dp2px(context, 20));
        linearLayout.addView(imageView, layoutParams);

        return linearLayout;
    }
}
