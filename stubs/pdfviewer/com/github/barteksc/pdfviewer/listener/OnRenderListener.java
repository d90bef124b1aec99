package com.github.barteksc.pdfviewer.listener;

/** Stand-in for android-pdf-viewer's OnRenderListener. */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
