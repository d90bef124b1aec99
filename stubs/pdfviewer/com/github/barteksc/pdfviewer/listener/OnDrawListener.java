package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

/** Stand-in for android-pdf-viewer's OnDrawListener. */
public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
