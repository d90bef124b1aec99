package com.zaldeza.doctor.module.anim.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中动画：一圈 8 个圆点，亮点按顺时针转动，显示在窗口上时才转
 */
public class LoadingView extends View {
    private static final int COUNT = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % COUNT;
            invalidate();
            postDelayed(this, 100);
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F8CFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float size = Math.min(getWidth(), getHeight()) / 2f;
        float dot = size / 8f;
        float radius = size / 2f;
        for (int i = 0; i < COUNT; i++) {
            double angle = 2 * Math.PI * i / COUNT - Math.PI / 2;
            paint.setAlpha(255 - ((current - i + COUNT) % COUNT) * 28);
            canvas.drawCircle(cx + radius * (float) Math.cos(angle), cy + radius * (float) Math.sin(angle), dot, paint);
        }
    }
}
