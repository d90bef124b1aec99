package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AVLoadingIndicatorView: draws a turning ring of eight balls fading out behind the
 * leading one ("BallSpinFadeLoaderIndicator", the only indicator the callers name).
 */
public class AVLoadingIndicatorView extends View {

    private static final int BALLS = 8;
    private static final long FRAME_MS = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setIndicator(String indicatorName) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float ball = size / 10;
        float radius = size / 2 - ball;
        int lead = (int) (System.currentTimeMillis() / FRAME_MS % BALLS);
        for (int i = 0; i < BALLS; i++) {
            double angle = 2 * Math.PI * i / BALLS;
            mPaint.setAlpha(255 - 200 * ((lead - i + BALLS) % BALLS) / BALLS);
            canvas.drawCircle(getWidth() / 2f + (float) (radius * Math.cos(angle)),
                    getHeight() / 2f + (float) (radius * Math.sin(angle)), ball, mPaint);
        }
        postInvalidateDelayed(FRAME_MS);
    }
}
