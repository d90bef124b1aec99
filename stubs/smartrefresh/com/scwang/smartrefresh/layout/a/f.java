package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** Stand-in for the obfuscated name of SmartRefreshLayout's RefreshFooter. */
public interface f extends RefreshFooter {

    /** setNoMoreData under its obfuscated name. */
    boolean a(boolean noMoreData);

    @Override
    default boolean setNoMoreData(boolean noMoreData) {
        return a(noMoreData);
    }
}
