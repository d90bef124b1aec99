package com.google.android.flexbox;

/** Stand-in for Flexbox's FlexWrap: whether items wrap onto new lines. */
public final class FlexWrap {
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
