package com.zaldeza.doctor.ui.view.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载动画：顶端悬挂的小球左右摆动（±30°）。
 */
public class SwingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float angle;

    public SwingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F9FFF);
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(-30f, 30f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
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
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        float length = getHeight() - radius * 2;
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, 0);
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, length, paint);
        canvas.drawCircle(getWidth() / 2f, length + radius, radius, paint);
        canvas.restore();
    }
}
