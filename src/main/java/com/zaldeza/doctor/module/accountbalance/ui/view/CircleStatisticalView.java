package com.zaldeza.doctor.module.accountbalance.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zaldeza.doctor.module.accountbalance.ui.bean.StatisticalItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形统计图：每项按占比画一段圆环，段中点引出折线，线上方写金额、下方写类别。
 * 占比按各项之和归一，所以传 0.2 或 20 都可以。
 */
public class CircleStatisticalView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<StatisticalItem> items = new ArrayList<>();
    private boolean useAnimation;
    private float progress = 1f;

    public CircleStatisticalView(Context context) {
        super(context);
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1));
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void setUseAnimation(boolean useAnimation) {
        this.useAnimation = useAnimation;
    }

    public void setStatisticalItems(List<StatisticalItem> items) {
        this.items = items;
        if (useAnimation) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
            animator.addUpdateListener(animation -> {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (StatisticalItem item : items) {
            total += item.getPercent();
        }
        if (total <= 0) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) * 0.28f;
        float stroke = radius * 0.35f;
        arcPaint.setStrokeWidth(stroke);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90;
        for (StatisticalItem item : items) {
            float sweep = item.getPercent() / total * 360f;
            arcPaint.setColor(item.getColor());
            canvas.drawArc(oval, start, sweep * progress, false, arcPaint);
            if (progress >= 1f) {
                drawMark(canvas, item, cx, cy, radius + stroke / 2, start + sweep / 2);
            }
            start += sweep;
        }
    }

    private void drawMark(Canvas canvas, StatisticalItem item, float cx, float cy, float outer, float angle) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x1 = cx + outer * cos;
        float y1 = cy + outer * sin;
        float x2 = cx + (outer + dpToPx(16)) * cos;
        float y2 = cy + (outer + dpToPx(16)) * sin;
        boolean right = cos >= 0;
        float x3 = right ? getWidth() - getPaddingRight() : getPaddingLeft();
        linePaint.setColor(item.getColor());
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        canvas.drawLine(x2, y2, x3, y2, linePaint);

        textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
        if (item.getTopMarkText() != null) {
            textPaint.setTextSize(dpToPx(14));
            textPaint.setColor(item.getMarkTopTextColor());
            canvas.drawText(item.getTopMarkText().toString(), x3, y2 - dpToPx(4), textPaint);
        }
        if (item.getBottomMarkText() != null) {
            textPaint.setTextSize(item.getMarkBottomSize() > 0 ? item.getMarkBottomSize() : dpToPx(12));
            textPaint.setColor(item.getMarkBottomTextColor());
            canvas.drawText(item.getBottomMarkText(), x3, y2 + dpToPx(4) - textPaint.ascent(), textPaint);
        }
    }
}
