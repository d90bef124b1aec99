/*
 * Places children left to right in rows, and starts a new row when the next child plus its margins
 * would pass the available width. onMeasure measures every child, then compute walks them once,
 * stores each child's final rectangle as that child's view tag and returns the content width and
 * height. onLayout later reads those tags back, so it depends on a measure pass having run since
 * the children last changed. Every child must carry MarginLayoutParams.
 */
package com.zaldeza.basecommon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {


  public FlowLayout(Context context) {
    super(context);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


    measureChildren(widthMeasureSpec, heightMeasureSpec);
    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    // The limit passed in is the spec size minus the right padding, so a row ends at the inner
    // right edge; compute also tags every child as a side effect.
    Map<String, Integer> map = compute(parentWidth - getPaddingRight());


//        先写宽度
    int selfWidth;//自身要设置出的宽度
    int selfHeight;

    if (widthMode == MeasureSpec.EXACTLY) {
      selfWidth = parentWidth;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      // With AT_MOST the width is the single row's run when nothing wrapped, and otherwise the
      // full limit that was given to compute.
      selfWidth = map.get("allChildWidth");
    } else {
      selfWidth = 0;
    }
    if (heightMode == MeasureSpec.EXACTLY) {
      selfHeight = parentHeight;
    } else {
      // AT_MOST, and UNSPECIFIED inside a vertical scroller or list, take the rows' height.
      selfHeight = map.get("allChildHeight");
    }
    setMeasuredDimension(selfWidth, selfHeight);

  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
    for (int j = 0; j < getChildCount(); j++) {
      View view = getChildAt(j);
      // This needs the Rect that compute stored as the tag while measuring.
      Rect rect = (Rect) getChildAt(j).getTag();
      view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }
  }

  /**
   * 计算布局位置流布局位置
   *
   * @param parentWidth 父容器宽度
   */
  private Map<String, Integer> compute(int parentWidth) {

    //首先进行子控件的位置确定
    //目前正在处理行控件坐标
    int childWidth;
    int childHeight;
    int childMaxHeight = 0;
    int letfX = getPaddingLeft();
    int topY = getPaddingTop();
    boolean haveLine = true;
    //循环遍历child
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Every child must carry MarginLayoutParams; children from XML get them from generateLayoutParams.
      MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
      childWidth = width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
      childHeight = height + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;

      // Wrap when this child would overflow the row, and move topY down by the finished row's
      // tallest height. A child wider than the limit still wraps at the start of the first row,
      // adding zero to topY.
      if (letfX + childWidth > parentWidth) {
// 横向坐标恢复为初始值
        letfX = getPaddingLeft();
//纵向坐标按照刚刚算的高度，累加
        topY += childMaxHeight;
        childMaxHeight = childHeight;
        haveLine = false;
      }
      //childMaxHeight用来记录目前行最高的child高度
      childMaxHeight = Math.max(childMaxHeight, childHeight);


      //正在处理的x坐标递增childWidth的长度
      letfX += childWidth;

      // Example: paddingLeft 10, width 50 and margins of 5 on each side give childWidth 60, letfX
      // moves from 10 to 70, and the rect spans x 15 to 65.
      Rect rect = new Rect(letfX - childWidth + marginLayoutParams.leftMargin  , topY + marginLayoutParams.topMargin,
          letfX - marginLayoutParams.rightMargin, topY + childHeight - marginLayoutParams.bottomMargin);
      child.setTag(rect);
    }

// 每个child加载完，letfX就是最后一行的行宽，topY是之前所有行高之和


    Map<String, Integer> map = new HashMap<>();

    // haveLine stays true only if no child wrapped.
    if (haveLine) {
      map.put("allChildWidth", letfX);
    } else {
      //发生过换行时，宽度取父容器可用的宽

      map.put("allChildWidth", parentWidth);

    }
//topY加上最后一行的行高即为总高度
    map.put("allChildHeight", topY + childMaxHeight + getPaddingBottom());

    return map;
  }


}
