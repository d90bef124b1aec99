package com.zaldeza.doctor.talk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Chat list that loads older messages: pulling down at its top shows "加载中..." in its header
 * row and calls the listener once, until finishRefresh.
 */
public class DropdownListView extends ListView {
    private static final int PULL_DISTANCE = 50;
    private final TextView header;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public DropdownListView(Context context) {
        this(context, null);
    }

    public DropdownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        header.setText("加载中...");
        header.setVisibility(View.GONE);
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListenerHead(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && listener != null && getFirstVisiblePosition() == 0 && downY >= 0
                        && ev.getY() - downY > PULL_DISTANCE) {
                    refreshing = true;
                    header.setVisibility(View.VISIBLE);
                    listener.onRefresh();
                }
                break;
            default:
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
