package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout's RefreshInternal: what the layout tells its header and footer. */
public interface RefreshInternal {

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    /** Called when refreshing or loading starts. */
    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** Called when refreshing or loading ends; returns how long the finished text wants to show. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    default void setPrimaryColors(int... colors) {
    }
}
