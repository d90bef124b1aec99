/*
 * Builds one column of a vertical progress view: a 1dp-wide connecting line, a 20x20dp icon and
 * possibly another line, all centered in a vertical LinearLayout. Callers pass a drawable resource
 * for the icon and color resource IDs for the lines, which are resolved through
 * getResources().getColor. The first column's top segment is always white, and the middle column
 * colors its upper and lower segments separately. The last column has a line only above its icon.
 * Sizes are converted from dp with ScreenUtils.dp2px.
 */
package com.zaldeza.doctor.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;

/**
 * 竖向进度节点视图
 */
public class ProgressViewUtils {

    /**
     * 第一个节点的View
     */
    public static LinearLayout getFirstView(Context context, int resId, int lineCol) {
        // lineCol must be a color resource ID, not a color value, because it is passed to
        // getColor.
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams;

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        //第一条线
        View v = new View(context);
        // Fixed 15dp segment above the icon, white regardless of lineCol.
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), ScreenUtils.dp2px(context, 15));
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
        // The segment below the icon is MATCH_PARENT in height, so its length follows the height
        // the column's parent gives it rather than a fixed size.
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), LinearLayout.LayoutParams.MATCH_PARENT);
        v2.setLayoutParams(layoutParams);
        v2.setBackgroundColor(context.getResources().getColor(lineCol));
        linearLayout.addView(v2);

        return linearLayout;
    }

    /**
     * 中间的View
     */
    public static LinearLayout getMiddleView(Context context, int resId, int topLine, int downLine) {
        // topLine and downLine are separate color resource IDs, so the segment leading into this
        // node and the one leaving it can have different colors.
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams;

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        //第一条线
        View v = new View(context);
        // Upper segment fixed at 15dp, matching the first column, so icons in adjacent columns
        // line up at the same offset.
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
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), LinearLayout.LayoutParams.MATCH_PARENT);
        v2.setLayoutParams(layoutParams);
        v2.setBackgroundColor(context.getResources().getColor(downLine));
        linearLayout.addView(v2);

        return linearLayout;
    }


    /**
     * 最后一个View
     */
    public static LinearLayout getFinalView(Context context, int resId, int lineCol) {
        // Only one line, placed before the icon and MATCH_PARENT in height; nothing follows the
        // icon, which ends the chain.
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams;
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        //上方的线
        View v2 = new View(context);
        layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 1), LinearLayout.LayoutParams.MATCH_PARENT);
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
