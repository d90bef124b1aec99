package com.zaldeza.doctor.ui.view.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载指示：三个圆点依次上下摆动。
 */
public class SwingIndicator extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public SwingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F9FFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) DOTS;
        float radius = Math.min(cell, getHeight()) / 4f;
        float amplitude = getHeight() / 2f - radius;
        for (int i = 0; i < DOTS; i++) {
            float y = getHeight() / 2f + amplitude * (float) Math.sin(phase - i * Math.PI / DOTS);
            canvas.drawCircle(cell * i + cell / 2f, y, radius, paint);
        }
    }
}
