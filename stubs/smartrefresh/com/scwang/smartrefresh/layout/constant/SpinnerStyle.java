package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout's SpinnerStyle; ordinals match srlClassicsSpinnerStyle. */
public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind
}
