package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑到最后一项时请求下一页，直到 setIsLastPage(true)；滚动时告知是否停在顶部（可下拉刷新）。
 */
public class AFRecyclerView extends RecyclerView {
    private boolean isLastPage;
    private AFRListener listener;

    public interface AFRListener {
        void isRefresh(boolean b);

        void loadData();
    }

    public AFRecyclerView(Context context) {
        this(context, null);
    }

    public AFRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLoadNextPageListener(AFRListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener == null || state != SCROLL_STATE_IDLE) {
            return;
        }
        listener.isRefresh(!canScrollVertically(-1));
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (!isLastPage && last >= getAdapter().getItemCount() - 1) {
            listener.loadData();
        }
    }
}
