package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Rect;

/** Stand-in for SmartRefreshLayout's ArrowDrawable an arrow pointing down. */
public class ArrowDrawable extends PaintDrawable {

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float half = size / 2;
        mPaint.setStrokeWidth(size / 10);
        canvas.drawLine(cx, cy - half, cx, cy + half, mPaint);
        canvas.drawLine(cx - half * 0.6f, cy + half * 0.4f, cx, cy + half, mPaint);
        canvas.drawLine(cx + half * 0.6f, cy + half * 0.4f, cx, cy + half, mPaint);
    }
}
