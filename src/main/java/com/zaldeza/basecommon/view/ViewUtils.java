/*
 * Static helpers for views: two click throttles, a ListView height fix-up and a TextView
 * compound-drawable setter. The throttles keep their timing in static fields, so every caller
 * shares them.
 */
package com.zaldeza.basecommon.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 各种view的util方法
 */

public class ViewUtils {
  private static long lastClickTime;
  private static long fastClickTime;
  private final static long TIME = 800;
  private static Integer sLastId;

  /**
   * 快速双击
   */
  public static boolean isFastDoubleClick() {
    long time = System.currentTimeMillis();
    long l = time - fastClickTime;
    // Blocked calls leave fastClickTime unchanged, so the window counts from the last accepted
    // call: calls at t, t+500 and t+900 return false, true, false.
    if (l < TIME) {
      return true;
    } else {
      fastClickTime = time;
      return false;
    }
  }

  /**
   * android按钮双击屏蔽工具类
   */
  public static boolean isDoubleClick(View view) {
    long currentTime = System.currentTimeMillis();
    //没有取值就赋值
    if (sLastId == null) {
      sLastId = view.getId();
    } else {
      //有值就判断是否是上次历史
      if (view.getId() != sLastId) {
        //不是上次点击的按钮就刷新时间
        sLastId = view.getId();
        lastClickTime = currentTime;
        return false;
      }
    }
    // Example: clicks on A at t and t+300 return false, then true; a click on B at t+400 returns
    // false and restarts the timing for B.
    if (currentTime - lastClickTime < 500) {
      lastClickTime = currentTime;
      return true;
    } else {
      lastClickTime = currentTime;
      sLastId = null;
      return false;
    }
  }

  /**
   * 动态设置ListView的高度
   */
  public static void setListViewHeight(ListView listView) {
    ListAdapter listAdapter = listView.getAdapter();
    if (listAdapter == null) {
      return;
    }
    int totleHeight = 0;
    for (int i = 0; i < listAdapter.getCount(); i++) {
      View listItem = listAdapter.getView(i, null, listView);
      // measure(0, 0) is an UNSPECIFIED spec of size 0, so each row reports its natural height.
      listItem.measure(0, 0);
      totleHeight += listItem.getMeasuredHeight();
    }
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    // Dividers sit only between rows, so three rows of 40 with a divider of 2 give 124; padding is
    // not added.
    params.height = totleHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
    listView.setLayoutParams(params);
  }

  /***
   * 修改textview的drawable
   *
   * @param whichone 0代表左面 1，代表上面，依次类推
   */
  public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int whichone) {
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    // Any value other than 0, 1 or 2 puts the drawable at the bottom.
    if (whichone == 0) {
      textView.setCompoundDrawables(drawable, null, null, null);
    } else if (whichone == 1) {
      textView.setCompoundDrawables(null, drawable, null, null);
    } else if (whichone == 2) {
      textView.setCompoundDrawables(null, null, drawable, null);
    } else {
      textView.setCompoundDrawables(null, null, null, drawable);
    }

  }

}
