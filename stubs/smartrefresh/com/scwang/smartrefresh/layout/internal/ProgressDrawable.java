package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/** Stand-in for SmartRefreshLayout's ProgressDrawable: twelve spokes of fading colour that turn while started. */
public class ProgressDrawable extends PaintDrawable implements Animatable {
    private int degree;
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 360);

    public ProgressDrawable() {
        animator.setDuration(1000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            degree = (int) animation.getAnimatedValue() / 30 * 30;
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        int color = mPaint.getColor();
        mPaint.setStrokeWidth(r / 6);
        canvas.save();
        canvas.rotate(degree, cx, cy);
        for (int i = 0; i < 12; i++) {
            mPaint.setAlpha(255 * (i + 1) / 12);
            canvas.drawLine(cx, cy - r, cx, cy - r / 2, mPaint);
            canvas.rotate(30, cx, cy);
        }
        canvas.restore();
        mPaint.setColor(color);
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
