package com.scwang.smartrefresh.layout.a;

import android.content.Context;

/** Stand-in for the obfuscated name of SmartRefreshLayout's DefaultRefreshFooterCreator. */
public interface a {
    f a(Context context, j layout);
}
