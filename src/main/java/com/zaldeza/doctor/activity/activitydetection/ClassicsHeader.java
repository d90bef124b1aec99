package com.zaldeza.doctor.activity.activitydetection;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Classic pull-to-refresh header: state text with arrow and spinner, and below it the time of the
 * last refresh while that is enabled.
 */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    private final TextView lastTimeText;

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        mArrowDrawable = new ArrowDrawable();
        mArrowView.setImageDrawable(mArrowDrawable);
        mProgressDrawable = new ProgressDrawable();
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        mTitleText.setText("下拉可以刷新");
        lastTimeText = new TextView(context);
        lastTimeText.setTextSize(12f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(BELOW, mTitleText.getId());
        lp.addRule(CENTER_HORIZONTAL);
        addView(lastTimeText, lp);
        lastTimeText.setVisibility(GONE);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        lastTimeText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public ClassicsHeader setAccentColor(int accentColor) {
        lastTimeText.setTextColor(accentColor);
        return super.setAccentColor(accentColor);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                mArrowView.setVisibility(VISIBLE);
                mArrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                mArrowView.animate().rotation(180);
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                mArrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            lastTimeText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
        }
        return super.onFinish(layout, success);
    }
}
