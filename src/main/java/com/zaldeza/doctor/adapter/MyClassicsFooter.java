/*
 * A load-more footer for the SmartRefresh layout that changes its title text, arrow and progress
 * views as the layout reports state changes. The constructor fills the static text fields from
 * string resources only where they are still null, so any value assigned before the first footer
 * is built is kept and shared by later footers. It then applies the ClassicsFooter styled
 * attributes to the arrow and progress layout params, finish duration, spinner style, drawables,
 * text size and colors. setNoMoreData switches the footer to a fixed nothing-more text with the
 * arrow hidden. While that flag is set, onStateChanged, onFinish and onStartAnimator leave the
 * views alone.
 */
package com.zaldeza.doctor.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.zaldeza.doctor.R;

/**
 * Footer texts live in static fields shared by every instance. While noMoreData is set, state
 * changes and drag offsets are ignored until setNoMoreData(boolean) clears it.
 */
public class MyClassicsFooter extends InternalClassics<MyClassicsFooter> implements com.scwang.smartrefresh.layout.api.RefreshFooter {
    /**
     * Starts false, so a new footer follows state changes until setNoMoreData(true) is called.
     */
    protected boolean noMoreData = false;
    /**
     * These are read again on each state change, so assigning one changes the text every footer
     * shows from its next state change on.
     */
    public static String pullingText = null;
    public static String releaseText = null;
    public static String loadingText = null;
    public static String refreshingText = null;
    public static String finishText = null;
    public static String failedText = null;
    public static String nothingText = null;

    public MyClassicsFooter(Context context) {
        this(context, null);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each text is loaded by the first footer constructed while it is null; later footers
        // reuse the stored string.
        if (pullingText == null)
            pullingText = context.getString(R.string.srl_footer_pulling);
        if (releaseText == null)
            releaseText = context.getString(R.string.srl_footer_release);
        if (loadingText == null)
            loadingText = context.getString(R.string.srl_footer_loading);
        if (refreshingText == null)
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        if (finishText == null)
            finishText = context.getString(R.string.srl_footer_finish);
        if (failedText == null)
            failedText = context.getString(R.string.srl_footer_failed);
        if (nothingText == null)
            nothingText = context.getString(R.string.srl_footer_nothing);

        View arrowView = this.mArrowView;
        View progressView = this.mProgressView;

        com.scwang.smartrefresh.layout.util.DensityUtil density = new com.scwang.smartrefresh.layout.util.DensityUtil();
        mTitleText.setTextColor(0xff666666);
        // isInEditMode is true only in the layout editor preview, where the loading text is shown
        // instead of the pulling text.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        // Every attribute read below happens before the recycle at the end of the constructor,
        // after which the TypedArray must not be used.
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);

        // The casts succeed only if both views have RelativeLayout parameters; any other parameter
        // type throws ClassCastException.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        // the numbers below are indices into the ClassicsFooter styleable
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, density.dip2px(20.0F));
        // When an attribute is absent, getLayoutDimension returns the current size, so each line
        // keeps the previous value. Index 7 is read after 3 and 6, so a value there overrides the
        // sizes of both views.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        // When the attribute is absent, the inherited duration is kept.
        mFinishDuration = ta.getInt(8, mFinishDuration);
        // The attribute is read as a SpinnerStyle ordinal. A value outside 0 to values().length -
        // 1 throws ArrayIndexOutOfBoundsException.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(1, mSpinnerStyle.ordinal())];

        // A drawable supplied through attributes replaces the built-in arrow. mArrowDrawable is
        // assigned only on the fallback path.
        if (ta.hasValue(2)) {
            this.mArrowView.setImageDrawable(ta.getDrawable(2));
        } else {
            mArrowDrawable = new com.scwang.smartrefresh.layout.internal.ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            this.mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(5)) {
            this.mProgressView.setImageDrawable(ta.getDrawable(5));
        } else {
            mProgressDrawable = new com.scwang.smartrefresh.layout.internal.ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            this.mProgressView.setImageDrawable(mProgressDrawable);
        }
        this.mProgressView.setVisibility(GONE);
        // When the attribute is set, its pixel size is applied in px units. Otherwise 16 is passed
        // to setTextSize(float), which treats it as sp.
        if (ta.hasValue(10)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(10, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(16.0F)));
        } else {
            mTitleText.setTextSize(16.0F);
        }
        // Colors are applied only when their attributes are present; otherwise the inherited
        // colors stay.
        if (ta.hasValue(9)) {
            setPrimaryColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }
        ta.recycle();
    }

    /**
     * In normal mode it shows the finish or failed text and returns the value from super. With
     * noMoreData set, it returns 0 and keeps the nothing-more text.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    /**
     * Maps each RefreshState to a title and an arrow pose. States not listed leave the views as
     * they are.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = this.mArrowView;
        if (noMoreData) return;
        switch (newState) {
            // None has no break. It makes the arrow visible, then falls through to set the pulling
            // text and rotate the arrow to 180, the same as PullUpToLoad.
            case None:
                arrowView.setVisibility(VISIBLE);
            case PullUpToLoad: 
                mTitleText.setText(pullingText);
                // Rotation is 180 while pulling and 0 once release would load, so the arrow flips
                // as the threshold is crossed.
                arrowView.animate().rotation(180);
                break;
            // These states hide the arrow. Of the cases here, only None shows it again;
            // PullUpToLoad does not.
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            case ReleaseToLoad:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
        }
    }

    /**
     * The views change only when the flag actually flips, so repeating the same value does
     * nothing, and the method returns true in every case. Example: true then false shows the
     * nothing-more text with the arrow gone, then the pulling text with the arrow visible.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            final View arrowView = this.mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int offset, int dragOutLimit) {
        if (!noMoreData) {
            super.onStartAnimator(layout, offset, dragOutLimit);
        }
    }

    /**
     * Colors are forwarded only for the FixedBehind spinner style; for any other style this call
     * does nothing.
     */
    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
