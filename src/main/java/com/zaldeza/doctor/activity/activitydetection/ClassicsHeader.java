package com.zaldeza.doctor.activity.activitydetection;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.a;
import com.scwang.smartrefresh.layout.internal.d;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Classic pull-to-refresh header: state text with arrow and spinner, and below it the time of the
 * last refresh while that is enabled.
 */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements g {
    private final TextView lastTimeText;

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        t = new a();
        p.setImageDrawable(t);
        u = new d();
        q.setImageDrawable(u);
        q.setVisibility(GONE);
        o.setText("下拉可以刷新");
        lastTimeText = new TextView(context);
        lastTimeText.setTextSize(12f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(BELOW, o.getId());
        lp.addRule(CENTER_HORIZONTAL);
        addView(lastTimeText, lp);
        lastTimeText.setVisibility(GONE);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        lastTimeText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public ClassicsHeader setAccentColor(int accentColor) {
        lastTimeText.setTextColor(accentColor);
        return b(accentColor);
    }

    @Override
    public void a(j layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                o.setText("下拉可以刷新");
                p.setVisibility(VISIBLE);
                p.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                o.setText("释放立即刷新");
                p.animate().rotation(180);
                break;
            case Refreshing:
                o.setText("正在刷新...");
                p.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int a(j layout, boolean success) {
        o.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            lastTimeText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
        }
        return super.a(layout, success);
    }
}
