package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Stand-in for the obfuscated name of SmartRefreshLayout's RefreshHeader. */
public interface g extends RefreshHeader {
}
