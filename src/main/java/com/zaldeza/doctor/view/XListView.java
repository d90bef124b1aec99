package com.zaldeza.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表。头部占第0行，底部"查看更多"在滑到底停下或点击时加载。
 * 刷新、加载结束后调用 stopLoadMore(noMoreData)。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private static final float OFFSET_RATIO = 1.8f;
    private final TextView headerText;
    private final TextView footerText;
    private final LinearLayout footerView;
    private final int readyHeight;
    private float lastY = -1;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean footerAdded;
    private XListViewListener listViewListener;
    private OnScrollListener scrollListener;

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 外部滚动监听；onXScrolling 在头部被拉动时回调
     */
    public interface ScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        readyHeight = (int) (60 * density);
        LinearLayout headerView = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setText("下拉刷新");
        headerView.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerView, null, false);
        footerView = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setText("查看更多");
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footerView.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void setXListViewListener(XListViewListener l) {
        listViewListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerText.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * 结束刷新和加载
     *
     * @param noMoreData true 时底部显示"没有更多数据了"且不再加载，直到下次以 false 结束
     */
    public void stopLoadMore(boolean noMoreData) {
        if (refreshing) {
            refreshing = false;
            headerText.setText("下拉刷新");
            setHeaderHeight(0);
        }
        loading = false;
        this.noMoreData = noMoreData;
        footerText.setText(noMoreData ? "没有更多数据了" : "查看更多");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastY = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (headerHeight() + deltaY / OFFSET_RATIO));
                    headerText.setText(headerHeight() > readyHeight ? "松开刷新数据" : "下拉刷新");
                    setSelection(0);
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (!refreshing && headerHeight() > 0) {
                    if (headerHeight() > readyHeight && listViewListener != null) {
                        refreshing = true;
                        headerText.setText("正在刷新...");
                        setHeaderHeight(readyHeight);
                        listViewListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void startLoadMore() {
        if (pullLoadEnable && !loading && !refreshing && !noMoreData && listViewListener != null) {
            loading = true;
            footerText.setText("正在加载...");
            listViewListener.onLoadMore();
        }
    }

    private int headerHeight() {
        return headerText.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        headerText.getLayoutParams().height = Math.max(0, height);
        headerText.requestLayout();
        if (scrollListener instanceof ScrollListener) {
            ((ScrollListener) scrollListener).onXScrolling(this);
        }
    }
}
