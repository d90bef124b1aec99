package com.google.android.flexbox;

/** Stand-in for Flexbox's FlexDirection: the main axis of a flex layout. */
public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
