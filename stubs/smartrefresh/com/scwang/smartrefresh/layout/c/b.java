package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for the obfuscated name of SmartRefreshLayout's OnLoadMoreListener. */
public interface b {
    void a(RefreshLayout refreshLayout);
}
