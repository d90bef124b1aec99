/*
 * A WebView that sorts each scroll change into reached-bottom, reached-top or in-between and
 * reports it to one optional listener. Bottom is found by comparing the scaled content height with
 * view height plus scroll offset, and top by a zero scroll offset. The bottom test runs first, so
 * content no taller than the view reports onPageEnd, not onPageTop.
 */
package com.zaldeza.doctor.module.web.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView
{
    /**
     * Single listener slot; setting a new one replaces the old, and null turns reporting off.
     */
    private OnScrollChangeListener mOnScrollChangeListener;


    public    MyWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);


        /**
         * WebView内容高度
         */
        float webViewContentHeight   = getContentHeight() * getScale();
        /**
         * WebView高度+滚动条位置
         */
        float webViewDelay = getHeight() + getScrollY();
        // A gap under one pixel counts as the bottom, since scaled content height is fractional;
        // e.g. content 2000 and view plus scroll 1999.6 matches.
        if (Math.abs(webViewContentHeight - webViewDelay) < 1)
        {
            // 滚动到了最底部
            if (mOnScrollChangeListener != null)
            {
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt, webViewContentHeight, webViewDelay);
            }
        } else if (getScrollY() == 0) {
            // 滚动到了顶部
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt, webViewContentHeight, webViewDelay);
            }
        } else {

            // Every other position goes here, so exactly one listener method fires per scroll
            // change.
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt, webViewContentHeight, webViewDelay);
            }


        }

    }


    /**
     * Each method gets the raw scroll positions plus the two heights used in the bottom test.
     */
    public interface OnScrollChangeListener {
        public void onPageEnd(int l, int t, int oldl, int oldt, float webViewContentHeight, float webViewDelay);

        public void onPageTop(int l, int t, int oldl, int oldt, float webViewContentHeight, float webViewDelay);

        public void onScrollChanged(int l, int t, int oldl, int oldt, float webViewContentHeight, float webViewDelay);



    }
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }


}
