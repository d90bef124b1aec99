package com.github.barteksc.pdfviewer.listener;

/** Stand-in for android-pdf-viewer's OnPageScrollListener. */
public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
