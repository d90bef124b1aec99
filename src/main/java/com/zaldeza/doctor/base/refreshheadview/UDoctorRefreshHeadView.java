package com.zaldeza.doctor.base.refreshheadview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 下拉刷新头：一行文字提示当前状态。
 */
public class UDoctorRefreshHeadView extends LinearLayout implements RefreshHeader {
    protected TextView tvTitle;

    public UDoctorRefreshHeadView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(16);
        setPadding(0, padding, 0, padding);
        tvTitle = new TextView(context);
        tvTitle.setText("下拉刷新");
        addView(tvTitle);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tvTitle.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                tvTitle.setText("释放立即刷新");
                break;
            case Refreshing:
                tvTitle.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        tvTitle.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    /**
     * colors[0] 为背景色，colors[1] 为文字颜色
     */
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
