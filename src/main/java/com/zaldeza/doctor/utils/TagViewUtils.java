package com.zaldeza.doctor.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.basecommon.view.FlowLayout;

import java.util.ArrayList;

/**
 * 把标签文字逐个放进 FlowLayout（先清空原有标签）
 */
public class TagViewUtils {

    public static void addTags(Context context, FlowLayout flowLayout, ArrayList<String> tags) {
        flowLayout.removeAllViews();
        int padding = ScreenUtils.dp2px(context, 4);
        for (String tag : tags) {
            TextView textView = new TextView(context);
            textView.setText(tag);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#3F86FF"));
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, padding, padding * 2, 0);
            flowLayout.addView(textView, params);
        }
    }

    public static void addTagViews(Context context, FlowLayout flowLayout, ArrayList<String> tags) {
        addTags(context, flowLayout, tags);
    }

    public static void showTags(Context context, FlowLayout flowLayout, ArrayList<String> tags) {
        addTags(context, flowLayout, tags);
    }

    public static void bindTags(Context context, FlowLayout flowLayout, ArrayList<String> tags) {
        addTags(context, flowLayout, tags);
    }
}
