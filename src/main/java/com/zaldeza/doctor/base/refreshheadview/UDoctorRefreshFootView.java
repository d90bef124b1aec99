package com.zaldeza.doctor.base.refreshheadview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 上拉加载尾：一行文字提示当前状态，没有更多数据时固定显示。
 */
public class UDoctorRefreshFootView extends LinearLayout implements RefreshFooter {
    protected TextView tvTitle;
    private boolean noMoreData;

    public UDoctorRefreshFootView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(16);
        setPadding(0, padding, 0, padding);
        tvTitle = new TextView(context);
        tvTitle.setText("上拉加载更多");
        addView(tvTitle);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                tvTitle.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                tvTitle.setText("释放立即加载");
                break;
            case LoadReleased:
            case Loading:
                tvTitle.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            tvTitle.setText(success ? "加载完成" : "加载失败");
        }
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        tvTitle.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            tvTitle.setTextColor(colors[1]);
        }
    }
}
